/*
 * Supplies FirebasePerfMonitor objects to the injection graph; the factory is a single
 * holder-owned instance, but each get() call constructs a new monitor with no arguments.
 */
package com.hubspot.android.auth;

import dagger.internal.Factory;

public final class FirebasePerfMonitor_Factory implements Factory<FirebasePerfMonitor> {
  @Override
  public FirebasePerfMonitor get() {
    return newInstance();
  }

  public static FirebasePerfMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerfMonitor newInstance() {
    return new FirebasePerfMonitor();
  }

  private static final class InstanceHolder {
    private static final FirebasePerfMonitor_Factory INSTANCE = new FirebasePerfMonitor_Factory();
  }
}
