/*
 * Builds CompanyListViewModel for injection from four dependencies. Each get() asks every provider
 * for a value, in constructor order (data source factory, interactor, item mapper, monitor), and
 * passes them to newInstance; nothing is cached, so each call returns a new view model. create()
 * and the constructor only store the providers.
 */
package com.hubspot.android.crm.companies.list;

import com.hubspot.android.crm.companies.CompaniesInteractor;
import com.hubspot.android.crm.companies.CompaniesMonitor;
import com.hubspot.android.crm.repositories.companies.CompaniesDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyListViewModel_Factory implements Factory<CompanyListViewModel> {
  private final Provider<CompaniesDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<CompaniesInteractor> interactorProvider;

  /**
   * When CompanyListItemMapper_Factory backs this provider, each get() here still receives a new
   * mapper, because that factory builds one on every call.
   */
  private final Provider<CompanyListItemMapper> itemMapperProvider;

  private final Provider<CompaniesMonitor> monitorProvider;

  public CompanyListViewModel_Factory(
      Provider<CompaniesDataSourceFactory> dataSourceFactoryProvider,
      Provider<CompaniesInteractor> interactorProvider,
      Provider<CompanyListItemMapper> itemMapperProvider,
      Provider<CompaniesMonitor> monitorProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CompanyListViewModel get() {
    // All four providers are resolved left to right each time; an exception from one stops
    // construction before later providers are called.
    return newInstance(dataSourceFactoryProvider.get(), interactorProvider.get(), itemMapperProvider.get(), monitorProvider.get());
  }

  public static CompanyListViewModel_Factory create(
      Provider<CompaniesDataSourceFactory> dataSourceFactoryProvider,
      Provider<CompaniesInteractor> interactorProvider,
      Provider<CompanyListItemMapper> itemMapperProvider,
      Provider<CompaniesMonitor> monitorProvider) {
    return new CompanyListViewModel_Factory(dataSourceFactoryProvider, interactorProvider, itemMapperProvider, monitorProvider);
  }

  /**
   * Lets callers construct the view model from already-resolved dependencies without any Provider.
   */
  public static CompanyListViewModel newInstance(
      CompaniesDataSourceFactory dataSourceFactory, CompaniesInteractor interactor,
      CompanyListItemMapper itemMapper, CompaniesMonitor monitor) {
    return new CompanyListViewModel(dataSourceFactory, interactor, itemMapper, monitor);
  }
}
