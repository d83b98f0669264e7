/*
 * Builds PropertiesViewModel objects from twelve dependencies, all supplied through providers. The
 * providers are stored when the factory is made and are only resolved when get() runs, which
 * passes one value from each to newInstance and on to the view-model constructor. Unlike the V2
 * factory, it takes no SavedStateHandle and implements the no-argument Factory interface. That
 * lets it stand wherever a Provider of PropertiesViewModel is expected.
 */
package com.hubspot.android.crm.properties.view;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.core.properties.PropertiesScreenData;
import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.crm.properties.list.PropertiesDisplayGrouper;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.crm.views.properties.PropertyEditMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesViewModel_Factory implements Factory<PropertiesViewModel> {
  /**
   * One provider per view-model dependency, declared in the same order as the constructor
   * parameters, from the contacts repository first to the monitor last.
   */
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider;

  private final Provider<PropertyEditMapper> propertyEditMapperProvider;

  /**
   * PropertiesScreenData comes from the graph like the repositories rather than as a per-call
   * argument. Each view model therefore gets whatever this binding supplies when get() runs.
   */
  private final Provider<PropertiesScreenData> propertiesScreenDataProvider;

  private final Provider<PropertiesDisplayGrouper> propertiesDisplayGrouperProvider;

  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<PropertiesMonitor> monitorProvider;

  /**
   * Only stores references; no provider is called here, so constructing the factory does not build
   * any repository or helper.
   */
  public PropertiesViewModel_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertiesScreenData> propertiesScreenDataProvider,
      Provider<PropertiesDisplayGrouper> propertiesDisplayGrouperProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
    this.propertyEditMapperProvider = propertyEditMapperProvider;
    this.propertiesScreenDataProvider = propertiesScreenDataProvider;
    this.propertiesDisplayGrouperProvider = propertiesDisplayGrouperProvider;
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public PropertiesViewModel get() {
    // Resolves all twelve providers left to right and builds a new PropertiesViewModel on every
    // call. If any provider throws, the providers before it have already been called, no view
    // model is created, and the exception propagates from get().
    return newInstance(contactsRepositoryProvider.get(), companiesRepositoryProvider.get(), dealsRepositoryProvider.get(), ticketsRepositoryProvider.get(), crmObjectPropertiesRepositoryProvider.get(), multiCurrencyRepositoryProvider.get(), propertyEditMapperProvider.get(), propertiesScreenDataProvider.get(), propertiesDisplayGrouperProvider.get(), pipelineStagePropertyHydraterProvider.get(), crmPermissionsRepositoryProvider.get(), monitorProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor. Adding a dependency means updating the
   * fields, the constructor, create, get and newInstance together, keeping the same position in
   * each.
   */
  public static PropertiesViewModel_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertiesScreenData> propertiesScreenDataProvider,
      Provider<PropertiesDisplayGrouper> propertiesDisplayGrouperProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    return new PropertiesViewModel_Factory(contactsRepositoryProvider, companiesRepositoryProvider, dealsRepositoryProvider, ticketsRepositoryProvider, crmObjectPropertiesRepositoryProvider, multiCurrencyRepositoryProvider, propertyEditMapperProvider, propertiesScreenDataProvider, propertiesDisplayGrouperProvider, pipelineStagePropertyHydraterProvider, crmPermissionsRepositoryProvider, monitorProvider);
  }

  /**
   * Usable without any providers, building the view model straight from dependencies the caller
   * already holds. The arguments are passed positionally, so their order must mirror the
   * PropertiesViewModel constructor exactly.
   */
  public static PropertiesViewModel newInstance(ContactsRepository contactsRepository,
      CompaniesRepository companiesRepository, DealsRepository dealsRepository,
      TicketsRepository ticketsRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      MultiCurrencyRepository multiCurrencyRepository, PropertyEditMapper propertyEditMapper,
      PropertiesScreenData propertiesScreenData, PropertiesDisplayGrouper propertiesDisplayGrouper,
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater,
      CrmPermissionsRepository crmPermissionsRepository, PropertiesMonitor monitor) {
    return new PropertiesViewModel(contactsRepository, companiesRepository, dealsRepository, ticketsRepository, crmObjectPropertiesRepository, multiCurrencyRepository, propertyEditMapper, propertiesScreenData, propertiesDisplayGrouper, pipelineStagePropertyHydrater, crmPermissionsRepository, monitor);
  }
}
