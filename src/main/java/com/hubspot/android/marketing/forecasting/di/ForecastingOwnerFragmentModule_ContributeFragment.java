/*
 * Registers how ForecastingOwnerFragment gets its dependencies injected through dagger.android.
 * The fragment-scoped subcomponent's factory is bound into the injector map under the fragment's
 * class. The subcomponent installs ForecastingOwnerViewModelModule, so the owner bundle and other
 * bindings of that module can be resolved during this fragment's injection.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.marketing.forecasting.ui.owner.ForecastingOwnerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ForecastingOwnerFragmentModule_ContributeFragment.ForecastingOwnerFragmentSubcomponent.class
)
public abstract class ForecastingOwnerFragmentModule_ContributeFragment {
  private ForecastingOwnerFragmentModule_ContributeFragment() {}

  @Binds
  @ClassKey(ForecastingOwnerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForecastingOwnerFragmentSubcomponent.Factory builder);

  /**
   * Installing ForecastingOwnerViewModelModule here scopes its bindings to this per-fragment
   * subcomponent, where the fragment instance is available.
   */
  @FragmentScope
  @Subcomponent(
      modules = ForecastingOwnerViewModelModule.class
  )
  public interface ForecastingOwnerFragmentSubcomponent extends AndroidInjector<ForecastingOwnerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ForecastingOwnerFragment> {
    }
  }
}
