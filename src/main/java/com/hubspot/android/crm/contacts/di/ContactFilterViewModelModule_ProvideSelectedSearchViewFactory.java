/*
 * Supplies the selected search view as an Integer. It takes a ContactFilterFragment from the
 * provider and passes it to ContactFilterViewModelModule.provideSelectedSearchView. create builds
 * the factory, and the static method can also be called without one.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.crm.contacts.filter.ContactFilterFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFilterViewModelModule_ProvideSelectedSearchViewFactory implements Factory<Integer> {
  private final ContactFilterViewModelModule module;

  private final Provider<ContactFilterFragment> fragmentProvider;

  public ContactFilterViewModelModule_ProvideSelectedSearchViewFactory(
      ContactFilterViewModelModule module, Provider<ContactFilterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The fragment is requested from the provider on every get call, and the int result is boxed
    // to Integer.
    return provideSelectedSearchView(module, fragmentProvider.get());
  }

  public static ContactFilterViewModelModule_ProvideSelectedSearchViewFactory create(
      ContactFilterViewModelModule module,
      Provider<ContactFilterFragment> fragmentProvider) {
    return new ContactFilterViewModelModule_ProvideSelectedSearchViewFactory(module, fragmentProvider);
  }

  /**
   * The result is a primitive int, so no null check is applied here.
   */
  public static int provideSelectedSearchView(ContactFilterViewModelModule instance,
      ContactFilterFragment fragment) {
    return instance.provideSelectedSearchView(fragment);
  }
}
