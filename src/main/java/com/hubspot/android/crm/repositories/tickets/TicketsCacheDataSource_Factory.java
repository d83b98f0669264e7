/*
 * Supplies TicketsCacheDataSource objects through Dagger's Factory contract. It holds three
 * providers, for the ticket DAO, the cache info DAO and the session repository, and combines their
 * values in get(). The static create method builds the factory from providers, while newInstance
 * takes ready values, so a caller that already holds the dependencies can skip the providers.
 */
package com.hubspot.android.crm.repositories.tickets;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.CacheInfoDao;
import com.hubspot.android.crm.persistence.tickets.CachedTicketDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsCacheDataSource_Factory implements Factory<TicketsCacheDataSource> {
  private final Provider<CachedTicketDao> cachedTicketDaoProvider;

  private final Provider<CacheInfoDao> cacheInfoDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public TicketsCacheDataSource_Factory(Provider<CachedTicketDao> cachedTicketDaoProvider,
      Provider<CacheInfoDao> cacheInfoDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.cachedTicketDaoProvider = cachedTicketDaoProvider;
    this.cacheInfoDaoProvider = cacheInfoDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TicketsCacheDataSource get() {
    // Nothing is cached here: every get() builds a new data source, reading the three providers in
    // constructor argument order.
    return newInstance(cachedTicketDaoProvider.get(), cacheInfoDaoProvider.get(), sessionRepositoryProvider.get());
  }

  public static TicketsCacheDataSource_Factory create(
      Provider<CachedTicketDao> cachedTicketDaoProvider,
      Provider<CacheInfoDao> cacheInfoDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TicketsCacheDataSource_Factory(cachedTicketDaoProvider, cacheInfoDaoProvider, sessionRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checking them for null.
   */
  public static TicketsCacheDataSource newInstance(CachedTicketDao cachedTicketDao,
      CacheInfoDao cacheInfoDao, SessionRepository sessionRepository) {
    return new TicketsCacheDataSource(cachedTicketDao, cacheInfoDao, sessionRepository);
  }
}
