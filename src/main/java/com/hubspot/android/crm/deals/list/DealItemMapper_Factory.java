/*
 * Supplies DealItemMapper instances through a factory with no dependencies, so one shared factory
 * object serves every caller of create().
 */
package com.hubspot.android.crm.deals.list;

import dagger.internal.Factory;

public final class DealItemMapper_Factory implements Factory<DealItemMapper> {
  @Override
  public DealItemMapper get() {
    // Each call builds a new mapper, because nothing is cached here.
    return newInstance();
  }

  public static DealItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealItemMapper newInstance() {
    return new DealItemMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and it
   * relies on JVM class initialization to run that setup once.
   */
  private static final class InstanceHolder {
    private static final DealItemMapper_Factory INSTANCE = new DealItemMapper_Factory();
  }
}
