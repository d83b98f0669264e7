/*
 * Supplies an InMemoryPersister of UserNotificationPreferences from NotificationSettingsModule;
 * the module method takes no arguments, so the factory holds only the module and no Providers.
 */
package com.hubspot.android.api.singletonresources.notificationsettings;

import com.hubspot.android.app.push.notifications.UserNotificationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvidePersisterFactory implements Factory<InMemoryPersister<UserNotificationPreferences>> {
  private final NotificationSettingsModule module;

  public NotificationSettingsModule_ProvidePersisterFactory(NotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public InMemoryPersister<UserNotificationPreferences> get() {
    // Each get() calls the module method again; whether callers share one persister depends on the
    // module or on scoping applied outside this factory.
    return providePersister(module);
  }

  public static NotificationSettingsModule_ProvidePersisterFactory create(
      NotificationSettingsModule module) {
    return new NotificationSettingsModule_ProvidePersisterFactory(module);
  }

  public static InMemoryPersister<UserNotificationPreferences> providePersister(
      NotificationSettingsModule instance) {
    // A null persister from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersister());
  }
}
