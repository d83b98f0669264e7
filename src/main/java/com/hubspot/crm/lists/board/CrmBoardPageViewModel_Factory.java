/*
 * Constructs CrmBoardPageViewModel from four providers: the page bundle, a list monitor, the
 * board-data use case and the item mapper. get resolves all four in that fixed order on every call
 * and passes them to newInstance. Each view model therefore receives whatever each provider
 * returns at that moment, and shares an object only where that binding is scoped. The static
 * create and newInstance let callers build the factory or the view model directly.
 */
package com.hubspot.crm.lists.board;

import com.hubspot.crm.lists.CrmListMonitor;
import com.hubspot.crm.lists.usecase.GetCrmBoardListDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmBoardPageViewModel_Factory implements Factory<CrmBoardPageViewModel> {
  private final Provider<CrmBoardPageBundle> bundleProvider;

  private final Provider<CrmListMonitor> monitorProvider;

  private final Provider<GetCrmBoardListDataUseCase> getCrmBoardDataUseCaseProvider;

  private final Provider<CrmBoardPageItemMapper> mapperProvider;

  public CrmBoardPageViewModel_Factory(Provider<CrmBoardPageBundle> bundleProvider,
      Provider<CrmListMonitor> monitorProvider,
      Provider<GetCrmBoardListDataUseCase> getCrmBoardDataUseCaseProvider,
      Provider<CrmBoardPageItemMapper> mapperProvider) {
    this.bundleProvider = bundleProvider;
    this.monitorProvider = monitorProvider;
    this.getCrmBoardDataUseCaseProvider = getCrmBoardDataUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CrmBoardPageViewModel get() {
    // The argument order must match newInstance's parameters. All four types differ, so a swapped
    // pair fails to compile instead of mixing up dependencies at runtime.
    return newInstance(bundleProvider.get(), monitorProvider.get(), getCrmBoardDataUseCaseProvider.get(), mapperProvider.get());
  }

  public static CrmBoardPageViewModel_Factory create(Provider<CrmBoardPageBundle> bundleProvider,
      Provider<CrmListMonitor> monitorProvider,
      Provider<GetCrmBoardListDataUseCase> getCrmBoardDataUseCaseProvider,
      Provider<CrmBoardPageItemMapper> mapperProvider) {
    return new CrmBoardPageViewModel_Factory(bundleProvider, monitorProvider, getCrmBoardDataUseCaseProvider, mapperProvider);
  }

  public static CrmBoardPageViewModel newInstance(CrmBoardPageBundle bundle,
      CrmListMonitor monitor, GetCrmBoardListDataUseCase getCrmBoardDataUseCase,
      CrmBoardPageItemMapper mapper) {
    return new CrmBoardPageViewModel(bundle, monitor, getCrmBoardDataUseCase, mapper);
  }
}
