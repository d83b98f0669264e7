package com.hubspot.android.sales.activity.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.sales.activity.ui.activity.ActivityDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides classes that are instantiated by the Android framework so that they can be
 * passed dependencies from the App level.
 */
@Module(
    subcomponents = ActivityStreamActivityModule_ContributeActivityDetailsActivity.ActivityDetailsActivitySubcomponent.class)
public abstract class ActivityStreamActivityModule_ContributeActivityDetailsActivity {
  /**
   * Never instantiated; the class only carries abstract binding declarations.
   */
  private ActivityStreamActivityModule_ContributeActivityDetailsActivity() {}

  /**
   * Bind each annotated type to an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityDetailsActivitySubcomponent.Factory builder);

  /**
   * One subcomponent is built per injected ActivityDetailsActivity. ActivityScope bindings are
   * shared only within that instance. Its bindings come from these two modules plus the parent.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          ActivityDetailsViewModelModule.class,
          ActivityDetailsSupplementaryModule.class,
      })
  public interface ActivityDetailsActivitySubcomponent extends AndroidInjector<ActivityDetailsActivity> {

    // This factory is the map value keyed by ActivityDetailsActivity's class, which is how its
    // injector is found.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityDetailsActivity> {}
  }
}
