/*
 * Builds TimelineFilterSharedPreferences instances for the dependency graph from the two providers
 * it holds, one for a SessionRepository and one for a SharedPrefs. get() resolves both providers
 * on each call and passes the values to the constructor. The static newInstance lets a caller that
 * already holds both values skip the providers. create() only wraps the constructor.
 */
package com.hubspot.android.crm.timeline.filter.preferences;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.common.android.sharedprefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineFilterSharedPreferences_Factory implements Factory<TimelineFilterSharedPreferences> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SharedPrefs> sharedPreferencesProvider;

  public TimelineFilterSharedPreferences_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPrefs> sharedPreferencesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TimelineFilterSharedPreferences get() {
    // The session provider is queried before the shared-preferences provider, and the argument
    // order must match the constructor's parameter order.
    return newInstance(sessionRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static TimelineFilterSharedPreferences_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SharedPrefs> sharedPreferencesProvider) {
    return new TimelineFilterSharedPreferences_Factory(sessionRepositoryProvider, sharedPreferencesProvider);
  }

  public static TimelineFilterSharedPreferences newInstance(
      SessionRepository sessionRepository, SharedPrefs sharedPreferences) {
    return new TimelineFilterSharedPreferences(sessionRepository, sharedPreferences);
  }
}
