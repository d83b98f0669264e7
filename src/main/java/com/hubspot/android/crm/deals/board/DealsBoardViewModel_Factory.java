/*
 * Builds DealsBoardViewModel instances for Dagger from six providers. get() resolves every
 * provider on each call and passes the results to newInstance in constructor order. So each call
 * returns a new view model, while whether its dependencies are shared depends on the providers'
 * bindings. The constructor and create only store providers. newInstance builds the view model
 * from ready objects, with no providers involved.
 */
package com.hubspot.android.crm.deals.board;

import com.hubspot.android.crm.core.search.CrmSearchMonitor;
import com.hubspot.android.crm.deals.DealsMonitor;
import com.hubspot.android.crm.deals.board.domain.GetEmptyStateUseCase;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsBoardViewModel_Factory implements Factory<DealsBoardViewModel> {
  /**
   * The permissions repository. GetEmptyStateUseCase_Factory also takes one for the use case it
   * builds.
   */
  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<DealsMonitor> monitorProvider;

  private final Provider<CrmSearchMonitor> searchMonitorProvider;

  private final Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider;

  /**
   * When this provider is backed by GetEmptyStateUseCase_Factory, each get() here also builds a
   * new use case unless that binding is scoped.
   */
  private final Provider<GetEmptyStateUseCase> getEmptyStateUseCaseProvider;

  public DealsBoardViewModel_Factory(
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<DealsMonitor> monitorProvider, Provider<CrmSearchMonitor> searchMonitorProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider,
      Provider<GetEmptyStateUseCase> getEmptyStateUseCaseProvider) {
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.searchMonitorProvider = searchMonitorProvider;
    this.crmObjectCacheManagerProvider = crmObjectCacheManagerProvider;
    this.getEmptyStateUseCaseProvider = getEmptyStateUseCaseProvider;
  }

  /**
   * The get() calls run left to right in argument order, so a provider that fails stops resolution
   * before the later providers are touched.
   */
  @Override
  public DealsBoardViewModel get() {
    return newInstance(crmPermissionsRepositoryProvider.get(), dealsRepositoryProvider.get(), monitorProvider.get(), searchMonitorProvider.get(), crmObjectCacheManagerProvider.get(), getEmptyStateUseCaseProvider.get());
  }

  /**
   * Only stores the providers, the same as the constructor. No dependency is created until get()
   * is called.
   */
  public static DealsBoardViewModel_Factory create(
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<DealsMonitor> monitorProvider, Provider<CrmSearchMonitor> searchMonitorProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider,
      Provider<GetEmptyStateUseCase> getEmptyStateUseCaseProvider) {
    return new DealsBoardViewModel_Factory(crmPermissionsRepositoryProvider, dealsRepositoryProvider, monitorProvider, searchMonitorProvider, crmObjectCacheManagerProvider, getEmptyStateUseCaseProvider);
  }

  /**
   * Calls the constructor directly with the given objects and does no null checks of its own.
   */
  public static DealsBoardViewModel newInstance(
      CrmPermissionsRepository crmPermissionsRepository, DealsRepository dealsRepository,
      DealsMonitor monitor, CrmSearchMonitor searchMonitor,
      CrmObjectCacheManager crmObjectCacheManager, GetEmptyStateUseCase getEmptyStateUseCase) {
    return new DealsBoardViewModel(crmPermissionsRepository, dealsRepository, monitor, searchMonitor, crmObjectCacheManager, getEmptyStateUseCase);
  }
}
