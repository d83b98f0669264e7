/*
 * Builds AndroidDeviceNotificationSettings objects for Dagger from a Context supplied by a
 * Provider. get() resolves the Context on each call and hands it to newInstance, so every call
 * yields a fresh instance.
 */
package com.hubspot.android.app.settings.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDeviceNotificationSettings_Factory implements Factory<AndroidDeviceNotificationSettings> {
  private final Provider<Context> contextProvider;

  public AndroidDeviceNotificationSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDeviceNotificationSettings get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidDeviceNotificationSettings_Factory create(
      Provider<Context> contextProvider) {
    return new AndroidDeviceNotificationSettings_Factory(contextProvider);
  }

  /**
   * Static entry point that skips providers, so code that already holds a Context can build the
   * object directly.
   */
  public static AndroidDeviceNotificationSettings newInstance(Context context) {
    return new AndroidDeviceNotificationSettings(context);
  }
}
