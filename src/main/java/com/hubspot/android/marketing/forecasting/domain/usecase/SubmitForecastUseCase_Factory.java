/*
 * Produces SubmitForecastUseCase objects for Dagger from a single ForecastingRepository provider.
 * get() resolves the provider and forwards the repository to newInstance, which calls the
 * constructor.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitForecastUseCase_Factory implements Factory<SubmitForecastUseCase> {
  private final Provider<ForecastingRepository> forecastingRepositoryProvider;

  public SubmitForecastUseCase_Factory(
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    this.forecastingRepositoryProvider = forecastingRepositoryProvider;
  }

  @Override
  public SubmitForecastUseCase get() {
    // Resolves the repository provider again for each use case built.
    return newInstance(forecastingRepositoryProvider.get());
  }

  public static SubmitForecastUseCase_Factory create(
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    return new SubmitForecastUseCase_Factory(forecastingRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand.
   */
  public static SubmitForecastUseCase newInstance(ForecastingRepository forecastingRepository) {
    return new SubmitForecastUseCase(forecastingRepository);
  }
}
