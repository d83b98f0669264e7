/*
 * Creates TroubleshootingNotificationRepository instances for Dagger from a troubleshooting API
 * client and the device registration manager. The factory keeps one Provider per dependency. get
 * resolves both, client first, and hands them to newInstance, which calls the repository
 * constructor with the arguments in that same order.
 */
package com.hubspot.android.app.settings.notifications;

import com.hubspot.android.api.client.NotificationTroubleshootingClient;
import com.hubspot.android.app.push.DeviceRegistrationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TroubleshootingNotificationRepository_Factory implements Factory<TroubleshootingNotificationRepository> {
  private final Provider<NotificationTroubleshootingClient> notificationTroubleshootingClientProvider;

  /**
   * The notification preferences view model also takes the DeviceRegistrationManager type, so the
   * two objects share one instance only if its binding is scoped.
   */
  private final Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider;

  public TroubleshootingNotificationRepository_Factory(
      Provider<NotificationTroubleshootingClient> notificationTroubleshootingClientProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider) {
    this.notificationTroubleshootingClientProvider = notificationTroubleshootingClientProvider;
    this.deviceRegistrationManagerProvider = deviceRegistrationManagerProvider;
  }

  @Override
  public TroubleshootingNotificationRepository get() {
    // Nothing is cached: each get() builds a new repository from freshly resolved dependencies.
    return newInstance(notificationTroubleshootingClientProvider.get(), deviceRegistrationManagerProvider.get());
  }

  public static TroubleshootingNotificationRepository_Factory create(
      Provider<NotificationTroubleshootingClient> notificationTroubleshootingClientProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider) {
    return new TroubleshootingNotificationRepository_Factory(notificationTroubleshootingClientProvider, deviceRegistrationManagerProvider);
  }

  public static TroubleshootingNotificationRepository newInstance(
      NotificationTroubleshootingClient notificationTroubleshootingClient,
      DeviceRegistrationManager deviceRegistrationManager) {
    return new TroubleshootingNotificationRepository(notificationTroubleshootingClient, deviceRegistrationManager);
  }
}
