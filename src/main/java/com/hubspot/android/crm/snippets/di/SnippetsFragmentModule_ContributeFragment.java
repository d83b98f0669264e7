/*
 * Registers how SnippetsFragment gets injected. The subcomponent's Factory is bound into the map
 * of AndroidInjector factories under SnippetsFragment.class. The subcomponent is fragment-scoped
 * and installs SnippetsViewModelModule, so bindings scoped there are shared only within one
 * fragment's subcomponent.
 */
package com.hubspot.android.crm.snippets.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.snippets.ui.SnippetsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SnippetsFragmentModule_ContributeFragment.SnippetsFragmentSubcomponent.class
)
public abstract class SnippetsFragmentModule_ContributeFragment {
  /**
   * Only abstract bindings are declared, so no instance is ever needed.
   */
  private SnippetsFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SnippetsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SnippetsFragmentSubcomponent.Factory builder);

  /**
   * The fragment given to the factory becomes a binding inside this subcomponent, and that is what
   * lets modules such as SnippetsViewModelModule take a SnippetsFragment as a dependency.
   */
  @FragmentScope
  @Subcomponent(
      modules = SnippetsViewModelModule.class
  )
  public interface SnippetsFragmentSubcomponent extends AndroidInjector<SnippetsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SnippetsFragment> {
    }
  }
}
