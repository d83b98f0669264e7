/*
 * Builds CompaniesInteractor from five dependencies: coroutine schedulers, the session repository,
 * user preferences, cached search views and the CRM object cache manager. The constructor only
 * stores one provider for each. get() asks every provider for a value at call time and passes them
 * to newInstance, which calls the CompaniesInteractor constructor in the same argument order.
 * Nothing is resolved when the factory is built, so a failing provider only shows up on the first
 * get().
 */
package com.hubspot.android.crm.companies;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository;
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesInteractor_Factory implements Factory<CompaniesInteractor> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider;

  private final Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider;

  public CompaniesInteractor_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.cachedSearchViewRepositoryProvider = cachedSearchViewRepositoryProvider;
    this.crmObjectCacheManagerProvider = crmObjectCacheManagerProvider;
  }

  @Override
  public CompaniesInteractor get() {
    // Providers are read left to right. If one throws, the ones after it are never asked, and no
    // interactor is built.
    return newInstance(schedulersProvider.get(), sessionRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), cachedSearchViewRepositoryProvider.get(), crmObjectCacheManagerProvider.get());
  }

  public static CompaniesInteractor_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    // Only wraps the constructor and does no checks on the providers, including null ones.
    return new CompaniesInteractor_Factory(schedulersProvider, sessionRepositoryProvider, userPreferenceRepositoryProvider, cachedSearchViewRepositoryProvider, crmObjectCacheManagerProvider);
  }

  /**
   * Takes already-resolved values, so an interactor can be built with hand-made dependencies and
   * no providers at all.
   */
  public static CompaniesInteractor newInstance(CoroutineSchedulers schedulers,
      SessionRepository sessionRepository, UserPreferenceRepository userPreferenceRepository,
      CachedSearchViewRepository cachedSearchViewRepository,
      CrmObjectCacheManager crmObjectCacheManager) {
    return new CompaniesInteractor(schedulers, sessionRepository, userPreferenceRepository, cachedSearchViewRepository, crmObjectCacheManager);
  }
}
