/*
 * Supplies the selected sort as an Integer. It takes a ContactSortFragment from the provider and
 * passes it to ContactSortViewModelModule.provideSelectedSort, and the static helper lets callers
 * bypass the factory object.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.crm.contacts.sort.ContactSortFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSortViewModelModule_ProvideSelectedSortFactory implements Factory<Integer> {
  private final ContactSortViewModelModule module;

  private final Provider<ContactSortFragment> fragmentProvider;

  public ContactSortViewModelModule_ProvideSelectedSortFactory(ContactSortViewModelModule module,
      Provider<ContactSortFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // Each get call requests the fragment again from the provider and boxes the int result.
    return provideSelectedSort(module, fragmentProvider.get());
  }

  public static ContactSortViewModelModule_ProvideSelectedSortFactory create(
      ContactSortViewModelModule module, Provider<ContactSortFragment> fragmentProvider) {
    return new ContactSortViewModelModule_ProvideSelectedSortFactory(module, fragmentProvider);
  }

  /**
   * The result is a primitive int, so no null check is needed.
   */
  public static int provideSelectedSort(ContactSortViewModelModule instance,
      ContactSortFragment fragment) {
    return instance.provideSelectedSort(fragment);
  }
}
