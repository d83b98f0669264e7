/*
 * Supplies OwnerPickerItemMapper objects for Dagger with no dependencies; get() builds a new
 * mapper on every call.
 */
package com.hubspot.crm.picker.owner;

import dagger.internal.Factory;

public final class OwnerPickerItemMapper_Factory implements Factory<OwnerPickerItemMapper> {
  @Override
  public OwnerPickerItemMapper get() {
    return newInstance();
  }

  public static OwnerPickerItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerPickerItemMapper newInstance() {
    return new OwnerPickerItemMapper();
  }

  /**
   * The holder class defers creating the single shared factory until create() first reads
   * INSTANCE, and every caller then gets that same factory.
   */
  private static final class InstanceHolder {
    private static final OwnerPickerItemMapper_Factory INSTANCE = new OwnerPickerItemMapper_Factory();
  }
}
