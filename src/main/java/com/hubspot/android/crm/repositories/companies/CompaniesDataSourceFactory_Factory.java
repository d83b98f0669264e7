/*
 * Builds CompaniesDataSourceFactory objects for Dagger from a session repository provider and a
 * cached company DAO provider. get() asks both providers for a value on every call and hands them
 * to newInstance, which calls the constructor, so each call returns a new object. The static
 * create method wraps the same two providers in a factory.
 */
package com.hubspot.android.crm.repositories.companies;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesDataSourceFactory_Factory implements Factory<CompaniesDataSourceFactory> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CachedCompanyDao> companyDaoProvider;

  public CompaniesDataSourceFactory_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedCompanyDao> companyDaoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.companyDaoProvider = companyDaoProvider;
  }

  @Override
  public CompaniesDataSourceFactory get() {
    // The session repository is resolved before the DAO, matching the constructor's parameter
    // order.
    return newInstance(sessionRepositoryProvider.get(), companyDaoProvider.get());
  }

  public static CompaniesDataSourceFactory_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CachedCompanyDao> companyDaoProvider) {
    return new CompaniesDataSourceFactory_Factory(sessionRepositoryProvider, companyDaoProvider);
  }

  public static CompaniesDataSourceFactory newInstance(SessionRepository sessionRepository,
      CachedCompanyDao companyDao) {
    return new CompaniesDataSourceFactory(sessionRepository, companyDao);
  }
}
