/*
 * Creates CrmObjectTypeDefinitionsRepository instances for Dagger from providers of the custom
 * objects client, cache info repository, type definition DAO, session repository and coroutine
 * schedulers. create wraps the providers into a factory. get resolves every provider once and
 * passes the results to newInstance, which invokes the repository constructor. The repository
 * built here is itself an input of CrmObjectsRepository, whose factory takes a provider of it.
 */
package com.hubspot.android.crm.repositories;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.customobjects.CustomObjectsClient;
import com.hubspot.android.crm.persistence.CrmObjectTypeDefinitionDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectTypeDefinitionsRepository_Factory implements Factory<CrmObjectTypeDefinitionsRepository> {
  private final Provider<CustomObjectsClient> customObjectsClientProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionDao> crmObjectTypeDefinitionDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  public CrmObjectTypeDefinitionsRepository_Factory(
      Provider<CustomObjectsClient> customObjectsClientProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CrmObjectTypeDefinitionDao> crmObjectTypeDefinitionDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    // Providers are stored unresolved, so the DAO, the network client and the others are not
    // obtained until the first get.
    this.customObjectsClientProvider = customObjectsClientProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.crmObjectTypeDefinitionDaoProvider = crmObjectTypeDefinitionDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
  }

  @Override
  public CrmObjectTypeDefinitionsRepository get() {
    // One value is taken from each provider, in constructor order: client, cache info, DAO,
    // session, schedulers. Every call produces a new repository, and any single dependency is
    // shared only if its provider is scoped.
    return newInstance(customObjectsClientProvider.get(), cacheInfoRepositoryProvider.get(), crmObjectTypeDefinitionDaoProvider.get(), sessionRepositoryProvider.get(), coroutineSchedulersProvider.get());
  }

  public static CrmObjectTypeDefinitionsRepository_Factory create(
      Provider<CustomObjectsClient> customObjectsClientProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CrmObjectTypeDefinitionDao> crmObjectTypeDefinitionDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    // The static entry point used to build the factory; it only wraps the providers and performs
    // no lookups.
    return new CrmObjectTypeDefinitionsRepository_Factory(customObjectsClientProvider, cacheInfoRepositoryProvider, crmObjectTypeDefinitionDaoProvider, sessionRepositoryProvider, coroutineSchedulersProvider);
  }

  public static CrmObjectTypeDefinitionsRepository newInstance(
      CustomObjectsClient customObjectsClient, CacheInfoRepository cacheInfoRepository,
      CrmObjectTypeDefinitionDao crmObjectTypeDefinitionDao,
      SessionRepository sessionRepository, CoroutineSchedulers coroutineSchedulers) {
    // A direct constructor call for callers that already hold the five dependencies and need no
    // providers.
    return new CrmObjectTypeDefinitionsRepository(customObjectsClient, cacheInfoRepository, crmObjectTypeDefinitionDao, sessionRepository, coroutineSchedulers);
  }
}
