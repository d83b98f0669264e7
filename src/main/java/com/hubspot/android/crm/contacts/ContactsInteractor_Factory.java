/*
 * Constructs ContactsInteractor objects for Dagger from eight providers: coroutine schedulers, the
 * session, user preferences, cached search views, object properties, owners, the object cache and
 * pipelines. The constructor and create only keep the providers. get resolves all eight and hands
 * them to newInstance, which calls the ContactsInteractor constructor, so each get call returns a
 * new interactor. newInstance takes plain values, so it can build an interactor with no provider
 * involved.
 */
package com.hubspot.android.crm.contacts;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository;
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state besides the eight providers, so one factory can serve any number of get calls.
 */
public final class ContactsInteractor_Factory implements Factory<ContactsInteractor> {
  /**
   * Stored as a provider so the schedulers are resolved on each get call, not when the factory is
   * created.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  /**
   * Calls none of the providers; a dependency that cannot be built only fails later, when get
   * runs.
   */
  public ContactsInteractor_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.cachedSearchViewRepositoryProvider = cachedSearchViewRepositoryProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.crmObjectCacheManagerProvider = crmObjectCacheManagerProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
  }

  @Override
  public ContactsInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in order from schedulers
    // to pipelines; if one throws, the later ones are never asked and no interactor is built.
    return newInstance(schedulersProvider.get(), sessionRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), cachedSearchViewRepositoryProvider.get(), crmObjectPropertiesRepositoryProvider.get(), ownersRepositoryProvider.get(), crmObjectCacheManagerProvider.get(), pipelinesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the concrete factory type, passing the
   * eight providers through in the same order.
   */
  public static ContactsInteractor_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    return new ContactsInteractor_Factory(schedulersProvider, sessionRepositoryProvider, userPreferenceRepositoryProvider, cachedSearchViewRepositoryProvider, crmObjectPropertiesRepositoryProvider, ownersRepositoryProvider, crmObjectCacheManagerProvider, pipelinesRepositoryProvider);
  }

  /**
   * Builds one interactor from ready values and touches no provider; its parameter order follows
   * the ContactsInteractor constructor, which the call below relies on.
   */
  public static ContactsInteractor newInstance(CoroutineSchedulers schedulers,
      SessionRepository sessionRepository, UserPreferenceRepository userPreferenceRepository,
      CachedSearchViewRepository cachedSearchViewRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      OwnersRepository ownersRepository, CrmObjectCacheManager crmObjectCacheManager,
      PipelinesRepository pipelinesRepository) {
    return new ContactsInteractor(schedulers, sessionRepository, userPreferenceRepository, cachedSearchViewRepository, crmObjectPropertiesRepository, ownersRepository, crmObjectCacheManager, pipelinesRepository);
  }
}
