/*
 * Builds CrmCachePurgeUseCase for Dagger from six providers: the session repository, the cache
 * info DAO, and the cache data sources for contacts, companies, deals and tickets. The constructor
 * and create both only store the providers. Nothing is resolved until get(), which reads all six
 * and passes them to newInstance, the one place the use case constructor is called.
 * TicketsCacheDataSource_Factory also builds the TicketsCacheDataSource type, so whether the purge
 * sees the same instance as the tickets repository depends on how that binding is scoped.
 */
package com.hubspot.android.crm.repositories.workers.purge;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.CacheInfoDao;
import com.hubspot.android.crm.repositories.companies.CompaniesCacheDataSource;
import com.hubspot.android.crm.repositories.contact.ContactsCacheDataSource;
import com.hubspot.android.crm.repositories.deals.DealsCacheDataSource;
import com.hubspot.android.crm.repositories.tickets.TicketsCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmCachePurgeUseCase_Factory implements Factory<CrmCachePurgeUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CacheInfoDao> daoProvider;

  private final Provider<ContactsCacheDataSource> contactsCacheDataSourceProvider;

  private final Provider<CompaniesCacheDataSource> companyCacheDataSourceProvider;

  private final Provider<DealsCacheDataSource> dealsCacheDataSourceProvider;

  private final Provider<TicketsCacheDataSource> ticketsCacheDataSourceProvider;

  public CrmCachePurgeUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoDao> daoProvider,
      Provider<ContactsCacheDataSource> contactsCacheDataSourceProvider,
      Provider<CompaniesCacheDataSource> companyCacheDataSourceProvider,
      Provider<DealsCacheDataSource> dealsCacheDataSourceProvider,
      Provider<TicketsCacheDataSource> ticketsCacheDataSourceProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.daoProvider = daoProvider;
    this.contactsCacheDataSourceProvider = contactsCacheDataSourceProvider;
    this.companyCacheDataSourceProvider = companyCacheDataSourceProvider;
    this.dealsCacheDataSourceProvider = dealsCacheDataSourceProvider;
    this.ticketsCacheDataSourceProvider = ticketsCacheDataSourceProvider;
  }

  @Override
  public CrmCachePurgeUseCase get() {
    // Each call resolves the six providers in parameter order and returns a new use case. If any
    // provider throws, no use case is built and the exception propagates out of get().
    return newInstance(sessionRepositoryProvider.get(), daoProvider.get(), contactsCacheDataSourceProvider.get(), companyCacheDataSourceProvider.get(), dealsCacheDataSourceProvider.get(), ticketsCacheDataSourceProvider.get());
  }

  public static CrmCachePurgeUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<CacheInfoDao> daoProvider,
      Provider<ContactsCacheDataSource> contactsCacheDataSourceProvider,
      Provider<CompaniesCacheDataSource> companyCacheDataSourceProvider,
      Provider<DealsCacheDataSource> dealsCacheDataSourceProvider,
      Provider<TicketsCacheDataSource> ticketsCacheDataSourceProvider) {
    return new CrmCachePurgeUseCase_Factory(sessionRepositoryProvider, daoProvider, contactsCacheDataSourceProvider, companyCacheDataSourceProvider, dealsCacheDataSourceProvider, ticketsCacheDataSourceProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order. Adding a dependency therefore
   * means updating the fields, the parameter lists of the constructor, create and this method, and
   * the call in get().
   */
  public static CrmCachePurgeUseCase newInstance(SessionRepository sessionRepository,
      CacheInfoDao dao, ContactsCacheDataSource contactsCacheDataSource,
      CompaniesCacheDataSource companyCacheDataSource, DealsCacheDataSource dealsCacheDataSource,
      TicketsCacheDataSource ticketsCacheDataSource) {
    return new CrmCachePurgeUseCase(sessionRepository, dao, contactsCacheDataSource, companyCacheDataSource, dealsCacheDataSource, ticketsCacheDataSource);
  }
}
