/*
 * Supplies NotificationInitializer, which needs no dependencies. create() always returns the same
 * factory held in InstanceHolder, and each get() builds a new initializer.
 */
package com.hubspot.android.app.appinitializers;

import dagger.internal.Factory;

public final class NotificationInitializer_Factory implements Factory<NotificationInitializer> {
  @Override
  public NotificationInitializer get() {
    return newInstance();
  }

  public static NotificationInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationInitializer newInstance() {
    return new NotificationInitializer();
  }

  private static final class InstanceHolder {
    private static final NotificationInitializer_Factory INSTANCE = new NotificationInitializer_Factory();
  }
}
