/*
 * Registers how ForecastingDealsFragment gets its dependencies injected through dagger.android.
 * The fragment-scoped subcomponent's factory is bound into the injector map under the fragment's
 * class. The subcomponent installs ForecastingDealsViewModelModule, so that module's bindings,
 * such as the deals bundle, can be resolved while injecting this fragment.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.marketing.forecasting.ui.deals.ForecastingDealsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ForecastingDealsFragmentModule_ContributeFragment.ForecastingDealsFragmentSubcomponent.class
)
public abstract class ForecastingDealsFragmentModule_ContributeFragment {
  private ForecastingDealsFragmentModule_ContributeFragment() {}

  @Binds
  @ClassKey(ForecastingDealsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForecastingDealsFragmentSubcomponent.Factory builder);

  /**
   * Listing ForecastingDealsViewModelModule here makes its bindings available inside this
   * per-fragment subcomponent, where the fragment instance itself can be injected.
   */
  @FragmentScope
  @Subcomponent(
      modules = ForecastingDealsViewModelModule.class
  )
  public interface ForecastingDealsFragmentSubcomponent extends AndroidInjector<ForecastingDealsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ForecastingDealsFragment> {
    }
  }
}
