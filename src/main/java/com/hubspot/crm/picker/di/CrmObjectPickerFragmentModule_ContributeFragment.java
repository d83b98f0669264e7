/*
 * Registers how CrmObjectPickerFragment is injected. The binding places the subcomponent's factory
 * into Dagger's map of injector factories, keyed by the fragment class. An injection request for
 * that fragment then finds this factory and builds a subcomponent that installs
 * CrmObjectPickerViewModelModule.
 */
package com.hubspot.crm.picker.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.picker.multi.CrmObjectPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the fragment's subcomponent to the graph.
 */
@dagger.Module(
    subcomponents = CrmObjectPickerFragmentModule_ContributeFragment.CrmObjectPickerFragmentSubcomponent.class
)
public abstract class CrmObjectPickerFragmentModule_ContributeFragment {
  /**
   * The private constructor keeps the class from being subclassed outside itself; it exists only
   * to declare bindings.
   */
  private CrmObjectPickerFragmentModule_ContributeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CrmObjectPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrmObjectPickerFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent, so FragmentScope bindings inside it live once per
   * fragment instance rather than once per app.
   */
  @Subcomponent(
      modules = {
        CrmObjectPickerViewModelModule.class
      }
  )
  @FragmentScope
  public interface CrmObjectPickerFragmentSubcomponent extends
      AndroidInjector<CrmObjectPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmObjectPickerFragment> {
    }
  }
}
