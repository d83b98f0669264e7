/*
 * Supplies EngagementCreatedBus objects through one shared factory. The bus takes no dependencies,
 * so get() just constructs a new one each time.
 */
package com.hubspot.android.crm.core.external;

import dagger.internal.Factory;

public final class EngagementCreatedBus_Factory implements Factory<EngagementCreatedBus> {
  @Override
  public EngagementCreatedBus get() {
    return newInstance();
  }

  public static EngagementCreatedBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EngagementCreatedBus newInstance() {
    return new EngagementCreatedBus();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first create() call, and
   * the JVM's class initialization ensures only one factory exists.
   */
  private static final class InstanceHolder {
    private static final EngagementCreatedBus_Factory INSTANCE = new EngagementCreatedBus_Factory();
  }
}
