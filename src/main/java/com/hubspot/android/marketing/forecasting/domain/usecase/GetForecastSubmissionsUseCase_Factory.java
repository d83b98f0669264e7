/*
 * Produces GetForecastSubmissionsUseCase objects for Dagger from a single ForecastingRepository
 * provider held in a final field. get() resolves the provider and hands the repository to
 * newInstance.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetForecastSubmissionsUseCase_Factory implements Factory<GetForecastSubmissionsUseCase> {
  private final Provider<ForecastingRepository> forecastingRepositoryProvider;

  public GetForecastSubmissionsUseCase_Factory(
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    this.forecastingRepositoryProvider = forecastingRepositoryProvider;
  }

  @Override
  public GetForecastSubmissionsUseCase get() {
    // The provider is resolved on each call, so every get() returns a separate use case object.
    return newInstance(forecastingRepositoryProvider.get());
  }

  public static GetForecastSubmissionsUseCase_Factory create(
      Provider<ForecastingRepository> forecastingRepositoryProvider) {
    return new GetForecastSubmissionsUseCase_Factory(forecastingRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository at hand.
   */
  public static GetForecastSubmissionsUseCase newInstance(
      ForecastingRepository forecastingRepository) {
    return new GetForecastSubmissionsUseCase(forecastingRepository);
  }
}
