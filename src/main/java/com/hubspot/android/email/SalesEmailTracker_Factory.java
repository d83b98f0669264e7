/*
 * Builds a new SalesEmailTracker with its no-argument constructor on every get or newInstance
 * call, while create always returns one shared factory.
 */
package com.hubspot.android.email;

import dagger.internal.Factory;

public final class SalesEmailTracker_Factory implements Factory<SalesEmailTracker> {
  @Override
  public SalesEmailTracker get() {
    return newInstance();
  }

  public static SalesEmailTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesEmailTracker newInstance() {
    return new SalesEmailTracker();
  }

  private static final class InstanceHolder {
    private static final SalesEmailTracker_Factory INSTANCE = new SalesEmailTracker_Factory();
  }
}
