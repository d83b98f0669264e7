/*
 * Exposes AndroidDeviceNotificationSettings under the DeviceNotificationSettings type. Each get
 * resolves the Android-specific object from its provider and hands it to the module method, and
 * the module's return value is what callers asking for the interface type receive. The module is
 * held as an instance because its provides method is not static.
 */
package com.hubspot.android.app.push;

import com.hubspot.android.app.settings.notifications.AndroidDeviceNotificationSettings;
import com.hubspot.android.app.settings.notifications.DeviceNotificationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceRegistrationModule_ProvidesDeviceNotificationSettingsFactory implements Factory<DeviceNotificationSettings> {
  private final DeviceRegistrationModule module;

  private final Provider<AndroidDeviceNotificationSettings> managerProvider;

  public DeviceRegistrationModule_ProvidesDeviceNotificationSettingsFactory(DeviceRegistrationModule module,
      Provider<AndroidDeviceNotificationSettings> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public DeviceNotificationSettings get() {
    return providesDeviceNotificationSettings(module, managerProvider.get());
  }

  public static DeviceRegistrationModule_ProvidesDeviceNotificationSettingsFactory create(
      DeviceRegistrationModule module,
      Provider<AndroidDeviceNotificationSettings> managerProvider) {
    return new DeviceRegistrationModule_ProvidesDeviceNotificationSettingsFactory(module, managerProvider);
  }

  public static DeviceNotificationSettings providesDeviceNotificationSettings(
      DeviceRegistrationModule instance, AndroidDeviceNotificationSettings manager) {
    // The module decides what is returned for the given manager. A null result throws here rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceNotificationSettings(manager));
  }
}
