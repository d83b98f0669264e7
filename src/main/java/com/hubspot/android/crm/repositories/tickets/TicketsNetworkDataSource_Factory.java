/*
 * Wraps one CrmObjectsRepository provider as a Dagger Factory for TicketsNetworkDataSource, where
 * get() reads the provider and delegates to newInstance.
 */
package com.hubspot.android.crm.repositories.tickets;

import com.hubspot.android.crm.repositories.CrmObjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsNetworkDataSource_Factory implements Factory<TicketsNetworkDataSource> {
  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  public TicketsNetworkDataSource_Factory(
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
  }

  @Override
  public TicketsNetworkDataSource get() {
    // The repository is fetched on each call rather than at construction, so creating this factory
    // never causes a CrmObjectsRepository to be built.
    return newInstance(crmObjectsRepositoryProvider.get());
  }

  public static TicketsNetworkDataSource_Factory create(
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    return new TicketsNetworkDataSource_Factory(crmObjectsRepositoryProvider);
  }

  public static TicketsNetworkDataSource newInstance(
      CrmObjectsRepository crmObjectsRepository) {
    return new TicketsNetworkDataSource(crmObjectsRepository);
  }
}
