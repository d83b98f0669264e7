/*
 * Supplies CompaniesNetworkDataSource objects by pairing a CompaniesClient with a
 * CrmObjectsRepository. Both are pulled from providers when get() runs, not when the factory is
 * built. The factory keeps only the two final provider references, so it can be created before
 * either dependency is ready. newInstance lets code that already holds both values skip the
 * providers.
 */
package com.hubspot.android.crm.repositories.companies;

import com.hubspot.android.crm.network.company.CompaniesClient;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesNetworkDataSource_Factory implements Factory<CompaniesNetworkDataSource> {
  private final Provider<CompaniesClient> companiesClientProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  public CompaniesNetworkDataSource_Factory(Provider<CompaniesClient> companiesClientProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    this.companiesClientProvider = companiesClientProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
  }

  @Override
  public CompaniesNetworkDataSource get() {
    return newInstance(companiesClientProvider.get(), crmObjectsRepositoryProvider.get());
  }

  public static CompaniesNetworkDataSource_Factory create(
      Provider<CompaniesClient> companiesClientProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    // create takes the providers in the same order as the constructor and adds no logic of its
    // own.
    return new CompaniesNetworkDataSource_Factory(companiesClientProvider, crmObjectsRepositoryProvider);
  }

  public static CompaniesNetworkDataSource newInstance(CompaniesClient companiesClient,
      CrmObjectsRepository crmObjectsRepository) {
    return new CompaniesNetworkDataSource(companiesClient, crmObjectsRepository);
  }
}
