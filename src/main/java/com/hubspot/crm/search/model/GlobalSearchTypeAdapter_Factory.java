/*
 * Supplies GlobalSearchTypeAdapter objects to Dagger; the adapter takes no dependencies, so get
 * simply constructs one per call.
 */
package com.hubspot.crm.search.model;

import dagger.internal.Factory;

public final class GlobalSearchTypeAdapter_Factory implements Factory<GlobalSearchTypeAdapter> {
  @Override
  public GlobalSearchTypeAdapter get() {
    return newInstance();
  }

  public static GlobalSearchTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalSearchTypeAdapter newInstance() {
    return new GlobalSearchTypeAdapter();
  }

  /**
   * Holds the lone factory instance, which the JVM builds the first time create touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final GlobalSearchTypeAdapter_Factory INSTANCE = new GlobalSearchTypeAdapter_Factory();
  }
}
