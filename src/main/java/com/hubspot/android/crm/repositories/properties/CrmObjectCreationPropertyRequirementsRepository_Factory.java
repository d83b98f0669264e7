/*
 * Builds CrmObjectCreationPropertyRequirementsRepository objects for Dagger from six providers.
 * They cover the property requirements client, its DAO, favorite properties, session, cache info
 * and coroutine schedulers. The graph obtains the factory through create, and each get resolves
 * every provider and forwards the values to newInstance, which calls the constructor. The factory
 * keeps no built instance, so repeated get calls yield distinct repositories unless the binding is
 * scoped.
 */
package com.hubspot.android.crm.repositories.properties;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.properties.PropertyRequirementsClient;
import com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirementDao;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCreationPropertyRequirementsRepository_Factory implements Factory<CrmObjectCreationPropertyRequirementsRepository> {
  private final Provider<PropertyRequirementsClient> propertyRequirementsClientProvider;

  private final Provider<CrmObjectCreationPropertyRequirementDao> propertyRequirementsDaoProvider;

  /**
   * Favorite properties repository handed to the requirements repository. Resolving it may build
   * further dependencies, depending on how the graph provides it.
   */
  private final Provider<FavoritePropertiesRepository> favoritePropertiesRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CrmObjectCreationPropertyRequirementsRepository_Factory(
      Provider<PropertyRequirementsClient> propertyRequirementsClientProvider,
      Provider<CrmObjectCreationPropertyRequirementDao> propertyRequirementsDaoProvider,
      Provider<FavoritePropertiesRepository> favoritePropertiesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.propertyRequirementsClientProvider = propertyRequirementsClientProvider;
    this.propertyRequirementsDaoProvider = propertyRequirementsDaoProvider;
    this.favoritePropertiesRepositoryProvider = favoritePropertiesRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the six providers in declaration order and constructs a new repository from them. An
   * exception from any provider propagates out, and nothing is constructed.
   */
  @Override
  public CrmObjectCreationPropertyRequirementsRepository get() {
    return newInstance(propertyRequirementsClientProvider.get(), propertyRequirementsDaoProvider.get(), favoritePropertiesRepositoryProvider.get(), sessionRepositoryProvider.get(), cacheInfoRepositoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Wraps the six providers without resolving any of them, so nothing is built until get runs.
   */
  public static CrmObjectCreationPropertyRequirementsRepository_Factory create(
      Provider<PropertyRequirementsClient> propertyRequirementsClientProvider,
      Provider<CrmObjectCreationPropertyRequirementDao> propertyRequirementsDaoProvider,
      Provider<FavoritePropertiesRepository> favoritePropertiesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CrmObjectCreationPropertyRequirementsRepository_Factory(propertyRequirementsClientProvider, propertyRequirementsDaoProvider, favoritePropertiesRepositoryProvider, sessionRepositoryProvider, cacheInfoRepositoryProvider, schedulersProvider);
  }

  /**
   * Parameter order matches the constructor: client, DAO, favorites, session, cache info,
   * schedulers. The six parameter types are distinct, so a swapped argument fails to compile.
   */
  public static CrmObjectCreationPropertyRequirementsRepository newInstance(
      PropertyRequirementsClient propertyRequirementsClient,
      CrmObjectCreationPropertyRequirementDao propertyRequirementsDao,
      FavoritePropertiesRepository favoritePropertiesRepository,
      SessionRepository sessionRepository, CacheInfoRepository cacheInfoRepository,
      CoroutineSchedulers schedulers) {
    return new CrmObjectCreationPropertyRequirementsRepository(propertyRequirementsClient, propertyRequirementsDao, favoritePropertiesRepository, sessionRepository, cacheInfoRepository, schedulers);
  }
}
