/*
 * Creates AssociationDefinitionsRepository objects from five collaborators: the session
 * repository, the associations network client, the definition DAO, the cache info repository and
 * coroutine schedulers. Providers are stored at construction and resolved only inside get(), which
 * delegates to newInstance, so both routes share one constructor call. Building this factory never
 * invokes any provider. Each get() therefore sees whatever the providers return at that moment.
 */
package com.hubspot.android.crm.associations.repository;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.associations.network.AssociationsClient;
import com.hubspot.android.crm.persistence.associations.AssociationDefinitionDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociationDefinitionsRepository_Factory implements Factory<AssociationDefinitionsRepository> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AssociationsClient> associationsClientProvider;

  private final Provider<AssociationDefinitionDao> associationDefinitionDaoProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * This constructor only assigns fields; nothing is resolved or validated until get() runs.
   */
  public AssociationDefinitionsRepository_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AssociationsClient> associationsClientProvider,
      Provider<AssociationDefinitionDao> associationDefinitionDaoProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.associationsClientProvider = associationsClientProvider;
    this.associationDefinitionDaoProvider = associationDefinitionDaoProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AssociationDefinitionsRepository get() {
    // Providers are resolved in parameter order: session, client, DAO, cache info, schedulers. If
    // one throws, the later providers are not called and no repository is built.
    return newInstance(sessionRepositoryProvider.get(), associationsClientProvider.get(), associationDefinitionDaoProvider.get(), cacheInfoRepositoryProvider.get(), schedulersProvider.get());
  }

  public static AssociationDefinitionsRepository_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AssociationsClient> associationsClientProvider,
      Provider<AssociationDefinitionDao> associationDefinitionDaoProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new AssociationDefinitionsRepository_Factory(sessionRepositoryProvider, associationsClientProvider, associationDefinitionDaoProvider, cacheInfoRepositoryProvider, schedulersProvider);
  }

  /**
   * Because this method is static, callers that already hold the five dependencies can build the
   * repository without any provider, for example with fakes in tests.
   */
  public static AssociationDefinitionsRepository newInstance(SessionRepository sessionRepository,
      AssociationsClient associationsClient, AssociationDefinitionDao associationDefinitionDao,
      CacheInfoRepository cacheInfoRepository, CoroutineSchedulers schedulers) {
    return new AssociationDefinitionsRepository(sessionRepository, associationsClient, associationDefinitionDao, cacheInfoRepository, schedulers);
  }
}
