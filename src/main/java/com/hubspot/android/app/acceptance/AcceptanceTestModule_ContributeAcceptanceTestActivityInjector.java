/*
 * Registers AcceptanceTestActivity with Dagger's Android injection. An activity-scoped
 * subcomponent acts as the activity's injector, and its factory is added to the map of injector
 * factories keyed by class, so a lookup by AcceptanceTestActivity creates a subcomponent and
 * injects the activity.
 */
package com.hubspot.android.app.acceptance;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Android injection module that binds the subcomponent factory used to inject {@link AcceptanceTestActivity}.
 */
@Module(subcomponents = AcceptanceTestModule_ContributeAcceptanceTestActivityInjector.AcceptanceTestActivitySubcomponent.class)
public abstract class AcceptanceTestModule_ContributeAcceptanceTestActivityInjector {

  private AcceptanceTestModule_ContributeAcceptanceTestActivityInjector() {
  }

  @ActivityScope
  @Subcomponent
  public interface AcceptanceTestActivitySubcomponent extends AndroidInjector<AcceptanceTestActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcceptanceTestActivity> {
    }
  }

  /**
   * Binds the subcomponent factory directly as the map value under the activity's class, so no
   * provider method body runs to produce it.
   */
  @Binds
  @IntoMap
  @ClassKey(AcceptanceTestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AcceptanceTestActivitySubcomponent.Factory factory);
}
