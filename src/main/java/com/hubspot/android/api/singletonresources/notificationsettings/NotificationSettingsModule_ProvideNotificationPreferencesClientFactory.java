/*
 * Provides the NotificationPreferencesClient by passing a Retrofit, fetched from its Provider on
 * each get(), to NotificationSettingsModule.provideNotificationPreferencesClient, the same shape
 * as the FireAlarmClient factory.
 */
package com.hubspot.android.api.singletonresources.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideNotificationPreferencesClientFactory implements Factory<NotificationPreferencesClient> {
  private final NotificationSettingsModule module;

  // Queried on every get(); the Retrofit instance is not stored by this factory.
  private final Provider<Retrofit> retrofitProvider;

  public NotificationSettingsModule_ProvideNotificationPreferencesClientFactory(
      NotificationSettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationPreferencesClient get() {
    return provideNotificationPreferencesClient(module, retrofitProvider.get());
  }

  public static NotificationSettingsModule_ProvideNotificationPreferencesClientFactory create(
      NotificationSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationSettingsModule_ProvideNotificationPreferencesClientFactory(module, retrofitProvider);
  }

  public static NotificationPreferencesClient provideNotificationPreferencesClient(
      NotificationSettingsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // provision time, so code receiving the client through this path never sees null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPreferencesClient(retrofit));
  }
}
