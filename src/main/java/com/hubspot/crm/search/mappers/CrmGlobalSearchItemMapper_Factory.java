/*
 * Supplies CrmGlobalSearchItemMapper objects to Dagger; get builds a new mapper on every call
 * through newInstance.
 */
package com.hubspot.crm.search.mappers;

import dagger.internal.Factory;

public final class CrmGlobalSearchItemMapper_Factory implements Factory<CrmGlobalSearchItemMapper> {
  @Override
  public CrmGlobalSearchItemMapper get() {
    return newInstance();
  }

  public static CrmGlobalSearchItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrmGlobalSearchItemMapper newInstance() {
    return new CrmGlobalSearchItemMapper();
  }

  /**
   * Loaded only when create first runs, so the single shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final CrmGlobalSearchItemMapper_Factory INSTANCE = new CrmGlobalSearchItemMapper_Factory();
  }
}
