/*
 * Builds CrmListViewModel from six dependencies: the fragment's CrmListBundle, a CrmListMonitor, a
 * CrmListItemMapper, GetCrmListDataUseCase, GetCrmListInfoUseCase and CanCreateUseCase. The
 * factory stores a provider for each, and get resolves all of them at once and passes them to
 * newInstance, which calls the view model's constructor. Because the bundle also arrives through a
 * provider, the view model receives whatever bundle that provider yields when get runs.
 */
package com.hubspot.crm.lists;

import com.hubspot.crm.lists.usecase.CanCreateUseCase;
import com.hubspot.crm.lists.usecase.GetCrmListDataUseCase;
import com.hubspot.crm.lists.usecase.GetCrmListInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmListViewModel_Factory implements Factory<CrmListViewModel> {
  private final Provider<CrmListFragment.CrmListBundle> bundleProvider;

  private final Provider<CrmListMonitor> monitorProvider;

  private final Provider<CrmListItemMapper> mapperProvider;

  private final Provider<GetCrmListDataUseCase> getCrmListDataUseCaseProvider;

  private final Provider<GetCrmListInfoUseCase> getCrmListInfoUseCaseProvider;

  private final Provider<CanCreateUseCase> canCreateUseCaseProvider;

  public CrmListViewModel_Factory(Provider<CrmListFragment.CrmListBundle> bundleProvider,
      Provider<CrmListMonitor> monitorProvider, Provider<CrmListItemMapper> mapperProvider,
      Provider<GetCrmListDataUseCase> getCrmListDataUseCaseProvider,
      Provider<GetCrmListInfoUseCase> getCrmListInfoUseCaseProvider,
      Provider<CanCreateUseCase> canCreateUseCaseProvider) {
    this.bundleProvider = bundleProvider;
    this.monitorProvider = monitorProvider;
    this.mapperProvider = mapperProvider;
    this.getCrmListDataUseCaseProvider = getCrmListDataUseCaseProvider;
    this.getCrmListInfoUseCaseProvider = getCrmListInfoUseCaseProvider;
    this.canCreateUseCaseProvider = canCreateUseCaseProvider;
  }

  @Override
  public CrmListViewModel get() {
    // All six providers are resolved on each call, left to right; because the parameter types all
    // differ, a mismatch in order with newInstance would not compile.
    return newInstance(bundleProvider.get(), monitorProvider.get(), mapperProvider.get(), getCrmListDataUseCaseProvider.get(), getCrmListInfoUseCaseProvider.get(), canCreateUseCaseProvider.get());
  }

  public static CrmListViewModel_Factory create(
      Provider<CrmListFragment.CrmListBundle> bundleProvider,
      Provider<CrmListMonitor> monitorProvider, Provider<CrmListItemMapper> mapperProvider,
      Provider<GetCrmListDataUseCase> getCrmListDataUseCaseProvider,
      Provider<GetCrmListInfoUseCase> getCrmListInfoUseCaseProvider,
      Provider<CanCreateUseCase> canCreateUseCaseProvider) {
    return new CrmListViewModel_Factory(bundleProvider, monitorProvider, mapperProvider, getCrmListDataUseCaseProvider, getCrmListInfoUseCaseProvider, canCreateUseCaseProvider);
  }

  /**
   * Direct construction path used by get; it performs no null checks, so any null dependency
   * reaches the view model's constructor unchanged.
   */
  public static CrmListViewModel newInstance(CrmListFragment.CrmListBundle bundle,
      CrmListMonitor monitor, CrmListItemMapper mapper, GetCrmListDataUseCase getCrmListDataUseCase,
      GetCrmListInfoUseCase getCrmListInfoUseCase, CanCreateUseCase canCreateUseCase) {
    return new CrmListViewModel(bundle, monitor, mapper, getCrmListDataUseCase, getCrmListInfoUseCase, canCreateUseCase);
  }
}
