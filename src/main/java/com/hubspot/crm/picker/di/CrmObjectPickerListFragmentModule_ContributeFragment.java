/*
 * Registers how CrmObjectPickerListFragment is injected. The binding places the subcomponent's
 * factory into Dagger's map of injector factories, keyed by the fragment class. Injecting that
 * fragment then builds a subcomponent that installs CrmObjectPickerListViewModelModule.
 */
package com.hubspot.crm.picker.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.picker.multi.list.CrmObjectPickerListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the fragment's subcomponent to the graph.
 */
@dagger.Module(
    subcomponents = CrmObjectPickerListFragmentModule_ContributeFragment.CrmObjectPickerListFragmentSubcomponent.class
)
public abstract class CrmObjectPickerListFragmentModule_ContributeFragment {
  /**
   * The private constructor keeps the class from being subclassed outside itself; it only declares
   * bindings.
   */
  private CrmObjectPickerListFragmentModule_ContributeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CrmObjectPickerListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrmObjectPickerListFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created per injection, so FragmentScope objects are shared within one
   * list fragment instance but not across fragments.
   */
  @Subcomponent(
      modules = {
        CrmObjectPickerListViewModelModule.class
      }
  )
  @FragmentScope
  public interface CrmObjectPickerListFragmentSubcomponent extends
      AndroidInjector<CrmObjectPickerListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmObjectPickerListFragment> {
    }
  }
}
