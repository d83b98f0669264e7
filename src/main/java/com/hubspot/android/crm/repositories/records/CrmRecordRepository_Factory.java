/*
 * Supplies CrmRecordRepository instances to Dagger by combining eight dependencies. They are the
 * per-type repositories for contacts, companies, deals and tickets, a generic CRM objects
 * repository, a GraphQL record client, the session repository and a stage mapper. The providers
 * are fixed at construction. get() resolves all eight anew each time and hands them to
 * newInstance, which is the only place in this factory that calls the repository constructor.
 */
package com.hubspot.android.crm.repositories.records;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.pipelines.StageWrapperToStageMapper;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.common.graphql.CrmRecordGraphQlClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmRecordRepository_Factory implements Factory<CrmRecordRepository> {
  /**
   * The eight provider fields are final and are read only in get(). Their order here matches the
   * parameter order that newInstance uses for the CrmRecordRepository constructor.
   */
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  private final Provider<CrmRecordGraphQlClient> crmRecordGraphQlClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<StageWrapperToStageMapper> mapperProvider;

  public CrmRecordRepository_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CrmRecordGraphQlClient> crmRecordGraphQlClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StageWrapperToStageMapper> mapperProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.crmRecordGraphQlClientProvider = crmRecordGraphQlClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CrmRecordRepository get() {
    // Java evaluates each provider.get() left to right before the constructor runs. If one
    // dependency fails, for example the session provider, which is seventh in line, the build
    // stops after the first six have already been resolved. Nothing is cached here, so two get()
    // calls produce two separate repositories.
    return newInstance(contactsRepositoryProvider.get(), companiesRepositoryProvider.get(), dealsRepositoryProvider.get(), ticketsRepositoryProvider.get(), crmObjectsRepositoryProvider.get(), crmRecordGraphQlClientProvider.get(), sessionRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point for wiring code. It only stores the providers and resolves none of them, so
   * no dependency is created until get() is called.
   */
  public static CrmRecordRepository_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CrmRecordGraphQlClient> crmRecordGraphQlClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<StageWrapperToStageMapper> mapperProvider) {
    return new CrmRecordRepository_Factory(contactsRepositoryProvider, companiesRepositoryProvider, dealsRepositoryProvider, ticketsRepositoryProvider, crmObjectsRepositoryProvider, crmRecordGraphQlClientProvider, sessionRepositoryProvider, mapperProvider);
  }

  /**
   * Takes dependencies that are already resolved and forwards them by position. All eight
   * parameter types differ, so a call with the arguments out of order fails to compile instead of
   * wiring the wrong object.
   */
  public static CrmRecordRepository newInstance(ContactsRepository contactsRepository,
      CompaniesRepository companiesRepository, DealsRepository dealsRepository,
      TicketsRepository ticketsRepository, CrmObjectsRepository crmObjectsRepository,
      CrmRecordGraphQlClient crmRecordGraphQlClient, SessionRepository sessionRepository,
      StageWrapperToStageMapper mapper) {
    return new CrmRecordRepository(contactsRepository, companiesRepository, dealsRepository, ticketsRepository, crmObjectsRepository, crmRecordGraphQlClient, sessionRepository, mapper);
  }
}
