/*
 * Produces the GlobalSearchClient by passing a Retrofit instance to CrmSearchModule.provideClient.
 * get() fetches Retrofit from its provider when called and routes through the static
 * provideClient, which callers can also use directly with their own module and Retrofit.
 */
package com.hubspot.crm.search.di;

import com.hubspot.crm.search.repository.GlobalSearchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmSearchModule_ProvideClientFactory implements Factory<GlobalSearchClient> {
  private final CrmSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmSearchModule_ProvideClientFactory(CrmSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalSearchClient get() {
    return provideClient(module, retrofitProvider.get());
  }

  public static CrmSearchModule_ProvideClientFactory create(CrmSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmSearchModule_ProvideClientFactory(module, retrofitProvider);
  }

  public static GlobalSearchClient provideClient(CrmSearchModule instance, Retrofit retrofit) {
    // The module's result is checked for null, so a null client throws here instead of being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(retrofit));
  }
}
