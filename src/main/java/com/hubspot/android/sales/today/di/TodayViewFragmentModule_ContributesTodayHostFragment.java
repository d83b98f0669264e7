/*
 * Sets up a Dagger subcomponent that injects TodayHostFragment. It binds that subcomponent's
 * factory into the AndroidInjector factory map under the TodayHostFragment class key, so a
 * DispatchingAndroidInjector can find the factory from the fragment's class and inject it.
 */
package com.hubspot.android.sales.today.di;

import com.hubspot.android.sales.today.view.TodayHostFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TodayViewFragmentModule_ContributesTodayHostFragment.TodayHostFragmentSubcomponent.class)
public abstract class TodayViewFragmentModule_ContributesTodayHostFragment {
  /**
   * The private constructor blocks instances, so the module only declares bindings.
   */
  private TodayViewFragmentModule_ContributesTodayHostFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TodayHostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TodayHostFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TodayHostFragmentSubcomponent extends AndroidInjector<TodayHostFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TodayHostFragment> {}
  }
}
