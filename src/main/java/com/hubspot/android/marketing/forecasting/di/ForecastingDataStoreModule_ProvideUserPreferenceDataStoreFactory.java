/*
 * Supplies UserPreferenceDataStore to Dagger by delegating to
 * ForecastingDataStoreModule.provideUserPreferenceDataStore with a Context and a
 * SessionRepository. get() pulls both dependencies from their providers and forwards them to the
 * static helper, which rejects a null result. The static create and provideUserPreferenceDataStore
 * let callers build the factory, or run the provision directly, without going through get().
 */
package com.hubspot.android.marketing.forecasting.di;

import android.content.Context;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForecastingDataStoreModule_ProvideUserPreferenceDataStoreFactory implements Factory<UserPreferenceDataStore> {
  private final ForecastingDataStoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ForecastingDataStoreModule_ProvideUserPreferenceDataStoreFactory(
      ForecastingDataStoreModule module, Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Every call asks both providers again and invokes the module method anew. Nothing is cached
   * here, so repeated get() calls may return different instances.
   */
  @Override
  public UserPreferenceDataStore get() {
    return provideUserPreferenceDataStore(module, contextProvider.get(), sessionRepositoryProvider.get());
  }

  public static ForecastingDataStoreModule_ProvideUserPreferenceDataStoreFactory create(
      ForecastingDataStoreModule module, Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ForecastingDataStoreModule_ProvideUserPreferenceDataStoreFactory(module, contextProvider, sessionRepositoryProvider);
  }

  public static UserPreferenceDataStore provideUserPreferenceDataStore(
      ForecastingDataStoreModule module, Context context, SessionRepository sessionRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(module.provideUserPreferenceDataStore(context, sessionRepository));
  }
}
