/*
 * Fills the two injected fields of HsFirebaseMessagingService, the notification status repository
 * and the notification handler factory, after the service object already exists. injectMembers
 * resolves both providers and assigns the results through the static setters, which write the
 * fields directly. Those fields therefore cannot be private, and they are only populated once
 * injection has run.
 */
package com.hubspot.android.app.push;

import com.hubspot.android.app.push.notificationHandler.NotificationHandlerFactory;
import com.hubspot.android.app.push.persistence.NotificationStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HsFirebaseMessagingService_MembersInjector implements MembersInjector<HsFirebaseMessagingService> {
  private final Provider<NotificationStatusRepository> notificationStatusRepositoryProvider;

  private final Provider<NotificationHandlerFactory> notificationHandlerFactoryProvider;

  public HsFirebaseMessagingService_MembersInjector(
      Provider<NotificationStatusRepository> notificationStatusRepositoryProvider,
      Provider<NotificationHandlerFactory> notificationHandlerFactoryProvider) {
    this.notificationStatusRepositoryProvider = notificationStatusRepositoryProvider;
    this.notificationHandlerFactoryProvider = notificationHandlerFactoryProvider;
  }

  public static MembersInjector<HsFirebaseMessagingService> create(
      Provider<NotificationStatusRepository> notificationStatusRepositoryProvider,
      Provider<NotificationHandlerFactory> notificationHandlerFactoryProvider) {
    return new HsFirebaseMessagingService_MembersInjector(notificationStatusRepositoryProvider, notificationHandlerFactoryProvider);
  }

  @Override
  public void injectMembers(HsFirebaseMessagingService instance) {
    // The repository is fetched and assigned before the handler factory. If its provider throws,
    // the handler factory field is left unset.
    injectNotificationStatusRepository(instance, notificationStatusRepositoryProvider.get());
    injectNotificationHandlerFactory(instance, notificationHandlerFactoryProvider.get());
  }

  public static void injectNotificationStatusRepository(HsFirebaseMessagingService instance,
      NotificationStatusRepository notificationStatusRepository) {
    // Plain field write with no null check; calling it again replaces the previous value.
    instance.notificationStatusRepository = notificationStatusRepository;
  }

  public static void injectNotificationHandlerFactory(HsFirebaseMessagingService instance,
      NotificationHandlerFactory notificationHandlerFactory) {
    instance.notificationHandlerFactory = notificationHandlerFactory;
  }
}
