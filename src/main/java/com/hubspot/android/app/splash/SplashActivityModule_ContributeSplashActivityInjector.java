/*
 * Registers an Android injector for SplashActivity. An ActivityScope subcomponent with no modules
 * of its own is declared here. Its factory is bound into the class-keyed multibinding map under
 * SplashActivity.class, where a DispatchingAndroidInjector finds it when the activity requests
 * injection.
 */
package com.hubspot.android.app.splash;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SplashActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class
)
public abstract class SplashActivityModule_ContributeSplashActivityInjector {
  private SplashActivityModule_ContributeSplashActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
