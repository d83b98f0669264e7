/*
 * Supplies CrmObjectPropertiesRepository instances to Dagger by holding one javax.inject Provider
 * for each of the repository's eleven dependencies. The constructor and the static create method
 * only store those providers, so no dependency is looked up at that point. A call to get() asks
 * each provider for its value and passes the results to the static newInstance, which calls the
 * repository constructor. Because newInstance takes plain objects, code that already holds the
 * dependencies can build a repository without any providers.
 */
package com.hubspot.android.crm.repositories.properties;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.properties.PropertiesClient;
import com.hubspot.android.crm.persistence.CacheInfoDao;
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.common.graphql.CrmRecordGraphQlClient;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectPropertiesRepository_Factory implements Factory<CrmObjectPropertiesRepository> {
  /**
   * Each field holds a provider rather than a resolved object, so every dependency is fetched
   * again on each get() call instead of once when the factory is built.
   */
  private final Provider<PropertiesClient> propertiesClientProvider;

  private final Provider<CrmObjectPropertyDao> propertyDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CrmObjectPropertyGroupRepository> crmObjectPropertyGroupRepositoryProvider;

  private final Provider<CrmObjectCreationPropertyRequirementsRepository> crmObjectCreationPropertyRequirementsRepositoryProvider;

  private final Provider<FavoritePropertiesRepository> favoritePropertiesRepositoryProvider;

  private final Provider<CacheInfoDao> cacheInfoDaoProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<CrmObjectPropertiesHydrator> crmObjectPropertiesHydraterProvider;

  private final Provider<CrmRecordGraphQlClient> crmRecordGraphQlClientProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider shows up
   * only as a NullPointerException the first time get() dereferences it.
   */
  public CrmObjectPropertiesRepository_Factory(Provider<PropertiesClient> propertiesClientProvider,
      Provider<CrmObjectPropertyDao> propertyDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmObjectPropertyGroupRepository> crmObjectPropertyGroupRepositoryProvider,
      Provider<CrmObjectCreationPropertyRequirementsRepository> crmObjectCreationPropertyRequirementsRepositoryProvider,
      Provider<FavoritePropertiesRepository> favoritePropertiesRepositoryProvider,
      Provider<CacheInfoDao> cacheInfoDaoProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CrmObjectPropertiesHydrator> crmObjectPropertiesHydraterProvider,
      Provider<CrmRecordGraphQlClient> crmRecordGraphQlClientProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.propertiesClientProvider = propertiesClientProvider;
    this.propertyDaoProvider = propertyDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.crmObjectPropertyGroupRepositoryProvider = crmObjectPropertyGroupRepositoryProvider;
    this.crmObjectCreationPropertyRequirementsRepositoryProvider = crmObjectCreationPropertyRequirementsRepositoryProvider;
    this.favoritePropertiesRepositoryProvider = favoritePropertiesRepositoryProvider;
    this.cacheInfoDaoProvider = cacheInfoDaoProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.crmObjectPropertiesHydraterProvider = crmObjectPropertiesHydraterProvider;
    this.crmRecordGraphQlClientProvider = crmRecordGraphQlClientProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Java evaluates arguments left to right, so each call invokes the eleven providers in parameter
   * order and then builds a new repository. Two calls therefore never return the same repository
   * object from this factory. If any provider throws, the exception leaves get() and the
   * repository constructor never runs.
   */
  @Override
  public CrmObjectPropertiesRepository get() {
    return newInstance(propertiesClientProvider.get(), propertyDaoProvider.get(), sessionRepositoryProvider.get(), crmObjectPropertyGroupRepositoryProvider.get(), crmObjectCreationPropertyRequirementsRepositoryProvider.get(), favoritePropertiesRepositoryProvider.get(), cacheInfoDaoProvider.get(), cacheInfoRepositoryProvider.get(), crmObjectPropertiesHydraterProvider.get(), crmRecordGraphQlClientProvider.get(), schedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order. It calls none
   * of them.
   */
  public static CrmObjectPropertiesRepository_Factory create(
      Provider<PropertiesClient> propertiesClientProvider,
      Provider<CrmObjectPropertyDao> propertyDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmObjectPropertyGroupRepository> crmObjectPropertyGroupRepositoryProvider,
      Provider<CrmObjectCreationPropertyRequirementsRepository> crmObjectCreationPropertyRequirementsRepositoryProvider,
      Provider<FavoritePropertiesRepository> favoritePropertiesRepositoryProvider,
      Provider<CacheInfoDao> cacheInfoDaoProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CrmObjectPropertiesHydrator> crmObjectPropertiesHydraterProvider,
      Provider<CrmRecordGraphQlClient> crmRecordGraphQlClientProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CrmObjectPropertiesRepository_Factory(propertiesClientProvider, propertyDaoProvider, sessionRepositoryProvider, crmObjectPropertyGroupRepositoryProvider, crmObjectCreationPropertyRequirementsRepositoryProvider, favoritePropertiesRepositoryProvider, cacheInfoDaoProvider, cacheInfoRepositoryProvider, crmObjectPropertiesHydraterProvider, crmRecordGraphQlClientProvider, schedulersProvider);
  }

  /**
   * Arguments are passed by position, so this parameter order must match both the value order in
   * get() and the repository constructor. Adding a dependency means adding a field, a constructor
   * parameter and a create parameter, a provider call in get(), and a parameter here.
   */
  public static CrmObjectPropertiesRepository newInstance(PropertiesClient propertiesClient,
      CrmObjectPropertyDao propertyDao, SessionRepository sessionRepository,
      CrmObjectPropertyGroupRepository crmObjectPropertyGroupRepository,
      CrmObjectCreationPropertyRequirementsRepository crmObjectCreationPropertyRequirementsRepository,
      FavoritePropertiesRepository favoritePropertiesRepository, CacheInfoDao cacheInfoDao,
      CacheInfoRepository cacheInfoRepository,
      CrmObjectPropertiesHydrator crmObjectPropertiesHydrater,
      CrmRecordGraphQlClient crmRecordGraphQlClient, CoroutineSchedulers schedulers) {
    return new CrmObjectPropertiesRepository(propertiesClient, propertyDao, sessionRepository, crmObjectPropertyGroupRepository, crmObjectCreationPropertyRequirementsRepository, favoritePropertiesRepository, cacheInfoDao, cacheInfoRepository, crmObjectPropertiesHydrater, crmRecordGraphQlClient, schedulers);
  }
}
