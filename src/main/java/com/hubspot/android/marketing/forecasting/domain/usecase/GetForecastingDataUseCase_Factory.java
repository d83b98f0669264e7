/*
 * Creates GetForecastingDataUseCase objects for Dagger. Two providers, for coroutine schedulers
 * and the forecasting repository, are stored once at construction. get() resolves both, schedulers
 * first, and delegates to newInstance, which calls the use case constructor.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetForecastingDataUseCase_Factory implements Factory<GetForecastingDataUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<ForecastingRepository> forecastingRepositoryProvider;

  public GetForecastingDataUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.forecastingRepositoryProvider = forecastingRepositoryProvider;
  }

  @Override
  public GetForecastingDataUseCase get() {
    // No caching: each call resolves both providers again and constructs a new use case.
    return newInstance(schedulersProvider.get(), forecastingRepositoryProvider.get());
  }

  public static GetForecastingDataUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    return new GetForecastingDataUseCase_Factory(schedulersProvider, forecastingRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers; the arguments go straight to the constructor in
   * the same order.
   */
  public static GetForecastingDataUseCase newInstance(CoroutineSchedulers schedulers,
      ForecastingRepository forecastingRepository) {
    return new GetForecastingDataUseCase(schedulers, forecastingRepository);
  }
}
