/*
 * Supplies the NotificationTroubleshootingClient the same way the status client is supplied. Each
 * get resolves Retrofit and passes it to NotificationsModule, and the module's return value is
 * checked for null before it is handed out.
 */
package com.hubspot.android.app.push;

import com.hubspot.android.api.client.NotificationTroubleshootingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsModule_ProvideNotificationTroubleshootingClientFactory implements Factory<NotificationTroubleshootingClient> {
  private final NotificationsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsModule_ProvideNotificationTroubleshootingClientFactory(
      NotificationsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationTroubleshootingClient get() {
    // Retrofit is requested on every call and this factory keeps no client, so any reuse depends
    // on how the graph scopes the binding.
    return provideNotificationTroubleshootingClient(module, retrofitProvider.get());
  }

  public static NotificationsModule_ProvideNotificationTroubleshootingClientFactory create(
      NotificationsModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsModule_ProvideNotificationTroubleshootingClientFactory(module, retrofitProvider);
  }

  public static NotificationTroubleshootingClient provideNotificationTroubleshootingClient(
      NotificationsModule instance, Retrofit retrofit) {
    // A null returned by the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationTroubleshootingClient(retrofit));
  }
}
