/*
 * Supplies TimelineFilterSharedPreferences by delegating to
 * TimelineFilterPreferencesModule.provideTimelineFilterPreferences with a Context and a
 * SessionRepository. On each call, get pulls both dependencies from their providers and passes
 * them to the static helper, which invokes the module method and rejects a null result. No
 * instance is cached here, so every get call asks the module again.
 */
package com.hubspot.android.crm.timeline.di;

import android.content.Context;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.timeline.filter.preferences.TimelineFilterSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelineFilterPreferencesModule_ProvideTimelineFilterPreferencesFactory implements Factory<TimelineFilterSharedPreferences> {
  /**
   * The module instance whose provider method does the actual construction.
   */
  private final TimelineFilterPreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public TimelineFilterPreferencesModule_ProvideTimelineFilterPreferencesFactory(
      TimelineFilterPreferencesModule module, Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TimelineFilterSharedPreferences get() {
    // Dependencies are resolved here rather than in the constructor, so each provider is queried
    // only when the preferences are requested.
    return provideTimelineFilterPreferences(module, contextProvider.get(), sessionRepositoryProvider.get());
  }

  public static TimelineFilterPreferencesModule_ProvideTimelineFilterPreferencesFactory create(
      TimelineFilterPreferencesModule module, Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TimelineFilterPreferencesModule_ProvideTimelineFilterPreferencesFactory(module, contextProvider, sessionRepositoryProvider);
  }

  public static TimelineFilterSharedPreferences provideTimelineFilterPreferences(
      TimelineFilterPreferencesModule instance, Context context, SessionRepository sessionRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineFilterPreferences(context, sessionRepository));
  }
}
