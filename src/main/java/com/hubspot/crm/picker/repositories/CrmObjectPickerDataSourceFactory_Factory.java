/*
 * Builds CrmObjectPickerDataSourceFactory objects for dependency injection from six providers: the
 * session repository, the cached contact, company, deal and ticket DAOs, and the CRM objects
 * repository. The constructor only stores the providers, and nothing is fetched until get(), which
 * reads each provider once and passes the results to newInstance. create and newInstance are
 * static entry points, one for the factory and one for the built object.
 */
package com.hubspot.crm.picker.repositories;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao;
import com.hubspot.android.crm.persistence.contacts.CachedContactDao;
import com.hubspot.android.crm.persistence.deals.CachedDealDao;
import com.hubspot.android.crm.persistence.tickets.CachedTicketDao;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectPickerDataSourceFactory_Factory implements Factory<CrmObjectPickerDataSourceFactory> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CachedContactDao> contactDaoProvider;

  private final Provider<CachedCompanyDao> companyDaoProvider;

  private final Provider<CachedDealDao> dealDaoProvider;

  private final Provider<CachedTicketDao> ticketDaoProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  /**
   * Stores the providers without calling them, so building this factory asks none of them for a
   * value.
   */
  public CrmObjectPickerDataSourceFactory_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedContactDao> contactDaoProvider,
      Provider<CachedCompanyDao> companyDaoProvider, Provider<CachedDealDao> dealDaoProvider,
      Provider<CachedTicketDao> ticketDaoProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.dealDaoProvider = dealDaoProvider;
    this.ticketDaoProvider = ticketDaoProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
  }

  @Override
  public CrmObjectPickerDataSourceFactory get() {
    // The providers are read left to right in constructor-parameter order, and a new
    // CrmObjectPickerDataSourceFactory is built on every call. Whether the dependencies themselves
    // are shared between calls depends on the providers passed in. If any provider throws, the
    // exception propagates before the constructor runs.
    return newInstance(sessionRepositoryProvider.get(), contactDaoProvider.get(), companyDaoProvider.get(), dealDaoProvider.get(), ticketDaoProvider.get(), crmObjectsRepositoryProvider.get());
  }

  public static CrmObjectPickerDataSourceFactory_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedContactDao> contactDaoProvider,
      Provider<CachedCompanyDao> companyDaoProvider, Provider<CachedDealDao> dealDaoProvider,
      Provider<CachedTicketDao> ticketDaoProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    return new CrmObjectPickerDataSourceFactory_Factory(sessionRepositoryProvider, contactDaoProvider, companyDaoProvider, dealDaoProvider, ticketDaoProvider, crmObjectsRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller outside the injection graph can
   * build the data source factory directly.
   */
  public static CrmObjectPickerDataSourceFactory newInstance(SessionRepository sessionRepository,
      CachedContactDao contactDao, CachedCompanyDao companyDao, CachedDealDao dealDao,
      CachedTicketDao ticketDao, CrmObjectsRepository crmObjectsRepository) {
    return new CrmObjectPickerDataSourceFactory(sessionRepository, contactDao, companyDao, dealDao, ticketDao, crmObjectsRepository);
  }
}
