/*
 * Creates NotificationPreferencesRepository by calling its constructor with a
 * NotificationPreferencesClient and a SessionRepository, each resolved from its own Provider when
 * get() runs.
 */
package com.hubspot.android.api.singletonresources.notificationsettings;

import com.hubspot.android.auth.repositories.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPreferencesRepository_Factory implements Factory<NotificationPreferencesRepository> {
  private final Provider<NotificationPreferencesClient> clientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public NotificationPreferencesRepository_Factory(
      Provider<NotificationPreferencesClient> clientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public NotificationPreferencesRepository get() {
    // The client is resolved before the session repository, matching the constructor's argument
    // order; every call constructs a new repository because newInstance always uses new.
    return newInstance(clientProvider.get(), sessionRepositoryProvider.get());
  }

  public static NotificationPreferencesRepository_Factory create(
      Provider<NotificationPreferencesClient> clientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new NotificationPreferencesRepository_Factory(clientProvider, sessionRepositoryProvider);
  }

  // Static entry point for callers that already hold both dependencies; it adds no null checks of
  // its own on the arguments and returns a new object each time.
  public static NotificationPreferencesRepository newInstance(NotificationPreferencesClient client,
      SessionRepository sessionRepository) {
    return new NotificationPreferencesRepository(client, sessionRepository);
  }
}
