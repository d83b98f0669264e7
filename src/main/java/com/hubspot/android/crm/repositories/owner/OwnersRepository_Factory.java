/*
 * Builds an OwnersRepository from five dependencies: the owners client, the cached owner DAO, the
 * session repository, the cache info repository and the coroutine schedulers. Each sits behind a
 * Provider that the constructor stores untouched. get() resolves them in that order and passes
 * them to newInstance. Nothing is kept between calls, so every get() yields a separate repository.
 */
package com.hubspot.android.crm.repositories.owner;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.owner.OwnersClient;
import com.hubspot.android.crm.persistence.owners.CachedOwnerDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnersRepository_Factory implements Factory<OwnersRepository> {
  private final Provider<OwnersClient> ownersClientProvider;

  private final Provider<CachedOwnerDao> ownersDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * Parameters are stored exactly as given. No provider is invoked and no null check is made when
   * the factory is built.
   */
  public OwnersRepository_Factory(Provider<OwnersClient> ownersClientProvider,
      Provider<CachedOwnerDao> ownersDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.ownersClientProvider = ownersClientProvider;
    this.ownersDaoProvider = ownersDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OwnersRepository get() {
    // Providers are called in constructor order, so the owners client is resolved before the DAO
    // and the schedulers come last. If any provider throws, the later ones are not called and no
    // repository is created.
    return newInstance(ownersClientProvider.get(), ownersDaoProvider.get(), sessionRepositoryProvider.get(), cacheInfoRepositoryProvider.get(), schedulersProvider.get());
  }

  public static OwnersRepository_Factory create(Provider<OwnersClient> ownersClientProvider,
      Provider<CachedOwnerDao> ownersDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new OwnersRepository_Factory(ownersClientProvider, ownersDaoProvider, sessionRepositoryProvider, cacheInfoRepositoryProvider, schedulersProvider);
  }

  /**
   * Bypasses the providers for callers holding ready instances. Argument order matches the
   * OwnersRepository constructor exactly.
   */
  public static OwnersRepository newInstance(OwnersClient ownersClient, CachedOwnerDao ownersDao,
      SessionRepository sessionRepository, CacheInfoRepository cacheInfoRepository,
      CoroutineSchedulers schedulers) {
    return new OwnersRepository(ownersClient, ownersDao, sessionRepository, cacheInfoRepository, schedulers);
  }
}
