/*
 * Creates NotificationPreferencesViewModel instances from a preferences repository and a device
 * registration manager, each taken from its own Provider. create wraps the providers into a
 * factory, and get resolves both providers and passes the results to newInstance. newInstance
 * calls the view model constructor directly, with the repository first and the manager second.
 */
package com.hubspot.android.app.settings.notifications;

import com.hubspot.android.api.singletonresources.notificationsettings.NotificationPreferencesRepository;
import com.hubspot.android.app.push.DeviceRegistrationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  private final Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider;

  private final Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider;

  public NotificationPreferencesViewModel_Factory(
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider) {
    this.notificationPreferencesRepositoryProvider = notificationPreferencesRepositoryProvider;
    this.deviceRegistrationManagerProvider = deviceRegistrationManagerProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Both providers are resolved on every get(), so each call builds a new view model. Whether
    // the repository or manager is shared depends on how those providers are scoped.
    return newInstance(notificationPreferencesRepositoryProvider.get(), deviceRegistrationManagerProvider.get());
  }

  public static NotificationPreferencesViewModel_Factory create(
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider) {
    return new NotificationPreferencesViewModel_Factory(notificationPreferencesRepositoryProvider, deviceRegistrationManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static NotificationPreferencesViewModel newInstance(
      NotificationPreferencesRepository notificationPreferencesRepository,
      DeviceRegistrationManager deviceRegistrationManager) {
    return new NotificationPreferencesViewModel(notificationPreferencesRepository, deviceRegistrationManager);
  }
}
