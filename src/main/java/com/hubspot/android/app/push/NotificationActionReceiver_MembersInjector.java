/*
 * Injects the NotificationStatusRepository field of NotificationActionReceiver once the receiver
 * exists, reading the repository from its provider on every injectMembers call.
 */
package com.hubspot.android.app.push;

import com.hubspot.android.app.push.persistence.NotificationStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActionReceiver_MembersInjector implements MembersInjector<NotificationActionReceiver> {
  private final Provider<NotificationStatusRepository> notificationStatusRepositoryProvider;

  public NotificationActionReceiver_MembersInjector(
      Provider<NotificationStatusRepository> notificationStatusRepositoryProvider) {
    this.notificationStatusRepositoryProvider = notificationStatusRepositoryProvider;
  }

  public static MembersInjector<NotificationActionReceiver> create(
      Provider<NotificationStatusRepository> notificationStatusRepositoryProvider) {
    return new NotificationActionReceiver_MembersInjector(notificationStatusRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationActionReceiver instance) {
    // The provider is read again on each injection, so each receiver gets whatever the provider
    // returns at that moment. This injector caches nothing.
    injectNotificationStatusRepository(instance, notificationStatusRepositoryProvider.get());
  }

  public static void injectNotificationStatusRepository(NotificationActionReceiver instance,
      NotificationStatusRepository notificationStatusRepository) {
    // Direct assignment, so the field must be visible within this package; no null check is done.
    instance.notificationStatusRepository = notificationStatusRepository;
  }
}
