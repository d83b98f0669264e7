/*
 * Assembles DealsCacheDataSource objects from five injected dependencies by implementing dagger's
 * Factory. Providers are captured at construction, either directly or through create, and nothing
 * is resolved until get(). Building the factory therefore never touches the DAOs or repositories.
 * get() pulls one value from each provider and forwards them to newInstance, which calls the data
 * source constructor. The MultiCurrencyRepository it needs is the type built by
 * MultiCurrencyRepository_Factory.
 */
package com.hubspot.android.crm.repositories.deals;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.CacheInfoDao;
import com.hubspot.android.crm.persistence.deals.CachedDealDao;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsCacheDataSource_Factory implements Factory<DealsCacheDataSource> {
  private final Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<CacheInfoDao> cachedInfoDaoProvider;

  private final Provider<CachedDealDao> cachedDealDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public DealsCacheDataSource_Factory(
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CacheInfoDao> cachedInfoDaoProvider, Provider<CachedDealDao> cachedDealDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.cachedInfoDaoProvider = cachedInfoDaoProvider;
    this.cachedDealDaoProvider = cachedDealDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Argument order matches the DealsCacheDataSource constructor: currency repository, user
   * preferences, cache info DAO, deal DAO, session repository. All five types differ, so an
   * ordering mismatch here would fail to compile rather than swap values silently.
   */
  @Override
  public DealsCacheDataSource get() {
    return newInstance(multiCurrencyRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), cachedInfoDaoProvider.get(), cachedDealDaoProvider.get(), sessionRepositoryProvider.get());
  }

  public static DealsCacheDataSource_Factory create(
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CacheInfoDao> cachedInfoDaoProvider, Provider<CachedDealDao> cachedDealDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new DealsCacheDataSource_Factory(multiCurrencyRepositoryProvider, userPreferenceRepositoryProvider, cachedInfoDaoProvider, cachedDealDaoProvider, sessionRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a data source without providers.
   * Values pass through unchanged, with no checks of their own.
   */
  public static DealsCacheDataSource newInstance(MultiCurrencyRepository multiCurrencyRepository,
      UserPreferenceRepository userPreferenceRepository, CacheInfoDao cachedInfoDao,
      CachedDealDao cachedDealDao, SessionRepository sessionRepository) {
    return new DealsCacheDataSource(multiCurrencyRepository, userPreferenceRepository, cachedInfoDao, cachedDealDao, sessionRepository);
  }
}
