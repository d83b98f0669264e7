/*
 * Adapts a method of ContactCreateViewModelModule into a Dagger factory for
 * ContactCreateScreenParams, which it reads from the current ContactCreateFragment.
 */
package com.hubspot.android.crm.contacts.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactCreateViewModelModule_ProvideContactCreateScreenDataFactory implements Factory<ContactCreateFragment.ContactCreateScreenParams> {
  /**
   * The module instance is kept because provideContactCreateScreenData is an instance method of
   * the module, not a static one.
   */
  private final ContactCreateViewModelModule module;

  private final Provider<ContactCreateFragment> fragmentProvider;

  public ContactCreateViewModelModule_ProvideContactCreateScreenDataFactory(
      ContactCreateViewModelModule module, Provider<ContactCreateFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Asks the module for a new params object on each get(); nothing is cached here.
   */
  @Override
  public ContactCreateFragment.ContactCreateScreenParams get() {
    return provideContactCreateScreenData(module, fragmentProvider.get());
  }

  public static ContactCreateViewModelModule_ProvideContactCreateScreenDataFactory create(
      ContactCreateViewModelModule module, Provider<ContactCreateFragment> fragmentProvider) {
    return new ContactCreateViewModelModule_ProvideContactCreateScreenDataFactory(module, fragmentProvider);
  }

  public static ContactCreateFragment.ContactCreateScreenParams provideContactCreateScreenData(
      ContactCreateViewModelModule instance, ContactCreateFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactCreateScreenData(fragment));
  }
}
