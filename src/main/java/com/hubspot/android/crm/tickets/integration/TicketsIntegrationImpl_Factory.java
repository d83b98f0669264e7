/*
 * Creates TicketsIntegrationImpl, which needs no dependencies, so one shared factory serves every
 * caller while each get() still builds a new impl.
 */
package com.hubspot.android.crm.tickets.integration;

import dagger.internal.Factory;

public final class TicketsIntegrationImpl_Factory implements Factory<TicketsIntegrationImpl> {
  @Override
  public TicketsIntegrationImpl get() {
    return newInstance();
  }

  public static TicketsIntegrationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsIntegrationImpl newInstance() {
    return new TicketsIntegrationImpl();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final TicketsIntegrationImpl_Factory INSTANCE = new TicketsIntegrationImpl_Factory();
  }
}
