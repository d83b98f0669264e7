/*
 * Creates a GetEmptyStateUseCase from coroutine schedulers, the deals repository and the
 * permissions repository. get() resolves all three providers on every call and passes them in
 * constructor order to newInstance, so each call yields a new use case. create and the constructor
 * only keep the providers, and newInstance accepts already-built objects.
 */
package com.hubspot.android.crm.deals.board.domain;

import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmptyStateUseCase_Factory implements Factory<GetEmptyStateUseCase> {
  /**
   * The coroutine schedulers handed to the use case.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  public GetEmptyStateUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
  }

  /**
   * With three providers, each call makes three get() calls in order: schedulers, deals
   * repository, permissions repository.
   */
  @Override
  public GetEmptyStateUseCase get() {
    return newInstance(schedulersProvider.get(), dealsRepositoryProvider.get(), crmPermissionsRepositoryProvider.get());
  }

  public static GetEmptyStateUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider) {
    return new GetEmptyStateUseCase_Factory(schedulersProvider, dealsRepositoryProvider, crmPermissionsRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the constructor with no checks here.
   */
  public static GetEmptyStateUseCase newInstance(CoroutineSchedulers schedulers,
      DealsRepository dealsRepository, CrmPermissionsRepository crmPermissionsRepository) {
    return new GetEmptyStateUseCase(schedulers, dealsRepository, crmPermissionsRepository);
  }
}
