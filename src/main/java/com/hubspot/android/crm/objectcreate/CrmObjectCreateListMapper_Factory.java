/*
 * Provides new CrmObjectCreateListMapper instances to Dagger; the mapper takes no dependencies, so
 * one shared factory from create builds each of them with a plain constructor call.
 */
package com.hubspot.android.crm.objectcreate;

import dagger.internal.Factory;

public final class CrmObjectCreateListMapper_Factory implements Factory<CrmObjectCreateListMapper> {
  @Override
  public CrmObjectCreateListMapper get() {
    return newInstance();
  }

  public static CrmObjectCreateListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrmObjectCreateListMapper newInstance() {
    return new CrmObjectCreateListMapper();
  }

  /**
   * Lazily created on first use of the holder class.
   */
  private static final class InstanceHolder {
    private static final CrmObjectCreateListMapper_Factory INSTANCE = new CrmObjectCreateListMapper_Factory();
  }
}
