/*
 * Supplies BoundaryCallbackFactory objects to Dagger, with a new one built on each get() call.
 */
package com.hubspot.android.sales.tasks.data.repository;

import dagger.internal.Factory;

public final class BoundaryCallbackFactory_Factory implements Factory<BoundaryCallbackFactory> {
  @Override
  public BoundaryCallbackFactory get() {
    return newInstance();
  }

  public static BoundaryCallbackFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoundaryCallbackFactory newInstance() {
    return new BoundaryCallbackFactory();
  }

  /**
   * Holds the one shared factory, which works because the factory keeps no state; the JVM creates
   * it lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BoundaryCallbackFactory_Factory INSTANCE = new BoundaryCallbackFactory_Factory();
  }
}
