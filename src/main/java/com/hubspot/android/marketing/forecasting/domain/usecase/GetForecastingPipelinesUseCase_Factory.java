/*
 * Produces GetForecastingPipelinesUseCase objects for Dagger. It holds three providers: coroutine
 * schedulers, the forecasting repository and a UserPreferenceDataStore. On each get() it resolves
 * them in that order and then calls newInstance, which passes them to the use case constructor.
 * Nothing is cached between calls.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository;
import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetForecastingPipelinesUseCase_Factory implements Factory<GetForecastingPipelinesUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<ForecastingRepository> forecastingRepositoryProvider;

  private final Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider;

  /**
   * Keeps the three providers unresolved; they are asked for values only inside get().
   */
  public GetForecastingPipelinesUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider,
      Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider) {
    this.schedulersProvider = schedulersProvider;
    this.forecastingRepositoryProvider = forecastingRepositoryProvider;
    this.userPreferenceDataStoreProvider = userPreferenceDataStoreProvider;
  }

  @Override
  public GetForecastingPipelinesUseCase get() {
    // The resolution order is schedulers, then repository, then the preference store, which
    // matches the constructor's parameter order.
    return newInstance(schedulersProvider.get(), forecastingRepositoryProvider.get(), userPreferenceDataStoreProvider.get());
  }

  /**
   * Returns a new factory on every call, wrapping the given providers.
   */
  public static GetForecastingPipelinesUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider,
      Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider) {
    return new GetForecastingPipelinesUseCase_Factory(schedulersProvider, forecastingRepositoryProvider, userPreferenceDataStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static GetForecastingPipelinesUseCase newInstance(CoroutineSchedulers schedulers,
      ForecastingRepository forecastingRepository, UserPreferenceDataStore userPreferenceDataStore) {
    return new GetForecastingPipelinesUseCase(schedulers, forecastingRepository, userPreferenceDataStore);
  }
}
