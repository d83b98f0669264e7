/*
 * Builds a PropertiesEditInteractor from nine dependencies, each looked up through its own
 * Provider. The constructor and create only store the providers. get() draws one value from every
 * provider and passes them to newInstance, which calls the interactor constructor. Scoping is left
 * to the providers, so an unscoped provider yields a new object for each interactor, while a
 * scoped one shares its instance. newInstance can also be called directly with ready objects,
 * without any provider.
 */
package com.hubspot.android.crm.properties.edit;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.integration.CrmObjectEditor;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.crm.views.properties.PropertyEditMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesEditInteractor_Factory implements Factory<PropertiesEditInteractor> {
  /**
   * The four per-object-type repositories, for contacts, companies, deals and tickets, come first,
   * matching the order of the interactor constructor's parameters.
   */
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CrmObjectEditor> crmObjectEditorProvider;

  private final Provider<PropertyEditMapper> propertyEditMapperProvider;

  /**
   * This provider supplies a properties repository separate from the four per-type repositories
   * above; both kinds are handed to the interactor.
   */
  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  private final Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider;

  /**
   * All nine parameter types are distinct, so passing providers in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public PropertiesEditInteractor_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.crmObjectEditorProvider = crmObjectEditorProvider;
    this.propertyEditMapperProvider = propertyEditMapperProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
  }

  @Override
  public PropertiesEditInteractor get() {
    // Java evaluates the arguments left to right, so providers are asked in declaration order, and
    // if one throws, the later providers are never called and no interactor is built.
    return newInstance(contactsRepositoryProvider.get(), companiesRepositoryProvider.get(), dealsRepositoryProvider.get(), ticketsRepositoryProvider.get(), crmObjectEditorProvider.get(), propertyEditMapperProvider.get(), crmObjectPropertiesRepositoryProvider.get(), pipelineStagePropertyHydraterProvider.get(), multiCurrencyRepositoryProvider.get());
  }

  /**
   * Unlike the zero-argument factory for ValidateDomainUseCase, this returns a new factory on
   * every call, because each one holds its own providers.
   */
  public static PropertiesEditInteractor_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider) {
    return new PropertiesEditInteractor_Factory(contactsRepositoryProvider, companiesRepositoryProvider, dealsRepositoryProvider, ticketsRepositoryProvider, crmObjectEditorProvider, propertyEditMapperProvider, crmObjectPropertiesRepositoryProvider, pipelineStagePropertyHydraterProvider, multiCurrencyRepositoryProvider);
  }

  /**
   * The parameters are in the same order as the PropertiesEditInteractor constructor's, and the
   * objects are passed through unchanged.
   */
  public static PropertiesEditInteractor newInstance(ContactsRepository contactsRepository,
      CompaniesRepository companiesRepository, DealsRepository dealsRepository,
      TicketsRepository ticketsRepository, CrmObjectEditor crmObjectEditor,
      PropertyEditMapper propertyEditMapper,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater,
      MultiCurrencyRepository multiCurrencyRepository) {
    return new PropertiesEditInteractor(contactsRepository, companiesRepository, dealsRepository, ticketsRepository, crmObjectEditor, propertyEditMapper, crmObjectPropertiesRepository, pipelineStagePropertyHydrater, multiCurrencyRepository);
  }
}
