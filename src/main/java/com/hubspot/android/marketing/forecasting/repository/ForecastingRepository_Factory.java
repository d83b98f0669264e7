/*
 * Builds ForecastingRepository objects from two providers, one for a ForecastingConfigCache and
 * one for a ForecastingClient, which are stored at construction and resolved on every get.
 */
package com.hubspot.android.marketing.forecasting.repository;

import com.hubspot.android.marketing.forecasting.network.ForecastingClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastingRepository_Factory implements Factory<ForecastingRepository> {
  private final Provider<ForecastingConfigCache> forecastingConfigCacheProvider;

  private final Provider<ForecastingClient> forecastingClientProvider;

  public ForecastingRepository_Factory(
      Provider<ForecastingConfigCache> forecastingConfigCacheProvider,
      Provider<ForecastingClient> forecastingClientProvider) {
    this.forecastingConfigCacheProvider = forecastingConfigCacheProvider;
    this.forecastingClientProvider = forecastingClientProvider;
  }

  @Override
  public ForecastingRepository get() {
    // Each call asks both providers anew, so whether repositories share one cache depends on how
    // the cache provider is scoped, not on this factory.
    return newInstance(forecastingConfigCacheProvider.get(), forecastingClientProvider.get());
  }

  public static ForecastingRepository_Factory create(
      Provider<ForecastingConfigCache> forecastingConfigCacheProvider,
      Provider<ForecastingClient> forecastingClientProvider) {
    return new ForecastingRepository_Factory(forecastingConfigCacheProvider, forecastingClientProvider);
  }

  /**
   * Lets callers that already hold a cache and a client build a repository without going through
   * providers.
   */
  public static ForecastingRepository newInstance(ForecastingConfigCache forecastingConfigCache,
      ForecastingClient forecastingClient) {
    return new ForecastingRepository(forecastingConfigCache, forecastingClient);
  }
}
