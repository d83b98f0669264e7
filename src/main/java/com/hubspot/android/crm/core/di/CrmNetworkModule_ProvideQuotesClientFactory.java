/*
 * Builds a QuotesClient from a Retrofit instance by delegating to
 * CrmNetworkModule.provideQuotesClient. get() resolves the Retrofit provider on each call and
 * passes it through the static helper. Callers can also use that helper directly with their own
 * module and Retrofit.
 */
package com.hubspot.android.crm.core.di;

import com.hubspot.android.crm.network.quotes.QuotesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrmNetworkModule_ProvideQuotesClientFactory implements Factory<QuotesClient> {
  private final CrmNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmNetworkModule_ProvideQuotesClientFactory(CrmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuotesClient get() {
    return provideQuotesClient(module, retrofitProvider.get());
  }

  public static CrmNetworkModule_ProvideQuotesClientFactory create(CrmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmNetworkModule_ProvideQuotesClientFactory(module, retrofitProvider);
  }

  public static QuotesClient provideQuotesClient(CrmNetworkModule instance, Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotesClient(retrofit));
  }
}
