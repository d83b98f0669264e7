/*
 * Produces a TwilioClient by passing a Retrofit from its provider into
 * CrmNetworkModule.provideTwilioClient, and rejects a null result. Each get() repeats both steps
 * and keeps no reference to what it returned.
 */
package com.hubspot.android.crm.core.di;

import com.hubspot.android.crm.network.engagement.calls.TwilioClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrmNetworkModule_ProvideTwilioClientFactory implements Factory<TwilioClient> {
  private final CrmNetworkModule module;

  /**
   * Held as a Provider rather than a Retrofit, so the lookup is deferred to each get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CrmNetworkModule_ProvideTwilioClientFactory(CrmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TwilioClient get() {
    return provideTwilioClient(module, retrofitProvider.get());
  }

  public static CrmNetworkModule_ProvideTwilioClientFactory create(CrmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmNetworkModule_ProvideTwilioClientFactory(module, retrofitProvider);
  }

  public static TwilioClient provideTwilioClient(CrmNetworkModule instance, Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTwilioClient(retrofit));
  }
}
