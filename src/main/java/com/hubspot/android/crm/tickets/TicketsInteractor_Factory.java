/*
 * Builds TicketsInteractor objects for Dagger from three providers: coroutine schedulers, the CRM
 * permissions repository and the tickets repository. get resolves the providers in that order on
 * every call and hands the values to newInstance, which calls the three-argument constructor.
 * create wraps the providers in a new factory.
 */
package com.hubspot.android.crm.tickets;

import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsInteractor_Factory implements Factory<TicketsInteractor> {
  /**
   * Providers are only stored here; none of them is read until get runs.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public TicketsInteractor_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public TicketsInteractor get() {
    // A new interactor is built per call, with fresh lookups of all three dependencies.
    return newInstance(schedulersProvider.get(), crmPermissionsRepositoryProvider.get(), ticketsRepositoryProvider.get());
  }

  public static TicketsInteractor_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new TicketsInteractor_Factory(schedulersProvider, crmPermissionsRepositoryProvider, ticketsRepositoryProvider);
  }

  /**
   * Lets callers build an interactor from already-built schedulers and repositories without any
   * providers.
   */
  public static TicketsInteractor newInstance(CoroutineSchedulers schedulers,
      CrmPermissionsRepository crmPermissionsRepository, TicketsRepository ticketsRepository) {
    return new TicketsInteractor(schedulers, crmPermissionsRepository, ticketsRepository);
  }
}
