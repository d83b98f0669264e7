/*
 * Registers injection for EngagementEditActivity. It declares an activity-scoped subcomponent
 * combining EngagementEditActivitySupplementaryModule and EngagementEditViewModelModule, then
 * binds its factory into a map keyed by the activity class. Injecting the activity looks up that
 * key and uses the factory to build a subcomponent for that one activity.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.crm.engagements.edit.EngagementEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Entry point for {@link EngagementEditActivity} injection.
 */
@Module(
  subcomponents = {
    EngagementEditActivityModule_ContributeActivity.EngagementEditActivitySubcomponent.class
  }
)
public abstract class EngagementEditActivityModule_ContributeActivity {

  // Private because only the annotations and the abstract binding are used, never an instance.
  private EngagementEditActivityModule_ContributeActivity() {}

  // The map value is the subcomponent factory itself, keyed by EngagementEditActivity, so no
  // method body is needed.
  @Binds
  @IntoMap
  @ClassKey(EngagementEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    EngagementEditActivitySubcomponent.Factory factory
  );

  @ActivityScope
  @Subcomponent(
    modules = {
      EngagementEditActivitySupplementaryModule.class,
      EngagementEditViewModelModule.class
    }
  )
  public interface EngagementEditActivitySubcomponent
    extends AndroidInjector<EngagementEditActivity> {
    @Subcomponent.Factory
    interface Factory
      extends AndroidInjector.Factory<EngagementEditActivity> {}
  }
}
