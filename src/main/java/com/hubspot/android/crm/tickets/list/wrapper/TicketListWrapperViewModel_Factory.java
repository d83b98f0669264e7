/*
 * Builds TicketListWrapperViewModel from a tickets interactor, a tickets monitor and a pipeline
 * selection bus. The three providers are stored without being called. Each get() resolves all
 * three and passes them to newInstance, so every call yields a new view model. Callers that
 * already hold the three objects can call newInstance directly and skip the providers.
 */
package com.hubspot.android.crm.tickets.list.wrapper;

import com.hubspot.android.crm.core.integrations.bus.PipelineSelectionBus;
import com.hubspot.android.crm.tickets.TicketsInteractor;
import com.hubspot.android.crm.tickets.TicketsMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketListWrapperViewModel_Factory implements Factory<TicketListWrapperViewModel> {
  private final Provider<TicketsInteractor> interactorProvider;

  private final Provider<TicketsMonitor> monitorProvider;

  private final Provider<PipelineSelectionBus> pipelineSelectionBusProvider;

  public TicketListWrapperViewModel_Factory(Provider<TicketsInteractor> interactorProvider,
      Provider<TicketsMonitor> monitorProvider,
      Provider<PipelineSelectionBus> pipelineSelectionBusProvider) {
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
    this.pipelineSelectionBusProvider = pipelineSelectionBusProvider;
  }

  @Override
  public TicketListWrapperViewModel get() {
    // The providers are read in constructor order: the interactor, then the monitor, then the
    // pipeline selection bus.
    return newInstance(interactorProvider.get(), monitorProvider.get(), pipelineSelectionBusProvider.get());
  }

  public static TicketListWrapperViewModel_Factory create(
      Provider<TicketsInteractor> interactorProvider, Provider<TicketsMonitor> monitorProvider,
      Provider<PipelineSelectionBus> pipelineSelectionBusProvider) {
    return new TicketListWrapperViewModel_Factory(interactorProvider, monitorProvider, pipelineSelectionBusProvider);
  }

  /**
   * Nothing here checks the arguments; they go straight to the constructor.
   */
  public static TicketListWrapperViewModel newInstance(TicketsInteractor interactor,
      TicketsMonitor monitor, PipelineSelectionBus pipelineSelectionBus) {
    return new TicketListWrapperViewModel(interactor, monitor, pipelineSelectionBus);
  }
}
