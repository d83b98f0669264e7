/*
 * Supplies AssociationsByObjectTypeIdMapper instances to Dagger; the mapper takes no dependencies,
 * so one shared factory object with no state serves all callers.
 */
package com.hubspot.android.crm.associations.repository.mapper;

import dagger.internal.Factory;

public final class AssociationsByObjectTypeIdMapper_Factory implements Factory<AssociationsByObjectTypeIdMapper> {
  @Override
  public AssociationsByObjectTypeIdMapper get() {
    return newInstance();
  }

  public static AssociationsByObjectTypeIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssociationsByObjectTypeIdMapper newInstance() {
    return new AssociationsByObjectTypeIdMapper();
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is created once,
   * lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AssociationsByObjectTypeIdMapper_Factory INSTANCE = new AssociationsByObjectTypeIdMapper_Factory();
  }
}
