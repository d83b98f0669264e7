/*
 * Creates EngagementSerializer instances, which need no dependencies, through one shared factory.
 */
package com.hubspot.android.crm.repositories.engagement;

import dagger.internal.Factory;

public final class EngagementSerializer_Factory implements Factory<EngagementSerializer> {
  @Override
  public EngagementSerializer get() {
    return newInstance();
  }

  public static EngagementSerializer_Factory create() {
    // The same factory object is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static EngagementSerializer newInstance() {
    return new EngagementSerializer();
  }

  /**
   * INSTANCE is built the first time create() touches this holder, and JVM class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EngagementSerializer_Factory INSTANCE = new EngagementSerializer_Factory();
  }
}
