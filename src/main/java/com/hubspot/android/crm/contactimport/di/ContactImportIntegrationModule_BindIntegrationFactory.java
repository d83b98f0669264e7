/*
 * Supplies the ContactsImportIntegration binding by resolving an implementation from its provider
 * and passing it through the module's bindIntegration method, rejecting a null result. The
 * instance get() path and the static bindIntegration helper share that final step, so callers that
 * already hold the module and the implementation can skip the provider.
 */
package com.hubspot.android.crm.contactimport.di;

import com.hubspot.android.crm.contactimport.integration.ContactsImportIntegration;
import com.hubspot.android.crm.contactimport.integration.ContactsImportIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactImportIntegrationModule_BindIntegrationFactory implements Factory<ContactsImportIntegration> {
  private final ContactImportIntegrationModule module;

  private final Provider<ContactsImportIntegrationImpl> implProvider;

  public ContactImportIntegrationModule_BindIntegrationFactory(ContactImportIntegrationModule module,
      Provider<ContactsImportIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactsImportIntegration get() {
    // A fresh implProvider.get() runs on every call, so whether callers share one integration
    // depends on how that provider is scoped.
    return bindIntegration(module, implProvider.get());
  }

  public static ContactImportIntegrationModule_BindIntegrationFactory create(
      ContactImportIntegrationModule module,
      Provider<ContactsImportIntegrationImpl> implProvider) {
    return new ContactImportIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static ContactsImportIntegration bindIntegration(ContactImportIntegrationModule instance,
      ContactsImportIntegrationImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
