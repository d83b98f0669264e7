/*
 * Supplies ForecastingClient to Dagger by passing a Retrofit instance to
 * ForecastingNetworkModule.provideForecastingClient. get() takes Retrofit from its provider and
 * goes through the static helper, which rejects a null client. create builds the factory from a
 * module and a Retrofit provider.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.marketing.forecasting.network.ForecastingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForecastingNetworkModule_ProvideForecastingClientFactory implements Factory<ForecastingClient> {
  private final ForecastingNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ForecastingNetworkModule_ProvideForecastingClientFactory(
      ForecastingNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested anew and the module method is invoked on every call, so each get() may
   * yield a new client.
   */
  @Override
  public ForecastingClient get() {
    return provideForecastingClient(module, retrofitProvider.get());
  }

  public static ForecastingNetworkModule_ProvideForecastingClientFactory create(
      ForecastingNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ForecastingNetworkModule_ProvideForecastingClientFactory(module, retrofitProvider);
  }

  public static ForecastingClient provideForecastingClient(ForecastingNetworkModule module,
      Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null rather than handing null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.provideForecastingClient(retrofit));
  }
}
