/*
 * Builds SetForecastingPipelineUseCase objects for Dagger from providers of coroutine schedulers
 * and the UserPreferenceDataStore. The factory's only state is the two final provider fields.
 * get() resolves both on every call and passes them through newInstance to the use case
 * constructor.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetForecastingPipelineUseCase_Factory implements Factory<SetForecastingPipelineUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider;

  /**
   * The provider references are kept as given and are not called here.
   */
  public SetForecastingPipelineUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userPreferenceDataStoreProvider = userPreferenceDataStoreProvider;
  }

  @Override
  public SetForecastingPipelineUseCase get() {
    // Schedulers are resolved before the preference store, in constructor parameter order.
    return newInstance(schedulersProvider.get(), userPreferenceDataStoreProvider.get());
  }

  public static SetForecastingPipelineUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider) {
    return new SetForecastingPipelineUseCase_Factory(schedulersProvider, userPreferenceDataStoreProvider);
  }

  /**
   * Lets callers construct the use case without going through the providers.
   */
  public static SetForecastingPipelineUseCase newInstance(CoroutineSchedulers schedulers,
      UserPreferenceDataStore userPreferenceDataStore) {
    return new SetForecastingPipelineUseCase(schedulers, userPreferenceDataStore);
  }
}
