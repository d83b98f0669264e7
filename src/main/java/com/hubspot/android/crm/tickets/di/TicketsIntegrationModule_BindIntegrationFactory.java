/*
 * Supplies the TicketsIntegration interface by asking a TicketsIntegrationModule to turn a
 * TicketsIntegrationImpl into it. Each get() fetches an impl from implProvider and hands it to the
 * static bindIntegration. A caller that already holds an impl can call bindIntegration directly.
 */
package com.hubspot.android.crm.tickets.di;

import com.hubspot.android.crm.tickets.integration.TicketsIntegration;
import com.hubspot.android.crm.tickets.integration.TicketsIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsIntegrationModule_BindIntegrationFactory implements Factory<TicketsIntegration> {
  private final TicketsIntegrationModule module;

  private final Provider<TicketsIntegrationImpl> implProvider;

  public TicketsIntegrationModule_BindIntegrationFactory(TicketsIntegrationModule module,
      Provider<TicketsIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TicketsIntegration get() {
    return bindIntegration(module, implProvider.get());
  }

  public static TicketsIntegrationModule_BindIntegrationFactory create(TicketsIntegrationModule module,
      Provider<TicketsIntegrationImpl> implProvider) {
    return new TicketsIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static TicketsIntegration bindIntegration(TicketsIntegrationModule instance,
      TicketsIntegrationImpl impl) {
    // A null return from the module method is rejected here with a NullPointerException, so it
    // never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
