/*
 * Creates GetSelectedCategoryIdsUseCase objects for Dagger from one UserPreferenceDataStore
 * provider. The constructor or create() stores the provider, and each get() resolves it and passes
 * the store to newInstance.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedCategoryIdsUseCase_Factory implements Factory<GetSelectedCategoryIdsUseCase> {
  private final Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider;

  public GetSelectedCategoryIdsUseCase_Factory(
      Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider) {
    this.userPreferenceDataStoreProvider = userPreferenceDataStoreProvider;
  }

  @Override
  public GetSelectedCategoryIdsUseCase get() {
    // The store provider is queried on every call, and a new use case wraps whatever store it
    // returns.
    return newInstance(userPreferenceDataStoreProvider.get());
  }

  public static GetSelectedCategoryIdsUseCase_Factory create(
      Provider<UserPreferenceDataStore> userPreferenceDataStoreProvider) {
    return new GetSelectedCategoryIdsUseCase_Factory(userPreferenceDataStoreProvider);
  }

  /**
   * Builds the use case straight from a store.
   */
  public static GetSelectedCategoryIdsUseCase newInstance(
      UserPreferenceDataStore userPreferenceDataStore) {
    return new GetSelectedCategoryIdsUseCase(userPreferenceDataStore);
  }
}
