/*
 * Supplies GetForecastingDealsUseCase instances to Dagger, built from coroutine schedulers and the
 * forecasting repository. The factory keeps only the two providers. get() resolves them and
 * forwards the values through newInstance to the use case constructor.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetForecastingDealsUseCase_Factory implements Factory<GetForecastingDealsUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<ForecastingRepository> forecastingRepositoryProvider;

  /**
   * The providers are kept unresolved, so dependencies are fetched when get() runs rather than
   * when the factory is built.
   */
  public GetForecastingDealsUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.forecastingRepositoryProvider = forecastingRepositoryProvider;
  }

  @Override
  public GetForecastingDealsUseCase get() {
    return newInstance(schedulersProvider.get(), forecastingRepositoryProvider.get());
  }

  public static GetForecastingDealsUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    return new GetForecastingDealsUseCase_Factory(schedulersProvider, forecastingRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, for callers outside the
   * provider path.
   */
  public static GetForecastingDealsUseCase newInstance(CoroutineSchedulers schedulers,
      ForecastingRepository forecastingRepository) {
    return new GetForecastingDealsUseCase(schedulers, forecastingRepository);
  }
}
