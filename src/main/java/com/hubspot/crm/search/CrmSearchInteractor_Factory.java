/*
 * Builds CrmSearchInteractor objects for dependency injection from eight providers. These are
 * repositories for contacts, companies, deals and tickets, a global search repository, one mapper
 * each for local and global search items, and the search monitor. get() reads every provider once
 * per call and hands the values to newInstance, which calls the interactor constructor in the same
 * parameter order. The static create wraps the providers into this factory, and newInstance builds
 * an interactor from values that are already resolved.
 */
package com.hubspot.crm.search;

import com.hubspot.android.crm.core.search.CrmSearchMonitor;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.crm.search.mappers.CrmGlobalSearchItemMapper;
import com.hubspot.crm.search.mappers.CrmLocalSearchItemMapper;
import com.hubspot.crm.search.repository.GlobalSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmSearchInteractor_Factory implements Factory<CrmSearchInteractor> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private final Provider<CrmLocalSearchItemMapper> crmLocalSearchItemMapperProvider;

  /**
   * Pairs with the constructor parameter globalSearchItemMapper. The local and global mapper types
   * differ, so mixing up these two providers fails to compile rather than at run time.
   */
  private final Provider<CrmGlobalSearchItemMapper> globalSearchItemMapperProvider;

  private final Provider<CrmSearchMonitor> monitorProvider;

  /**
   * Only stores the providers, so no repository or mapper is requested until get() runs.
   */
  public CrmSearchInteractor_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<CrmLocalSearchItemMapper> crmLocalSearchItemMapperProvider,
      Provider<CrmGlobalSearchItemMapper> globalSearchItemMapperProvider,
      Provider<CrmSearchMonitor> monitorProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.crmLocalSearchItemMapperProvider = crmLocalSearchItemMapperProvider;
    this.globalSearchItemMapperProvider = globalSearchItemMapperProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CrmSearchInteractor get() {
    // Each call asks all eight providers in left-to-right order and returns a new interactor. A
    // provider that throws stops the build before the constructor runs.
    return newInstance(contactsRepositoryProvider.get(), companiesRepositoryProvider.get(), dealsRepositoryProvider.get(), ticketsRepositoryProvider.get(), globalSearchRepositoryProvider.get(), crmLocalSearchItemMapperProvider.get(), globalSearchItemMapperProvider.get(), monitorProvider.get());
  }

  public static CrmSearchInteractor_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<CrmLocalSearchItemMapper> crmLocalSearchItemMapperProvider,
      Provider<CrmGlobalSearchItemMapper> globalSearchItemMapperProvider,
      Provider<CrmSearchMonitor> monitorProvider) {
    return new CrmSearchInteractor_Factory(contactsRepositoryProvider, companiesRepositoryProvider, dealsRepositoryProvider, ticketsRepositoryProvider, globalSearchRepositoryProvider, crmLocalSearchItemMapperProvider, globalSearchItemMapperProvider, monitorProvider);
  }

  /**
   * Parameters follow the interactor constructor order: four object-type repositories, the global
   * search repository, the local mapper, the global mapper, then the monitor.
   */
  public static CrmSearchInteractor newInstance(ContactsRepository contactsRepository,
      CompaniesRepository companiesRepository, DealsRepository dealsRepository,
      TicketsRepository ticketsRepository, GlobalSearchRepository globalSearchRepository,
      CrmLocalSearchItemMapper crmLocalSearchItemMapper,
      CrmGlobalSearchItemMapper globalSearchItemMapper, CrmSearchMonitor monitor) {
    return new CrmSearchInteractor(contactsRepository, companiesRepository, dealsRepository, ticketsRepository, globalSearchRepository, crmLocalSearchItemMapper, globalSearchItemMapper, monitor);
  }
}
