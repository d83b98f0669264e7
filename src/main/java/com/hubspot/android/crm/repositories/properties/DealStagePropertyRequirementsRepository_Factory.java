/*
 * Supplies DealStagePropertyRequirementsRepository instances to Dagger. The constructor and create
 * store five providers: the requirements client, the deal-stage requirement DAO, the session
 * repository, the cache-info repository and the coroutine schedulers. get() resolves all five and
 * passes them to the static newInstance, which constructs the repository.
 */
package com.hubspot.android.crm.repositories.properties;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.properties.PropertyRequirementsClient;
import com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirementDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealStagePropertyRequirementsRepository_Factory implements Factory<DealStagePropertyRequirementsRepository> {
  private final Provider<PropertyRequirementsClient> propertyRequirementsClientProvider;

  private final Provider<DealStagePropertyRequirementDao> propertyRequirementsDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * Only assigns the fields, so none of the five providers is called until get().
   */
  public DealStagePropertyRequirementsRepository_Factory(
      Provider<PropertyRequirementsClient> propertyRequirementsClientProvider,
      Provider<DealStagePropertyRequirementDao> propertyRequirementsDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.propertyRequirementsClientProvider = propertyRequirementsClientProvider;
    this.propertyRequirementsDaoProvider = propertyRequirementsDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call asks every provider once, from left to right, and returns a new repository. This
   * factory caches nothing between calls.
   */
  @Override
  public DealStagePropertyRequirementsRepository get() {
    return newInstance(propertyRequirementsClientProvider.get(), propertyRequirementsDaoProvider.get(), sessionRepositoryProvider.get(), cacheInfoRepositoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Returns a new factory that wraps the given providers without calling any of them.
   */
  public static DealStagePropertyRequirementsRepository_Factory create(
      Provider<PropertyRequirementsClient> propertyRequirementsClientProvider,
      Provider<DealStagePropertyRequirementDao> propertyRequirementsDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new DealStagePropertyRequirementsRepository_Factory(propertyRequirementsClientProvider, propertyRequirementsDaoProvider, sessionRepositoryProvider, cacheInfoRepositoryProvider, schedulersProvider);
  }

  /**
   * Builds a repository from resolved objects in the order client, DAO, session repository,
   * cache-info repository, schedulers. This is the same order in which get() supplies them.
   */
  public static DealStagePropertyRequirementsRepository newInstance(
      PropertyRequirementsClient propertyRequirementsClient,
      DealStagePropertyRequirementDao propertyRequirementsDao,
      SessionRepository sessionRepository, CacheInfoRepository cacheInfoRepository,
      CoroutineSchedulers schedulers) {
    return new DealStagePropertyRequirementsRepository(propertyRequirementsClient, propertyRequirementsDao, sessionRepository, cacheInfoRepository, schedulers);
  }
}
