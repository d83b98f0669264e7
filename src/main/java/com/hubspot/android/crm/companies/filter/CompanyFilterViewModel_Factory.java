/*
 * Builds CompanyFilterViewModel instances for injection. Each get() draws one value from every
 * provider, in constructor-argument order, and passes them to newInstance, which calls the view
 * model constructor; no instance is kept, so each call yields a new view model. create() and the
 * constructor only store the providers.
 */
package com.hubspot.android.crm.companies.filter;

import com.hubspot.android.crm.companies.CompaniesInteractor;
import com.hubspot.android.crm.companies.CompaniesMonitor;
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository;
import com.hubspot.crm.views.selection.FilterItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyFilterViewModel_Factory implements Factory<CompanyFilterViewModel> {
  /**
   * Supplies the selected search view id as a boxed Integer that newInstance receives as int.
   */
  private final Provider<Integer> selectedSearchViewIdProvider;

  private final Provider<CompaniesInteractor> interactorProvider;

  private final Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider;

  private final Provider<FilterItemMapper> mapperProvider;

  private final Provider<CompaniesMonitor> monitorProvider;

  public CompanyFilterViewModel_Factory(Provider<Integer> selectedSearchViewIdProvider,
      Provider<CompaniesInteractor> interactorProvider,
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<FilterItemMapper> mapperProvider, Provider<CompaniesMonitor> monitorProvider) {
    this.selectedSearchViewIdProvider = selectedSearchViewIdProvider;
    this.interactorProvider = interactorProvider;
    this.cachedSearchViewRepositoryProvider = cachedSearchViewRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CompanyFilterViewModel get() {
    // The Integer from selectedSearchViewIdProvider is unboxed for newInstance's int parameter, so
    // a null from that provider would throw NullPointerException here, before the view model is
    // constructed. The other four providers are called after it, left to right.
    return newInstance(selectedSearchViewIdProvider.get(), interactorProvider.get(), cachedSearchViewRepositoryProvider.get(), mapperProvider.get(), monitorProvider.get());
  }

  public static CompanyFilterViewModel_Factory create(
      Provider<Integer> selectedSearchViewIdProvider,
      Provider<CompaniesInteractor> interactorProvider,
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<FilterItemMapper> mapperProvider, Provider<CompaniesMonitor> monitorProvider) {
    return new CompanyFilterViewModel_Factory(selectedSearchViewIdProvider, interactorProvider, cachedSearchViewRepositoryProvider, mapperProvider, monitorProvider);
  }

  /**
   * Direct construction path that takes already-resolved values, skipping the providers entirely.
   */
  public static CompanyFilterViewModel newInstance(int selectedSearchViewId,
      CompaniesInteractor interactor, CachedSearchViewRepository cachedSearchViewRepository,
      FilterItemMapper mapper, CompaniesMonitor monitor) {
    return new CompanyFilterViewModel(selectedSearchViewId, interactor, cachedSearchViewRepository, mapper, monitor);
  }
}
