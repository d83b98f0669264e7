/*
 * Supplies CrmRecordUpdateBus objects through Dagger's Factory interface. The bus takes no inputs,
 * so one shared factory serves every caller, and each get() call builds a new bus.
 */
package com.hubspot.android.crm.core.integrations.bus;

import dagger.internal.Factory;

public final class CrmRecordUpdateBus_Factory implements Factory<CrmRecordUpdateBus> {
  @Override
  public CrmRecordUpdateBus get() {
    return newInstance();
  }

  public static CrmRecordUpdateBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrmRecordUpdateBus newInstance() {
    return new CrmRecordUpdateBus();
  }

  /**
   * The holder class puts off building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CrmRecordUpdateBus_Factory INSTANCE = new CrmRecordUpdateBus_Factory();
  }
}
