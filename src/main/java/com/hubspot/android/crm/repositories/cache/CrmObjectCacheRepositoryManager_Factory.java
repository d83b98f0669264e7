/*
 * Creates CrmObjectCacheRepositoryManager for Dagger by combining the cache info repository, the
 * user preference repository and the per-type repositories for contacts, companies, deals and
 * tickets. The six Providers are captured once by the constructor or by create. get then resolves
 * each one and forwards the results to newInstance, which calls the manager's constructor.
 */
package com.hubspot.android.crm.repositories.cache;

import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCacheRepositoryManager_Factory implements Factory<CrmObjectCacheRepositoryManager> {
  /**
   * Source of cache metadata; like the other five providers it is fixed at construction and only
   * read in get.
   */
  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public CrmObjectCacheRepositoryManager_Factory(
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public CrmObjectCacheRepositoryManager get() {
    // Resolves the six providers in declaration order, cache info first and tickets last, once per
    // call; if any provider throws, the exception propagates before the manager is constructed,
    // and each successful call yields a new manager.
    return newInstance(cacheInfoRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), contactsRepositoryProvider.get(), companiesRepositoryProvider.get(), dealsRepositoryProvider.get(), ticketsRepositoryProvider.get());
  }

  public static CrmObjectCacheRepositoryManager_Factory create(
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    // Static entry point equivalent to the constructor; the providers are stored here but not
    // resolved.
    return new CrmObjectCacheRepositoryManager_Factory(cacheInfoRepositoryProvider, userPreferenceRepositoryProvider, contactsRepositoryProvider, companiesRepositoryProvider, dealsRepositoryProvider, ticketsRepositoryProvider);
  }

  /**
   * Skips providers for callers that already own all six repositories, passing them unchanged and
   * in the same order to the constructor.
   */
  public static CrmObjectCacheRepositoryManager newInstance(
      CacheInfoRepository cacheInfoRepository,
      UserPreferenceRepository userPreferenceRepository, ContactsRepository contactsRepository,
      CompaniesRepository companiesRepository, DealsRepository dealsRepository,
      TicketsRepository ticketsRepository) {
    return new CrmObjectCacheRepositoryManager(cacheInfoRepository, userPreferenceRepository, contactsRepository, companiesRepository, dealsRepository, ticketsRepository);
  }
}
