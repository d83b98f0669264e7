/*
 * Registers HomeActivity with dagger.android by declaring an activity-scoped subcomponent built
 * from the listed feature modules and binding that subcomponent's factory into the map keyed by
 * activity class, so a DispatchingAndroidInjector can find the right factory when a HomeActivity
 * asks to be injected.
 */
package com.hubspot.android.app.home;

import com.hubspot.android.app.deeplinks.DeepLinkModule;
import com.hubspot.android.app.home.more.MoreTabFragmentModule;
import com.hubspot.android.app.settings.home.SettingsFragmentModule;
import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.common.feedback.di.FeedbackActivityModule;
import com.hubspot.android.crm.contacts.di.ContactsFragmentModule;
import com.hubspot.android.sales.activity.di.ActivityStreamModule;
import com.hubspot.android.sales.meetings.di.MeetingsHomeFragmentPublicModule;
import com.hubspot.android.sales.tasks.di.modules.TasksHomeFragmentPublicModule;
import com.hubspot.android.sales.today.di.TodayViewPublicFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class HomeActivityModule_ContributeHomeActivity {
  /**
   * Objects bound with ActivityScope in this graph live as long as one HomeActivity's
   * subcomponent, so each new activity instance gets its own set of them.
   */
  @Subcomponent(modules = {
      ContactsFragmentModule.class,
      SettingsFragmentModule.class,
      MoreTabFragmentModule.class,
      HomeActivitySupplementaryModule.class,
      ActivityStreamModule.class,
      TodayViewPublicFragmentModule.class,
      TasksHomeFragmentPublicModule.class,
      DeepLinkModule.class,
      FeedbackActivityModule.class,
      MeetingsHomeFragmentPublicModule.class
  })
  @ActivityScope
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }

  private HomeActivityModule_ContributeHomeActivity() {}

  /**
   * ClassKey with IntoMap adds one entry to the injector-factory map; Dagger rejects the graph if
   * a second binding uses the same HomeActivity key.
   */
  @Binds
  @ClassKey(HomeActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);
}
