/*
 * Supplies FavoritePropertiesRepository instances to Dagger. The constructor and create store five
 * providers. Each get() resolves all five and hands the values to the static newInstance, which
 * calls the repository constructor with the session repository, the favorite-property DAO, the
 * favorites client, the cache-info repository and the schedulers, in that order.
 */
package com.hubspot.android.crm.repositories.properties;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.properties.FavoritePropertiesClient;
import com.hubspot.android.crm.persistence.properties.FavoritePropertyDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritePropertiesRepository_Factory implements Factory<FavoritePropertiesRepository> {
  /**
   * The order of these fields mirrors the order in which get() passes values to newInstance.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FavoritePropertyDao> favoritePropertiesDaoProvider;

  private final Provider<FavoritePropertiesClient> favoritePropertiesClientProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * Stores the providers without invoking or null-checking them.
   */
  public FavoritePropertiesRepository_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FavoritePropertyDao> favoritePropertiesDaoProvider,
      Provider<FavoritePropertiesClient> favoritePropertiesClientProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.favoritePropertiesDaoProvider = favoritePropertiesDaoProvider;
    this.favoritePropertiesClientProvider = favoritePropertiesClientProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the providers on every call and constructs a new repository each time. The factory
   * keeps no instance between calls.
   */
  @Override
  public FavoritePropertiesRepository get() {
    return newInstance(sessionRepositoryProvider.get(), favoritePropertiesDaoProvider.get(), favoritePropertiesClientProvider.get(), cacheInfoRepositoryProvider.get(), schedulersProvider.get());
  }

  public static FavoritePropertiesRepository_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FavoritePropertyDao> favoritePropertiesDaoProvider,
      Provider<FavoritePropertiesClient> favoritePropertiesClientProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new FavoritePropertiesRepository_Factory(sessionRepositoryProvider, favoritePropertiesDaoProvider, favoritePropertiesClientProvider, cacheInfoRepositoryProvider, schedulersProvider);
  }

  /**
   * Takes already-resolved objects, so it builds a repository without using the providers at all.
   */
  public static FavoritePropertiesRepository newInstance(SessionRepository sessionRepository,
      FavoritePropertyDao favoritePropertiesDao,
      FavoritePropertiesClient favoritePropertiesClient, CacheInfoRepository cacheInfoRepository,
      CoroutineSchedulers schedulers) {
    return new FavoritePropertiesRepository(sessionRepository, favoritePropertiesDao, favoritePropertiesClient, cacheInfoRepository, schedulers);
  }
}
