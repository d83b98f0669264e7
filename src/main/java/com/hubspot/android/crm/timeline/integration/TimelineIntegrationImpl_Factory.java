/*
 * Supplies TimelineIntegrationImpl through its no-argument constructor. create() returns one
 * shared factory kept in a lazily loaded holder class, while each get() builds a fresh instance.
 */
package com.hubspot.android.crm.timeline.integration;

import dagger.internal.Factory;

public final class TimelineIntegrationImpl_Factory implements Factory<TimelineIntegrationImpl> {
  @Override
  public TimelineIntegrationImpl get() {
    return newInstance();
  }

  public static TimelineIntegrationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelineIntegrationImpl newInstance() {
    return new TimelineIntegrationImpl();
  }

  private static final class InstanceHolder {
    private static final TimelineIntegrationImpl_Factory INSTANCE = new TimelineIntegrationImpl_Factory();
  }
}
