/*
 * Registers ImportedContactListFragment with Dagger's Android injection. A class-keyed map entry
 * points to a fragment-scoped subcomponent, built with ImportedContactsListViewModelModule, that
 * injects the fragment.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.contacts.list.ImportedContactListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ImportedContactsListFragmentModule_ContributeFragment.ImportedContactListFragmentSubcomponent.class)
public abstract class ImportedContactsListFragmentModule_ContributeFragment {
  private ImportedContactsListFragmentModule_ContributeFragment() { }

  @Binds @IntoMap @ClassKey(ImportedContactListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportedContactListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ImportedContactsListViewModelModule.class)
  public interface ImportedContactListFragmentSubcomponent extends AndroidInjector<ImportedContactListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportedContactListFragment> {}
  }
}
