/*
 * Supplies SetCategoriesUseCase instances to Dagger, built from coroutine schedulers and a
 * UserPreferenceDataStore. The two providers are stored at construction. Each get() resolves them,
 * schedulers first, and hands both to newInstance, which calls the use case constructor.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCategoriesUseCase_Factory implements Factory<SetCategoriesUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public SetCategoriesUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userPreferenceDataStoreProvider = userPreferenceDataStoreProvider;
  }

  @Override
  public SetCategoriesUseCase get() {
    // A new use case is made on each call because this factory keeps no instance.
    return newInstance(schedulersProvider.get(), userPreferenceDataStoreProvider.get());
  }

  public static SetCategoriesUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider) {
    return new SetCategoriesUseCase_Factory(schedulersProvider, userPreferenceDataStoreProvider);
  }

  /**
   * Static path for building the use case from dependencies that are already resolved.
   */
  public static SetCategoriesUseCase newInstance(CoroutineSchedulers schedulers,
      UserPreferenceDataStore userPreferenceDataStore) {
    return new SetCategoriesUseCase(schedulers, userPreferenceDataStore);
  }
}
