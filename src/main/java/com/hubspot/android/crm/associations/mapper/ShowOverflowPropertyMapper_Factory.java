/*
 * Supplies ShowOverflowPropertyMapper instances, each constructed around a CrmGatesRepository
 * drawn from a provider.
 */
package com.hubspot.android.crm.associations.mapper;

import com.hubspot.android.crm.repositories.CrmGatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOverflowPropertyMapper_Factory implements Factory<ShowOverflowPropertyMapper> {
  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  public ShowOverflowPropertyMapper_Factory(
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
  }

  @Override
  public ShowOverflowPropertyMapper get() {
    // Resolves the gates repository anew on every call and wraps it in a new mapper. Any sharing
    // of the repository between mappers is left to the provider.
    return newInstance(crmGatesRepositoryProvider.get());
  }

  public static ShowOverflowPropertyMapper_Factory create(
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    return new ShowOverflowPropertyMapper_Factory(crmGatesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a gates repository build the mapper without going through a
   * provider.
   */
  public static ShowOverflowPropertyMapper newInstance(CrmGatesRepository crmGatesRepository) {
    return new ShowOverflowPropertyMapper(crmGatesRepository);
  }
}
