package com.hubspot.android.sales.activity.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.activity.ui.bundle.ActivityBundleFragment;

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
    subcomponents = ActivityStreamFragmentModule_ContributesActivityBundleFragmentInjector.ActivityBundleFragmentSubcomponent.class)
public abstract class ActivityStreamFragmentModule_ContributesActivityBundleFragmentInjector {
  /**
   * Never instantiated; the class only declares abstract bindings.
   */
  private ActivityStreamFragmentModule_ContributesActivityBundleFragmentInjector() {}

  /**
   * Bind each annotated type to an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityBundleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBundleFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent installs no modules. ActivityBundleFragment can only receive the fragment
   * itself, parent bindings and FragmentScope bindings shared within one fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface ActivityBundleFragmentSubcomponent extends AndroidInjector<ActivityBundleFragment> {

    /**
     * Registered in the map under ActivityBundleFragment's class, so the fragment's injector is
     * found by its type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityBundleFragment> {}
  }
}
