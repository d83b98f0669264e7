/*
 * Assembles CompaniesRepositoryImpl from five collaborators: the companies cache and network data
 * sources, the session repository, a repositories event tracker and the CRM permissions
 * repository. The factory stores one final provider per collaborator and resolves all five on each
 * get(). As a result, the cache and network data sources are obtained only when a repository is
 * actually requested. Every get() returns a newly constructed repository, and any sharing of the
 * data sources depends on what the providers themselves return.
 */
package com.hubspot.android.crm.repositories.companies;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.RepositoriesEventTracker;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesRepositoryImpl_Factory implements Factory<CompaniesRepositoryImpl> {
  private final Provider<CompaniesCacheDataSource> cacheDataSourceProvider;

  private final Provider<CompaniesNetworkDataSource> networkDataSourceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RepositoriesEventTracker> repositoriesEventTrackerProvider;

  private final Provider<CrmPermissionsRepository> permissionsRepositoryProvider;

  public CompaniesRepositoryImpl_Factory(Provider<CompaniesCacheDataSource> cacheDataSourceProvider,
      Provider<CompaniesNetworkDataSource> networkDataSourceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RepositoriesEventTracker> repositoriesEventTrackerProvider,
      Provider<CrmPermissionsRepository> permissionsRepositoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.repositoriesEventTrackerProvider = repositoriesEventTrackerProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public CompaniesRepositoryImpl get() {
    // Providers are asked in argument order, cache first and permissions last. An exception from
    // any of them stops construction and leaves the later providers untouched.
    return newInstance(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), sessionRepositoryProvider.get(), repositoriesEventTrackerProvider.get(), permissionsRepositoryProvider.get());
  }

  public static CompaniesRepositoryImpl_Factory create(
      Provider<CompaniesCacheDataSource> cacheDataSourceProvider,
      Provider<CompaniesNetworkDataSource> networkDataSourceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RepositoriesEventTracker> repositoriesEventTrackerProvider,
      Provider<CrmPermissionsRepository> permissionsRepositoryProvider) {
    return new CompaniesRepositoryImpl_Factory(cacheDataSourceProvider, networkDataSourceProvider, sessionRepositoryProvider, repositoriesEventTrackerProvider, permissionsRepositoryProvider);
  }

  /**
   * The argument order here differs from ContactsRepositoryImpl, which takes the session
   * repository first. Callers building either repository by hand must follow each signature as
   * written rather than a shared pattern.
   */
  public static CompaniesRepositoryImpl newInstance(CompaniesCacheDataSource cacheDataSource,
      CompaniesNetworkDataSource networkDataSource, SessionRepository sessionRepository,
      RepositoriesEventTracker repositoriesEventTracker,
      CrmPermissionsRepository permissionsRepository) {
    return new CompaniesRepositoryImpl(cacheDataSource, networkDataSource, sessionRepository, repositoriesEventTracker, permissionsRepository);
  }
}
