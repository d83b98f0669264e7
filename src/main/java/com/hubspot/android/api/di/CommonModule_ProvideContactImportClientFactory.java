/*
 * Supplies ContactImportClient instances to Dagger by asking CommonModule to build one from a
 * Retrofit taken from a provider. get() resolves that Retrofit and delegates to the static
 * provideContactImportClient, where a null result from the module throws instead of being
 * injected.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.crm.network.contact.importer.ContactImportClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonModule_ProvideContactImportClientFactory implements Factory<ContactImportClient> {
  private final CommonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonModule_ProvideContactImportClientFactory(CommonModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactImportClient get() {
    // Retrofit is requested on every call, so whether clients share one Retrofit depends on how
    // that provider is scoped.
    return provideContactImportClient(module, retrofitProvider.get());
  }

  public static CommonModule_ProvideContactImportClientFactory create(CommonModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideContactImportClientFactory(module, retrofitProvider);
  }

  public static ContactImportClient provideContactImportClient(CommonModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactImportClient(retrofit));
  }
}
