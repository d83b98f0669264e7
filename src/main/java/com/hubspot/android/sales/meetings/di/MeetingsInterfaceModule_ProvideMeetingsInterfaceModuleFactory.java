/*
 * Supplies a MeetingsFeature by passing a SessionRepository and a MeetingsCache from their
 * providers to the held module's provideMeetingsInterfaceModule. The module instance is fixed when
 * the factory is built and shared by all get calls, while both dependencies are pulled again on
 * each call. Nothing is cached here, so every get asks the module for a new result.
 */
package com.hubspot.android.sales.meetings.di;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.meetings.data.database.MeetingsCache;
import com.hubspot.android.sales.meetings.integration.MeetingsFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetingsInterfaceModule_ProvideMeetingsInterfaceModuleFactory implements Factory<MeetingsFeature> {
  /**
   * Module instance whose method does the building; the factory only supplies its arguments.
   */
  private final MeetingsInterfaceModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MeetingsCache> meetingsCacheProvider;

  public MeetingsInterfaceModule_ProvideMeetingsInterfaceModuleFactory(
      MeetingsInterfaceModule module, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MeetingsCache> meetingsCacheProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.meetingsCacheProvider = meetingsCacheProvider;
  }

  @Override
  public MeetingsFeature get() {
    // Java evaluates arguments left to right, so the session repository is pulled before the cache
    // on every call.
    return provideMeetingsInterfaceModule(module, sessionRepositoryProvider.get(), meetingsCacheProvider.get());
  }

  public static MeetingsInterfaceModule_ProvideMeetingsInterfaceModuleFactory create(
      MeetingsInterfaceModule module, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MeetingsCache> meetingsCacheProvider) {
    return new MeetingsInterfaceModule_ProvideMeetingsInterfaceModuleFactory(module, sessionRepositoryProvider, meetingsCacheProvider);
  }

  public static MeetingsFeature provideMeetingsInterfaceModule(MeetingsInterfaceModule instance,
      SessionRepository sessionRepository, MeetingsCache meetingsCache) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingsInterfaceModule(sessionRepository, meetingsCache));
  }
}
