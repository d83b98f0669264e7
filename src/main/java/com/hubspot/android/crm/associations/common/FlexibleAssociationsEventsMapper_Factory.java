/*
 * Supplies FlexibleAssociationsEventsMapper objects for Dagger. The mapper needs no dependencies,
 * so one shared factory instance is enough, while each get() call still builds a new mapper.
 */
package com.hubspot.android.crm.associations.common;

import dagger.internal.Factory;

public final class FlexibleAssociationsEventsMapper_Factory implements Factory<FlexibleAssociationsEventsMapper> {
  @Override
  public FlexibleAssociationsEventsMapper get() {
    return newInstance();
  }

  public static FlexibleAssociationsEventsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlexibleAssociationsEventsMapper newInstance() {
    return new FlexibleAssociationsEventsMapper();
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to create(), and JVM class initialisation
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FlexibleAssociationsEventsMapper_Factory INSTANCE = new FlexibleAssociationsEventsMapper_Factory();
  }
}
