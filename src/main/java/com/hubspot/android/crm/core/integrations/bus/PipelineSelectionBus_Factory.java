/*
 * Supplies PipelineSelectionBus objects through Dagger's Factory interface. The bus takes no
 * inputs, so one shared factory serves every caller, and each get() call builds a new bus.
 */
package com.hubspot.android.crm.core.integrations.bus;

import dagger.internal.Factory;

public final class PipelineSelectionBus_Factory implements Factory<PipelineSelectionBus> {
  @Override
  public PipelineSelectionBus get() {
    return newInstance();
  }

  public static PipelineSelectionBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PipelineSelectionBus newInstance() {
    return new PipelineSelectionBus();
  }

  /**
   * The holder class puts off building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PipelineSelectionBus_Factory INSTANCE = new PipelineSelectionBus_Factory();
  }
}
