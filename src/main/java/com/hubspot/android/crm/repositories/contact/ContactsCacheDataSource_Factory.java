/*
 * Supplies ContactsCacheDataSource objects built from four dependencies: the session repository, a
 * CRM gates repository, a cached contact DAO and a cache-info DAO. Unlike the companies cache data
 * source, it also needs the gates repository, passed as the second constructor argument. get()
 * resolves all four providers on every call and passes them straight to the constructor, so each
 * result is a new instance. create and newInstance are static entry points for building from
 * providers or from values.
 */
package com.hubspot.android.crm.repositories.contact;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.CacheInfoDao;
import com.hubspot.android.crm.persistence.contacts.CachedContactDao;
import com.hubspot.android.crm.repositories.CrmGatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsCacheDataSource_Factory implements Factory<ContactsCacheDataSource> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<CachedContactDao> contactDaoProvider;

  private final Provider<CacheInfoDao> cacheInfoDaoProvider;

  public ContactsCacheDataSource_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<CachedContactDao> contactDaoProvider, Provider<CacheInfoDao> cacheInfoDaoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.cacheInfoDaoProvider = cacheInfoDaoProvider;
  }

  @Override
  public ContactsCacheDataSource get() {
    // Resolution follows constructor order: session, gates, contact DAO, then cache info. If a
    // provider throws, no data source is built and the later providers are not called.
    return newInstance(sessionRepositoryProvider.get(), crmGatesRepositoryProvider.get(), contactDaoProvider.get(), cacheInfoDaoProvider.get());
  }

  public static ContactsCacheDataSource_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<CachedContactDao> contactDaoProvider, Provider<CacheInfoDao> cacheInfoDaoProvider) {
    return new ContactsCacheDataSource_Factory(sessionRepositoryProvider, crmGatesRepositoryProvider, contactDaoProvider, cacheInfoDaoProvider);
  }

  public static ContactsCacheDataSource newInstance(SessionRepository sessionRepository,
      CrmGatesRepository crmGatesRepository, CachedContactDao contactDao,
      CacheInfoDao cacheInfoDao) {
    return new ContactsCacheDataSource(sessionRepository, crmGatesRepository, contactDao, cacheInfoDao);
  }
}
