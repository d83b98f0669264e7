/*
 * Dagger factory that obtains a SearchClient from NetworkModule.provideSearchClient, passing it
 * the Retrofit instance resolved from retrofitProvider on each get().
 */
package com.hubspot.android.sales.content.di;

import com.hubspot.android.sales.content.client.search.SearchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSearchClientFactory implements Factory<SearchClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSearchClientFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchClient get() {
    return provideSearchClient(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSearchClientFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSearchClientFactory(module, retrofitProvider);
  }

  /**
   * Wraps the module's result in checkNotNullFromProvides, so a null SearchClient fails at once
   * with a NullPointerException rather than being injected into dependants such as
   * DefaultSearchRepository.
   */
  public static SearchClient provideSearchClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchClient(retrofit));
  }
}
