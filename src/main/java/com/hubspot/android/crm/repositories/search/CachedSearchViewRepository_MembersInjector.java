/*
 * Sets the three per-type search repositories on an existing CachedSearchViewRepository by
 * assigning its fields directly. The static inject methods are shared with
 * CachedSearchViewRepository_Factory. injectMembers resolves the stored providers and applies
 * their results to an instance that was built elsewhere.
 */
package com.hubspot.android.crm.repositories.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CachedSearchViewRepository_MembersInjector implements MembersInjector<CachedSearchViewRepository> {
  private final Provider<ContactsCachedSearchViewRepository> contactsProvider;

  private final Provider<CompaniesCachedSearchViewRepository> companiesProvider;

  private final Provider<DealsCachedSearchViewRepository> dealsProvider;

  public CachedSearchViewRepository_MembersInjector(
      Provider<ContactsCachedSearchViewRepository> contactsProvider,
      Provider<CompaniesCachedSearchViewRepository> companiesProvider,
      Provider<DealsCachedSearchViewRepository> dealsProvider) {
    this.contactsProvider = contactsProvider;
    this.companiesProvider = companiesProvider;
    this.dealsProvider = dealsProvider;
  }

  public static MembersInjector<CachedSearchViewRepository> create(
      Provider<ContactsCachedSearchViewRepository> contactsProvider,
      Provider<CompaniesCachedSearchViewRepository> companiesProvider,
      Provider<DealsCachedSearchViewRepository> dealsProvider) {
    return new CachedSearchViewRepository_MembersInjector(contactsProvider, companiesProvider, dealsProvider);
  }

  @Override
  public void injectMembers(CachedSearchViewRepository instance) {
    // Each call asks the providers again. Injecting the same instance twice therefore overwrites
    // all three fields with whatever the providers return the second time.
    injectContacts(instance, contactsProvider.get());
    injectCompanies(instance, companiesProvider.get());
    injectDeals(instance, dealsProvider.get());
  }

  /**
   * Writes the field with no checks, so the target fields must stay visible to this package. A
   * null argument is stored as it is.
   */
  public static void injectContacts(CachedSearchViewRepository instance,
      ContactsCachedSearchViewRepository contacts) {
    instance.contacts = contacts;
  }

  public static void injectCompanies(CachedSearchViewRepository instance,
      CompaniesCachedSearchViewRepository companies) {
    instance.companies = companies;
  }

  public static void injectDeals(CachedSearchViewRepository instance,
      DealsCachedSearchViewRepository deals) {
    instance.deals = deals;
  }
}
