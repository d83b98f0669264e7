/*
 * Declares a fragment-scoped subcomponent for DealStagePropertiesFragment and binds its factory
 * into the class-keyed AndroidInjector factory map. Injecting that fragment goes through this
 * subcomponent.
 */
package com.hubspot.android.crm.deals.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.deals.stage.DealStagePropertiesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DealStagePropertiesFragmentModule_ContributeFragment.DealStagePropertiesFragmentSubcomponent.class)
public abstract class DealStagePropertiesFragmentModule_ContributeFragment {
  private DealStagePropertiesFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DealStagePropertiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealStagePropertiesFragmentSubcomponent.Factory builder);

  /**
   * Installs DealStagePropertiesViewModelModule in fragment scope. That module's bindings, such as
   * the deal params built from the fragment, are therefore available only while injecting this
   * fragment.
   */
  @FragmentScope
  @Subcomponent(modules = DealStagePropertiesViewModelModule.class)
  public interface DealStagePropertiesFragmentSubcomponent extends AndroidInjector<DealStagePropertiesFragment> {
    /**
     * The injector factory that the map entry above resolves to. Its create call builds a new
     * subcomponent for one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealStagePropertiesFragment> {}
  }
}
