/*
 * Builds NotificationStatusJobDispatcher instances by calling its constructor with a Context taken
 * from a Provider. No instance is cached here, so each get() builds a new dispatcher.
 */
package com.hubspot.android.app.push.job;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStatusJobDispatcher_Factory implements Factory<NotificationStatusJobDispatcher> {
  private final Provider<Context> contextProvider;

  public NotificationStatusJobDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationStatusJobDispatcher get() {
    // The Context is resolved only when a dispatcher is requested.
    return newInstance(contextProvider.get());
  }

  public static NotificationStatusJobDispatcher_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationStatusJobDispatcher_Factory(contextProvider);
  }

  public static NotificationStatusJobDispatcher newInstance(Context context) {
    return new NotificationStatusJobDispatcher(context);
  }
}
