/*
 * Supplies AssociationsByTypeMapper instances to Dagger through one shared factory object with no
 * state; each get() or newInstance() call returns a new mapper.
 */
package com.hubspot.android.crm.associations.repository.mapper;

import dagger.internal.Factory;

public final class AssociationsByTypeMapper_Factory implements Factory<AssociationsByTypeMapper> {
  @Override
  public AssociationsByTypeMapper get() {
    return newInstance();
  }

  public static AssociationsByTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssociationsByTypeMapper newInstance() {
    return new AssociationsByTypeMapper();
  }

  /**
   * Built lazily, once, on first create() through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final AssociationsByTypeMapper_Factory INSTANCE = new AssociationsByTypeMapper_Factory();
  }
}
