/*
 * Supplies the NotificationStatusClient by handing the graph's Retrofit instance to
 * NotificationsModule, which turns it into the client. Each get resolves Retrofit first, then
 * delegates to the static method, which also rejects a null result.
 */
package com.hubspot.android.app.push;

import com.hubspot.android.api.client.NotificationStatusClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsModule_ProvideNotificationStatusClientFactory implements Factory<NotificationStatusClient> {
  private final NotificationsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsModule_ProvideNotificationStatusClientFactory(NotificationsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationStatusClient get() {
    return provideNotificationStatusClient(module, retrofitProvider.get());
  }

  public static NotificationsModule_ProvideNotificationStatusClientFactory create(
      NotificationsModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsModule_ProvideNotificationStatusClientFactory(module, retrofitProvider);
  }

  public static NotificationStatusClient provideNotificationStatusClient(NotificationsModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null client, so the failure
    // shows up at injection time rather than on the first API call.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationStatusClient(retrofit));
  }
}
