/*
 * Builds GetForecastingOwnerDataUseCase objects for Dagger from a schedulers provider and a
 * forecasting repository provider. create() and the constructor only store the providers. Every
 * get() resolves both and passes them, schedulers first, to newInstance.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetForecastingOwnerDataUseCase_Factory implements Factory<GetForecastingOwnerDataUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<ForecastingRepository> forecastingRepositoryProvider;

  /**
   * Stores the providers without calling them, so a failure inside a provider surfaces on get(),
   * not here.
   */
  public GetForecastingOwnerDataUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.forecastingRepositoryProvider = forecastingRepositoryProvider;
  }

  @Override
  public GetForecastingOwnerDataUseCase get() {
    // Returns a new use case on each call, since newInstance always invokes the constructor.
    return newInstance(schedulersProvider.get(), forecastingRepositoryProvider.get());
  }

  public static GetForecastingOwnerDataUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    return new GetForecastingOwnerDataUseCase_Factory(schedulersProvider, forecastingRepositoryProvider);
  }

  /**
   * Static constructor wrapper shared by get() and by direct callers.
   */
  public static GetForecastingOwnerDataUseCase newInstance(CoroutineSchedulers schedulers,
      ForecastingRepository forecastingRepository) {
    return new GetForecastingOwnerDataUseCase(schedulers, forecastingRepository);
  }
}
