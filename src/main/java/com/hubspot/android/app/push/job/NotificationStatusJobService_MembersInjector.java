/*
 * Sets the notificationStatusRepository field of an already created NotificationStatusJobService.
 * The repository is pulled from a Provider each time injectMembers runs.
 */
package com.hubspot.android.app.push.job;

import com.hubspot.android.app.push.persistence.NotificationStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationStatusJobService_MembersInjector implements MembersInjector<NotificationStatusJobService> {
  private final Provider<NotificationStatusRepository> notificationStatusRepositoryProvider;

  public NotificationStatusJobService_MembersInjector(
      Provider<NotificationStatusRepository> notificationStatusRepositoryProvider) {
    this.notificationStatusRepositoryProvider = notificationStatusRepositoryProvider;
  }

  public static MembersInjector<NotificationStatusJobService> create(
      Provider<NotificationStatusRepository> notificationStatusRepositoryProvider) {
    return new NotificationStatusJobService_MembersInjector(notificationStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationStatusJobService instance) {
    // The field stays unset until this runs, so the service has to be injected before it reads the
    // repository.
    injectNotificationStatusRepository(instance, notificationStatusRepositoryProvider.get());
  }

  public static void injectNotificationStatusRepository(NotificationStatusJobService instance,
      NotificationStatusRepository notificationStatusRepository) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.notificationStatusRepository = notificationStatusRepository;
  }
}
