/*
 * Produces CachedSearchViewRepository instances in two stages. First the search view DAO is passed
 * through the constructor, then the contacts, companies and deals cached search view repositories
 * are set as fields. get() drives both stages and does the field writes through the static methods
 * of CachedSearchViewRepository_MembersInjector rather than through an injector instance.
 */
package com.hubspot.android.crm.repositories.search;

import com.hubspot.android.crm.persistence.search.CachedSearchViewDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedSearchViewRepository_Factory implements Factory<CachedSearchViewRepository> {
  private final Provider<CachedSearchViewDao> searchViewDaoProvider;

  private final Provider<ContactsCachedSearchViewRepository> contactsProvider;

  private final Provider<CompaniesCachedSearchViewRepository> companiesProvider;

  private final Provider<DealsCachedSearchViewRepository> dealsProvider;

  public CachedSearchViewRepository_Factory(
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<ContactsCachedSearchViewRepository> contactsProvider,
      Provider<CompaniesCachedSearchViewRepository> companiesProvider,
      Provider<DealsCachedSearchViewRepository> dealsProvider) {
    this.searchViewDaoProvider = searchViewDaoProvider;
    this.contactsProvider = contactsProvider;
    this.companiesProvider = companiesProvider;
    this.dealsProvider = dealsProvider;
  }

  @Override
  public CachedSearchViewRepository get() {
    // Only the DAO goes through the constructor. The object created here is incomplete until the
    // three inject calls below have run, which is why it is returned only after them.
    CachedSearchViewRepository instance = newInstance(searchViewDaoProvider.get());
    // Fields are filled in the order contacts, companies, deals. If a provider throws partway
    // through, the partly injected instance is dropped along with the exception.
    CachedSearchViewRepository_MembersInjector.injectContacts(instance, contactsProvider.get());
    CachedSearchViewRepository_MembersInjector.injectCompanies(instance, companiesProvider.get());
    CachedSearchViewRepository_MembersInjector.injectDeals(instance, dealsProvider.get());
    return instance;
  }

  public static CachedSearchViewRepository_Factory create(
      Provider<CachedSearchViewDao> searchViewDaoProvider,
      Provider<ContactsCachedSearchViewRepository> contactsProvider,
      Provider<CompaniesCachedSearchViewRepository> companiesProvider,
      Provider<DealsCachedSearchViewRepository> dealsProvider) {
    return new CachedSearchViewRepository_Factory(searchViewDaoProvider, contactsProvider, companiesProvider, dealsProvider);
  }

  public static CachedSearchViewRepository newInstance(CachedSearchViewDao searchViewDao) {
    return new CachedSearchViewRepository(searchViewDao);
  }
}
