/*
 * Produces the CrmListBoardClient by handing a Retrofit instance from its provider to
 * CrmListNetworkModule.provideClient. get resolves the Retrofit on every call. The static
 * provideClient wraps the module call in a non-null check, so a null client fails at once.
 */
package com.hubspot.crm.lists.di;

import com.hubspot.crm.lists.network.CrmListBoardClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmListNetworkModule_ProvideClientFactory implements Factory<CrmListBoardClient> {
  private final CrmListNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmListNetworkModule_ProvideClientFactory(CrmListNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmListBoardClient get() {
    return provideClient(module, retrofitProvider.get());
  }

  public static CrmListNetworkModule_ProvideClientFactory create(CrmListNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmListNetworkModule_ProvideClientFactory(module, retrofitProvider);
  }

  // Static so a caller already holding a module and a Retrofit can obtain a checked client without
  // building this factory.
  public static CrmListBoardClient provideClient(CrmListNetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module throws a NullPointerException here instead of reaching code
    // that calls the client.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(retrofit));
  }
}
