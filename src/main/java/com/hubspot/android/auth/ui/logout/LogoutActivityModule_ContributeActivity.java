/*
 * Registers the activity-scoped Dagger subcomponent that injects LogoutActivity with
 * LogoutActivitySupplementaryModule's bindings, and binds its factory into a map keyed by
 * LogoutActivity.class so a dispatching Android injector can find it by the activity's class.
 */
package com.hubspot.android.auth.ui.logout;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogoutActivityModule_ContributeActivity.LogoutActivitySubcomponent.class)
public abstract class LogoutActivityModule_ContributeActivity {
  private LogoutActivityModule_ContributeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LogoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LogoutActivitySubcomponent.Factory builder);

  /**
   * One scope instance exists per subcomponent, so activity-scoped bindings are shared within a
   * single injected LogoutActivity.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
        LogoutActivitySupplementaryModule.class
      }
  )
  public interface LogoutActivitySubcomponent extends AndroidInjector<LogoutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogoutActivity> {
    }
  }
}
