/*
 * Hands out TicketsClient instances for dependency injection. It takes the Retrofit dependency
 * from a Provider and leaves the actual construction to CrmNetworkModule.
 */
package com.hubspot.android.crm.core.di;

import com.hubspot.android.crm.network.tickets.TicketsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrmNetworkModule_ProvideTicketsClientFactory implements Factory<TicketsClient> {
  private final CrmNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmNetworkModule_ProvideTicketsClientFactory(CrmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketsClient get() {
    return provideTicketsClient(module, retrofitProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only stores the module and provider,
   * so nothing is resolved until get() runs.
   */
  public static CrmNetworkModule_ProvideTicketsClientFactory create(CrmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmNetworkModule_ProvideTicketsClientFactory(module, retrofitProvider);
  }

  public static TicketsClient provideTicketsClient(CrmNetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides returns a non-null client unchanged and throws NullPointerException
    // if the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsClient(retrofit));
  }
}
