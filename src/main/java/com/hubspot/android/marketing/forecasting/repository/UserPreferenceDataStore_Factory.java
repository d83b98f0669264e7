/*
 * Builds UserPreferenceDataStore objects from a SessionRepository and a DataStore; get resolves
 * both providers, in that order, then calls newInstance.
 */
package com.hubspot.android.marketing.forecasting.repository;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.common.android.datastore.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferenceDataStore_Factory implements Factory<UserPreferenceDataStore> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DataStore> dataStoreProvider;

  public UserPreferenceDataStore_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DataStore> dataStoreProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferenceDataStore get() {
    // Providers are read on each call rather than kept, so every get yields a new store built from
    // whatever instances the providers return at that moment.
    return newInstance(sessionRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static UserPreferenceDataStore_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DataStore> dataStoreProvider) {
    return new UserPreferenceDataStore_Factory(sessionRepositoryProvider, dataStoreProvider);
  }

  /**
   * The arguments go to the constructor in the same order as the providers are read.
   */
  public static UserPreferenceDataStore newInstance(SessionRepository sessionRepository,
      DataStore dataStore) {
    return new UserPreferenceDataStore(sessionRepository, dataStore);
  }
}
