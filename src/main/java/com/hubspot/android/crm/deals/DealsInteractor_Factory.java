/*
 * Assembles a DealsInteractor from six collaborators: an associations integration, the deals
 * repository, a deal item mapper, the multi-currency repository, a filter item mapper and the CRM
 * object cache manager. The instance keeps one provider per collaborator. get() resolves them in
 * declaration order and forwards the values to newInstance, which calls the DealsInteractor
 * constructor in the same order. create() offers a static entry point equivalent to the
 * constructor.
 */
package com.hubspot.android.crm.deals;

import com.hubspot.android.crm.deals.list.DealItemMapper;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.crm.associations.integration.AssociationsIntegration;
import com.hubspot.crm.views.selection.FilterItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsInteractor_Factory implements Factory<DealsInteractor> {
  private final Provider<AssociationsIntegration> associationsIntegrationProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<DealItemMapper> dealItemMapperProvider;

  /**
   * Named currencyRepositoryProvider but typed as MultiCurrencyRepository; newInstance passes it
   * as the fourth constructor argument.
   */
  private final Provider<MultiCurrencyRepository> currencyRepositoryProvider;

  private final Provider<FilterItemMapper> filterItemMapperProvider;

  private final Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider;

  public DealsInteractor_Factory(Provider<AssociationsIntegration> associationsIntegrationProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<DealItemMapper> dealItemMapperProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<FilterItemMapper> filterItemMapperProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    this.associationsIntegrationProvider = associationsIntegrationProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.dealItemMapperProvider = dealItemMapperProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.filterItemMapperProvider = filterItemMapperProvider;
    this.crmObjectCacheManagerProvider = crmObjectCacheManagerProvider;
  }

  @Override
  public DealsInteractor get() {
    // All six providers are resolved on every call, in the order the fields are declared. If one
    // throws, later providers are not read and no interactor is built.
    return newInstance(associationsIntegrationProvider.get(), dealsRepositoryProvider.get(), dealItemMapperProvider.get(), currencyRepositoryProvider.get(), filterItemMapperProvider.get(), crmObjectCacheManagerProvider.get());
  }

  public static DealsInteractor_Factory create(
      Provider<AssociationsIntegration> associationsIntegrationProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<DealItemMapper> dealItemMapperProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<FilterItemMapper> filterItemMapperProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    return new DealsInteractor_Factory(associationsIntegrationProvider, dealsRepositoryProvider, dealItemMapperProvider, currencyRepositoryProvider, filterItemMapperProvider, crmObjectCacheManagerProvider);
  }

  /**
   * Parameter order must line up with the DealsInteractor constructor. get(), create() and the
   * constructor above all use this same sequence, so a new dependency must be added at the
   * matching position in each.
   */
  public static DealsInteractor newInstance(AssociationsIntegration associationsIntegration,
      DealsRepository dealsRepository, DealItemMapper dealItemMapper,
      MultiCurrencyRepository currencyRepository, FilterItemMapper filterItemMapper,
      CrmObjectCacheManager crmObjectCacheManager) {
    return new DealsInteractor(associationsIntegration, dealsRepository, dealItemMapper, currencyRepository, filterItemMapper, crmObjectCacheManager);
  }
}
