/*
 * Registers how OwnerPickerFragment is injected. The binding places the subcomponent's factory
 * into Dagger's map of injector factories, keyed by the fragment class, so injecting that fragment
 * builds a fragment-scoped subcomponent.
 */
package com.hubspot.crm.picker.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.picker.owner.OwnerPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the fragment's subcomponent to the graph.
 */
@dagger.Module(
    subcomponents = OwnerPickerFragmentModule_ContributesFragment.OwnerPickerFragmentSubcomponent.class
)
public abstract class OwnerPickerFragmentModule_ContributesFragment {
  /**
   * The private constructor keeps the class from being subclassed outside itself; it only declares
   * bindings.
   */
  private OwnerPickerFragmentModule_ContributesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OwnerPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OwnerPickerFragmentSubcomponent.Factory builder);

  /**
   * Unlike the other picker subcomponents, this one installs no modules, so everything injected
   * into OwnerPickerFragment must come from the parent graph or from injectable constructors.
   */
  @Subcomponent
  @FragmentScope
  public interface OwnerPickerFragmentSubcomponent extends AndroidInjector<OwnerPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OwnerPickerFragment> {
    }
  }
}
