/*
 * Registers a per-fragment subcomponent so CrmListFragment can be injected through an Android
 * injector. The bound factory goes into a map keyed by the fragment class. The subcomponent it
 * creates is fragment-scoped and installs CrmListViewModelModule.
 */
package com.hubspot.crm.lists.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.lists.CrmListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CrmListFragmentModule_ContributeFragment.CrmListFragmentSubcomponent.class
)
public abstract class CrmListFragmentModule_ContributeFragment {
  private CrmListFragmentModule_ContributeFragment() {}

  /**
   * Keyed by class so a dispatching injector can find this factory when a CrmListFragment asks to
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CrmListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrmListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = {
      CrmListViewModelModule.class
    }
  )
  public interface CrmListFragmentSubcomponent extends AndroidInjector<CrmListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmListFragment> {}
  }
}
