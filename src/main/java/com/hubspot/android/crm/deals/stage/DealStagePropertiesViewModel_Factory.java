/*
 * Builds DealStagePropertiesViewModel objects from ten Providers. These are repositories for stage
 * property requirements, pipelines, CRM objects, object properties, deals and multiple currencies,
 * plus the property edit mapper and updater, the stage parameters and the deals monitor. get()
 * reads every Provider once and hands the values to newInstance, which calls the constructor, so
 * each get() returns a separate view model. create() and newInstance() are static routes to these
 * same steps, one for callers holding Providers and one for callers holding plain values.
 */
package com.hubspot.android.crm.deals.stage;

import com.hubspot.android.crm.deals.DealsMonitor;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.android.crm.repositories.properties.DealStagePropertyRequirementsRepository;
import com.hubspot.crm.views.properties.PropertyEditMapper;
import com.hubspot.crm.views.properties.PropertyEditUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory, which extends Provider, lets this object stand anywhere a
 * Provider of this view model is expected.
 */
public final class DealStagePropertiesViewModel_Factory implements Factory<DealStagePropertiesViewModel> {
  /**
   * First constructor argument. The ten Provider fields follow the constructor's parameter order
   * one for one.
   */
  private final Provider<DealStagePropertyRequirementsRepository> dealStagePropertyRequirementsRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider;

  private final Provider<PropertyEditMapper> propertyEditMapperProvider;

  private final Provider<PropertyEditUpdater> propertyEditUpdaterProvider;

  /**
   * The only Provider whose type is declared inside the fragment class, as
   * DealStagePropertiesFragment.DealStageParams.
   */
  private final Provider<DealStagePropertiesFragment.DealStageParams> paramsProvider;

  private final Provider<DealsMonitor> monitorProvider;

  /**
   * Stores the Providers without calling them, so no dependency is obtained until get() runs.
   */
  public DealStagePropertiesViewModel_Factory(
      Provider<DealStagePropertyRequirementsRepository> dealStagePropertyRequirementsRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertyEditUpdater> propertyEditUpdaterProvider,
      Provider<DealStagePropertiesFragment.DealStageParams> paramsProvider,
      Provider<DealsMonitor> monitorProvider) {
    this.dealStagePropertyRequirementsRepositoryProvider = dealStagePropertyRequirementsRepositoryProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
    this.propertyEditMapperProvider = propertyEditMapperProvider;
    this.propertyEditUpdaterProvider = propertyEditUpdaterProvider;
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public DealStagePropertiesViewModel get() {
    // The order here must match the constructor's: requirements, pipelines, objects, properties,
    // deals, currency, mapper, updater, params, monitor. If two neighbouring parameters ever
    // shared a type, a swap would still compile, so keep this list aligned with newInstance. The
    // arguments are evaluated left to right, so if one Provider throws, the later ones are not
    // called and no view model is built.
    return newInstance(dealStagePropertyRequirementsRepositoryProvider.get(), pipelinesRepositoryProvider.get(), crmObjectsRepositoryProvider.get(), crmObjectPropertiesRepositoryProvider.get(), dealsRepositoryProvider.get(), multiCurrencyRepositoryProvider.get(), propertyEditMapperProvider.get(), propertyEditUpdaterProvider.get(), paramsProvider.get(), monitorProvider.get());
  }

  /**
   * Returns a new factory on each call, and nothing is cached between calls.
   */
  public static DealStagePropertiesViewModel_Factory create(
      Provider<DealStagePropertyRequirementsRepository> dealStagePropertyRequirementsRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertyEditUpdater> propertyEditUpdaterProvider,
      Provider<DealStagePropertiesFragment.DealStageParams> paramsProvider,
      Provider<DealsMonitor> monitorProvider) {
    return new DealStagePropertiesViewModel_Factory(dealStagePropertyRequirementsRepositoryProvider, pipelinesRepositoryProvider, crmObjectsRepositoryProvider, crmObjectPropertiesRepositoryProvider, dealsRepositoryProvider, multiCurrencyRepositoryProvider, propertyEditMapperProvider, propertyEditUpdaterProvider, paramsProvider, monitorProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency. It adds no checks, so
   * null arguments reach the constructor unchanged.
   */
  public static DealStagePropertiesViewModel newInstance(
      DealStagePropertyRequirementsRepository dealStagePropertyRequirementsRepository,
      PipelinesRepository pipelinesRepository, CrmObjectsRepository crmObjectsRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository, DealsRepository dealsRepository,
      MultiCurrencyRepository multiCurrencyRepository, PropertyEditMapper propertyEditMapper,
      PropertyEditUpdater propertyEditUpdater, DealStagePropertiesFragment.DealStageParams params,
      DealsMonitor monitor) {
    return new DealStagePropertiesViewModel(dealStagePropertyRequirementsRepository, pipelinesRepository, crmObjectsRepository, crmObjectPropertiesRepository, dealsRepository, multiCurrencyRepository, propertyEditMapper, propertyEditUpdater, params, monitor);
  }
}
