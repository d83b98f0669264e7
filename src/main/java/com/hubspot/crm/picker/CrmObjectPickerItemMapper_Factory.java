/*
 * Supplies CrmObjectPickerItemMapper, which needs no dependencies. The factory itself is one
 * lazily created instance held in InstanceHolder, yet every get call still builds a new mapper.
 */
package com.hubspot.crm.picker;

import dagger.internal.Factory;

public final class CrmObjectPickerItemMapper_Factory implements Factory<CrmObjectPickerItemMapper> {
  @Override
  public CrmObjectPickerItemMapper get() {
    return newInstance();
  }

  public static CrmObjectPickerItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrmObjectPickerItemMapper newInstance() {
    return new CrmObjectPickerItemMapper();
  }

  private static final class InstanceHolder {
    private static final CrmObjectPickerItemMapper_Factory INSTANCE = new CrmObjectPickerItemMapper_Factory();
  }
}
