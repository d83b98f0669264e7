/*
 * Registers a per-fragment injector for ImportContactsFragment with Dagger's Android support: the
 * subcomponent factory is bound into a map keyed by the fragment class, where a
 * DispatchingAndroidInjector can look it up when that fragment asks to be injected.
 */
package com.hubspot.android.crm.contactimport.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.contactimport.importer.ImportContactsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ImportContactsFragmentModule_ContributeFragment.ImportContactsFragmentSubcomponent.class)
public abstract class ImportContactsFragmentModule_ContributeFragment {

  private ImportContactsFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImportContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportContactsFragmentSubcomponent.Factory factory);

  /**
   * Scoped bindings inside this subcomponent exist once per injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ImportContactsFragmentSubcomponent extends AndroidInjector<ImportContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportContactsFragment> {}
  }
}
