/*
 * Registers how ForecastingFragment gets its dependencies injected through dagger.android. A
 * fragment-scoped subcomponent with no extra modules is declared, and its factory is bound into
 * the injector map under ForecastingFragment.class.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.marketing.forecasting.ui.list.ForecastingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ForecastingFragmentModule_ContributeFragment.ForecastingFragmentSubcomponent.class
)
public abstract class ForecastingFragmentModule_ContributeFragment {
  private ForecastingFragmentModule_ContributeFragment() {}

  /**
   * Keyed by ForecastingFragment.class, so injector lookups for that fragment type resolve to this
   * subcomponent's factory.
   */
  @Binds
  @ClassKey(ForecastingFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForecastingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ForecastingFragmentSubcomponent extends AndroidInjector<ForecastingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ForecastingFragment> {
    }
  }
}
