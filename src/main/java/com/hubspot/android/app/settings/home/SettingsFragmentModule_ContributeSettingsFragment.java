/*
 * Adds the factory of a fragment-scoped subcomponent to Dagger's map of Android injector
 * factories, keyed by SettingsFragment.class. That subcomponent injects SettingsFragment.
 * DispatchingAndroidInjector uses this map to find the right factory when a SettingsFragment asks
 * to be injected.
 */
package com.hubspot.android.app.settings.home;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsFragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class SettingsFragmentModule_ContributeSettingsFragment {
  /**
   * The class only holds binding declarations, so the private constructor keeps it from being
   * created.
   */
  private SettingsFragmentModule_ContributeSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
