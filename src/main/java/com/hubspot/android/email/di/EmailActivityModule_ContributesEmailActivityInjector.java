/*
 * Registers an activity-scoped Dagger subcomponent for EmailActivity in the class-keyed map of
 * AndroidInjector factories. dagger-android can then inject an EmailActivity by looking up its
 * class. The subcomponent brings in the email fragments, navigator and params modules.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.email.EmailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EmailActivityModule_ContributesEmailActivityInjector.EmailActivitySubcomponent.class
)
public abstract class EmailActivityModule_ContributesEmailActivityInjector {
  private EmailActivityModule_ContributesEmailActivityInjector() {}

  /**
   * Puts the subcomponent's factory into the multibound map under the EmailActivity class key.
   * Dagger rejects a second binding for the same key when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          EmailFragmentsModule.class,
          EmailNavigatorModule.class,
          EmailParamsModule.class
      }
  )
  public interface EmailActivitySubcomponent extends AndroidInjector<EmailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailActivity> {}
  }
}
