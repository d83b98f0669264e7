/*
 * Creates CrmObjectBuilderRepository instances for Dagger from five providers: associations,
 * object builder client, tickets, deals and session. The component obtains the factory through
 * create and then calls get. get resolves each provider once and forwards the values to
 * newInstance, which calls the repository constructor. newInstance can also be called directly
 * when the dependencies are already at hand, which skips the providers.
 */
package com.hubspot.android.crm.repositories;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.objectbuilder.CrmObjectBuilderClient;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.crm.associations.integration.AssociationsIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectBuilderRepository_Factory implements Factory<CrmObjectBuilderRepository> {
  private final Provider<AssociationsIntegration> associationsIntegrationProvider;

  private final Provider<CrmObjectBuilderClient> objectBuilderClientProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CrmObjectBuilderRepository_Factory(
      Provider<AssociationsIntegration> associationsIntegrationProvider,
      Provider<CrmObjectBuilderClient> objectBuilderClientProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Only the providers are kept here, and no dependency is built until get is called, so
    // constructing the factory touches none of the five dependencies.
    this.associationsIntegrationProvider = associationsIntegrationProvider;
    this.objectBuilderClientProvider = objectBuilderClientProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CrmObjectBuilderRepository get() {
    // Values are resolved left to right in the constructor's parameter order, one lookup per
    // provider per call. Each call therefore returns a new repository, and its dependencies are
    // shared only if their providers are scoped.
    return newInstance(associationsIntegrationProvider.get(), objectBuilderClientProvider.get(), ticketsRepositoryProvider.get(), dealsRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static CrmObjectBuilderRepository_Factory create(
      Provider<AssociationsIntegration> associationsIntegrationProvider,
      Provider<CrmObjectBuilderClient> objectBuilderClientProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CrmObjectBuilderRepository_Factory(associationsIntegrationProvider, objectBuilderClientProvider, ticketsRepositoryProvider, dealsRepositoryProvider, sessionRepositoryProvider);
  }

  public static CrmObjectBuilderRepository newInstance(
      AssociationsIntegration associationsIntegration, CrmObjectBuilderClient objectBuilderClient,
      TicketsRepository ticketsRepository, DealsRepository dealsRepository,
      SessionRepository sessionRepository) {
    // A plain constructor call with no provider involved, which lets other code build the
    // repository from ready objects.
    return new CrmObjectBuilderRepository(associationsIntegration, objectBuilderClient, ticketsRepository, dealsRepository, sessionRepository);
  }
}
