/*
 * Builds an EngagementRepository from eight dependencies, each reached through its own Provider.
 * The constructor only stores the providers, and get() resolves all eight at the moment of the
 * call and hands them to newInstance, which calls the repository constructor. create() is the
 * static way to wire the providers in, and newInstance lets code that already holds the
 * dependencies skip the providers entirely.
 */
package com.hubspot.android.crm.repositories.engagement;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.engagement.EngagementClient;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.android.network.integration.host.AppHostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementRepository_Factory implements Factory<EngagementRepository> {
  private final Provider<EngagementClient> engagementClientProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AppHostProvider> appHostProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  /**
   * Nothing is resolved here: each provider is kept untouched until get(), so building the factory
   * does not build any repository or client.
   */
  public EngagementRepository_Factory(Provider<EngagementClient> engagementClientProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppHostProvider> appHostProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    this.engagementClientProvider = engagementClientProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appHostProvider = appHostProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
  }

  @Override
  public EngagementRepository get() {
    // Resolves the providers left to right in the order the repository constructor takes them,
    // engagement client first and crm objects repository last. Every call asks all eight providers
    // again and builds a new EngagementRepository, so two calls give two repositories. If one
    // provider throws, the providers after it are not called and no repository is built.
    return newInstance(engagementClientProvider.get(), contactsRepositoryProvider.get(), companiesRepositoryProvider.get(), dealsRepositoryProvider.get(), ticketsRepositoryProvider.get(), sessionRepositoryProvider.get(), appHostProvider.get(), crmObjectsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories in this package, because
   * it has to hold the providers it is given.
   */
  public static EngagementRepository_Factory create(
      Provider<EngagementClient> engagementClientProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppHostProvider> appHostProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    return new EngagementRepository_Factory(engagementClientProvider, contactsRepositoryProvider, companiesRepositoryProvider, dealsRepositoryProvider, ticketsRepositoryProvider, sessionRepositoryProvider, appHostProvider, crmObjectsRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly, in the same
   * positional order as get(). It does no null checks of its own, so a null passed here reaches
   * the EngagementRepository constructor unchanged.
   */
  public static EngagementRepository newInstance(EngagementClient engagementClient,
      ContactsRepository contactsRepository, CompaniesRepository companiesRepository,
      DealsRepository dealsRepository, TicketsRepository ticketsRepository,
      SessionRepository sessionRepository, AppHostProvider appHostProvider,
      CrmObjectsRepository crmObjectsRepository) {
    return new EngagementRepository(engagementClient, contactsRepository, companiesRepository, dealsRepository, ticketsRepository, sessionRepository, appHostProvider, crmObjectsRepository);
  }
}
