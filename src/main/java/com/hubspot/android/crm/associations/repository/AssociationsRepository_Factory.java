/*
 * Builds AssociationsRepository instances from twelve dependencies: the associations network
 * client, separate repositories for contacts, companies, tickets and deals, the
 * AssociationDefinitionsRepository, the gates and CRM object repositories, a GraphQL client and
 * three mappers. The constructor and create only record the providers. get() resolves every
 * provider and passes the results to newInstance, the only place the repository constructor is
 * called. A repository is produced only when all twelve providers succeed.
 */
package com.hubspot.android.crm.associations.repository;

import com.hubspot.android.crm.associations.network.AssociationsClient;
import com.hubspot.android.crm.associations.repository.mapper.AssociationDefinitionMapper;
import com.hubspot.android.crm.associations.repository.mapper.AssociationsByObjectTypeIdMapper;
import com.hubspot.android.crm.associations.repository.mapper.AssociationsByTypeMapper;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.common.graphql.CrmObjectGraphQlClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociationsRepository_Factory implements Factory<AssociationsRepository> {
  /**
   * Every field holds a provider rather than the dependency itself, so nothing is created until
   * get() runs.
   */
  private final Provider<AssociationsClient> associationsClientProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  /**
   * The definitions repository is injected like any other dependency, so this provider must be
   * able to produce one before an AssociationsRepository can be built.
   */
  private final Provider<AssociationDefinitionsRepository> associationDefinitionsRepositoryProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  /**
   * The field is named graphQlClient, the same name newInstance uses for its
   * CrmObjectGraphQlClient parameter.
   */
  private final Provider<CrmObjectGraphQlClient> graphQlClientProvider;

  /**
   * The three mapper providers are the last ones resolved in get(), after all clients and
   * repositories.
   */
  private final Provider<AssociationsByTypeMapper> associationsByTypeMapperProvider;

  private final Provider<AssociationsByObjectTypeIdMapper> associationsByObjectTypeIdMapperProvider;

  private final Provider<AssociationDefinitionMapper> associationDefinitionMapperProvider;

  /**
   * The twelve providers arrive in a fixed order; create and newInstance take the same sequence,
   * and get() keeps that order when forwarding.
   */
  public AssociationsRepository_Factory(Provider<AssociationsClient> associationsClientProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<AssociationDefinitionsRepository> associationDefinitionsRepositoryProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CrmObjectGraphQlClient> graphQlClientProvider,
      Provider<AssociationsByTypeMapper> associationsByTypeMapperProvider,
      Provider<AssociationsByObjectTypeIdMapper> associationsByObjectTypeIdMapperProvider,
      Provider<AssociationDefinitionMapper> associationDefinitionMapperProvider) {
    this.associationsClientProvider = associationsClientProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.associationDefinitionsRepositoryProvider = associationDefinitionsRepositoryProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.graphQlClientProvider = graphQlClientProvider;
    this.associationsByTypeMapperProvider = associationsByTypeMapperProvider;
    this.associationsByObjectTypeIdMapperProvider = associationsByObjectTypeIdMapperProvider;
    this.associationDefinitionMapperProvider = associationDefinitionMapperProvider;
  }

  @Override
  public AssociationsRepository get() {
    // Each call resolves all twelve providers in parameter order, from associationsClient to
    // associationDefinitionMapper, and builds a new repository. Whether the dependencies
    // themselves are shared across calls depends only on what each provider returns.
    return newInstance(associationsClientProvider.get(), contactsRepositoryProvider.get(), companiesRepositoryProvider.get(), ticketsRepositoryProvider.get(), dealsRepositoryProvider.get(), associationDefinitionsRepositoryProvider.get(), crmGatesRepositoryProvider.get(), crmObjectsRepositoryProvider.get(), graphQlClientProvider.get(), associationsByTypeMapperProvider.get(), associationsByObjectTypeIdMapperProvider.get(), associationDefinitionMapperProvider.get());
  }

  /**
   * This is the static counterpart of the constructor; it takes the same twelve providers and does
   * nothing more.
   */
  public static AssociationsRepository_Factory create(
      Provider<AssociationsClient> associationsClientProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<AssociationDefinitionsRepository> associationDefinitionsRepositoryProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CrmObjectGraphQlClient> graphQlClientProvider,
      Provider<AssociationsByTypeMapper> associationsByTypeMapperProvider,
      Provider<AssociationsByObjectTypeIdMapper> associationsByObjectTypeIdMapperProvider,
      Provider<AssociationDefinitionMapper> associationDefinitionMapperProvider) {
    return new AssociationsRepository_Factory(associationsClientProvider, contactsRepositoryProvider, companiesRepositoryProvider, ticketsRepositoryProvider, dealsRepositoryProvider, associationDefinitionsRepositoryProvider, crmGatesRepositoryProvider, crmObjectsRepositoryProvider, graphQlClientProvider, associationsByTypeMapperProvider, associationsByObjectTypeIdMapperProvider, associationDefinitionMapperProvider);
  }

  /**
   * Lets callers build the repository directly from concrete objects without providers, for
   * example with fakes in tests. Any null passed here reaches the constructor without being
   * checked by this method.
   */
  public static AssociationsRepository newInstance(AssociationsClient associationsClient,
      ContactsRepository contactsRepository, CompaniesRepository companiesRepository,
      TicketsRepository ticketsRepository, DealsRepository dealsRepository,
      AssociationDefinitionsRepository associationDefinitionsRepository,
      CrmGatesRepository crmGatesRepository, CrmObjectsRepository crmObjectsRepository,
      CrmObjectGraphQlClient graphQlClient, AssociationsByTypeMapper associationsByTypeMapper,
      AssociationsByObjectTypeIdMapper associationsByObjectTypeIdMapper,
      AssociationDefinitionMapper associationDefinitionMapper) {
    // The argument order mirrors the parameter list above. Adding or reordering a dependency means
    // updating the fields, the constructor, create, get and this call together.
    return new AssociationsRepository(associationsClient, contactsRepository, companiesRepository, ticketsRepository, dealsRepository, associationDefinitionsRepository, crmGatesRepository, crmObjectsRepository, graphQlClient, associationsByTypeMapper, associationsByObjectTypeIdMapper, associationDefinitionMapper);
  }
}
