/*
 * Registers how CategoriesSelectionFragment gets its dependencies injected through dagger.android.
 * A fragment-scoped subcomponent is declared, and its factory is bound into the map of injector
 * factories keyed by fragment class. An injection request for that fragment class can then create
 * the subcomponent and inject the fragment.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.marketing.forecasting.ui.stages.CategoriesSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ForecastingCategoriesSelectionFragmentModule_ContributeFragment.CategoriesSelectionFragmentSubcomponent.class
)
public abstract class ForecastingCategoriesSelectionFragmentModule_ContributeFragment {
  private ForecastingCategoriesSelectionFragmentModule_ContributeFragment() {}

  @Binds
  @ClassKey(CategoriesSelectionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoriesSelectionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CategoriesSelectionFragmentSubcomponent extends AndroidInjector<CategoriesSelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CategoriesSelectionFragment> {
    }
  }
}
