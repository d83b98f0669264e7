/*
 * Registers how PipelinesSelectionFragment gets its dependencies injected through dagger.android.
 * A fragment-scoped subcomponent with no extra modules is declared, and its factory is bound into
 * the map of injector factories under PipelinesSelectionFragment.class.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.marketing.forecasting.ui.pipelines.PipelinesSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ForecastingPipelinesSelectionFragmentModule_ContributeFragment.PipelinesSelectionFragmentSubcomponent.class
)
public abstract class ForecastingPipelinesSelectionFragmentModule_ContributeFragment {
  private ForecastingPipelinesSelectionFragmentModule_ContributeFragment() {}

  @Binds
  @ClassKey(PipelinesSelectionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PipelinesSelectionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PipelinesSelectionFragmentSubcomponent extends AndroidInjector<PipelinesSelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PipelinesSelectionFragment> {
    }
  }
}
