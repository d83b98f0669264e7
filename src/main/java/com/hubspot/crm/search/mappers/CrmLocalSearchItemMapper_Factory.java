/*
 * Supplies CrmLocalSearchItemMapper objects to Dagger; each get call returns a new mapper, and
 * this factory caches nothing.
 */
package com.hubspot.crm.search.mappers;

import dagger.internal.Factory;

public final class CrmLocalSearchItemMapper_Factory implements Factory<CrmLocalSearchItemMapper> {
  @Override
  public CrmLocalSearchItemMapper get() {
    return newInstance();
  }

  public static CrmLocalSearchItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrmLocalSearchItemMapper newInstance() {
    return new CrmLocalSearchItemMapper();
  }

  /**
   * Class initialization on first access creates the one factory that create returns.
   */
  private static final class InstanceHolder {
    private static final CrmLocalSearchItemMapper_Factory INSTANCE = new CrmLocalSearchItemMapper_Factory();
  }
}
