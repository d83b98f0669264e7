/*
 * Supplies the ImportedContactListParams object. It takes an ImportedContactListFragment from the
 * provider and hands it to ImportedContactsListViewModelModule.providerParams. create builds the
 * factory, and the static method can be called directly.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.crm.contacts.list.ImportedContactListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImportedContactsListViewModelModule_ProviderParamsFactory implements Factory<ImportedContactListFragment.ImportedContactListParams> {
  private final ImportedContactsListViewModelModule module;

  private final Provider<ImportedContactListFragment> fragmentProvider;

  public ImportedContactsListViewModelModule_ProviderParamsFactory(
      ImportedContactsListViewModelModule module,
      Provider<ImportedContactListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImportedContactListFragment.ImportedContactListParams get() {
    // The fragment is requested from the provider on each get call.
    return providerParams(module, fragmentProvider.get());
  }

  public static ImportedContactsListViewModelModule_ProviderParamsFactory create(
      ImportedContactsListViewModelModule module,
      Provider<ImportedContactListFragment> fragmentProvider) {
    return new ImportedContactsListViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  public static ImportedContactListFragment.ImportedContactListParams providerParams(
      ImportedContactsListViewModelModule instance, ImportedContactListFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. A missing
    // params object therefore fails here, when it is provided, not later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.providerParams(fragment));
  }
}
