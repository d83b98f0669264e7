/*
 * Assembles DealsNetworkDataSource objects for dependency injection by implementing dagger's
 * Factory. It holds five providers, resolves all of them on every get(), and passes the results
 * through newInstance to the data source constructor. Like DealsCacheDataSource, it takes a
 * MultiCurrencyRepository. Both deal data sources therefore draw on the type produced by
 * MultiCurrencyRepository_Factory, alongside a SessionRepository.
 */
package com.hubspot.android.crm.repositories.deals;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.deals.DealsClient;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.RepositoriesEventTracker;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsNetworkDataSource_Factory implements Factory<DealsNetworkDataSource> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  private final Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider;

  private final Provider<DealsClient> dealsClientProvider;

  private final Provider<RepositoriesEventTracker> repositoriesEventTrackerProvider;

  /**
   * Only stores the providers. No dependency is created here, so the deals client and repositories
   * are first requested when get() runs, not when the factory is built.
   */
  public DealsNetworkDataSource_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<DealsClient> dealsClientProvider,
      Provider<RepositoriesEventTracker> repositoriesEventTrackerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
    this.dealsClientProvider = dealsClientProvider;
    this.repositoriesEventTrackerProvider = repositoriesEventTrackerProvider;
  }

  /**
   * Each call yields a new DealsNetworkDataSource. Providers are invoked left to right in
   * constructor order, session repository first and event tracker last. If one throws, the rest
   * are not called and no data source is built.
   */
  @Override
  public DealsNetworkDataSource get() {
    return newInstance(sessionRepositoryProvider.get(), crmObjectsRepositoryProvider.get(), multiCurrencyRepositoryProvider.get(), dealsClientProvider.get(), repositoriesEventTrackerProvider.get());
  }

  /**
   * Same effect as the public constructor, offered as a static entry point taking the providers in
   * the same order.
   */
  public static DealsNetworkDataSource_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<DealsClient> dealsClientProvider,
      Provider<RepositoriesEventTracker> repositoriesEventTrackerProvider) {
    return new DealsNetworkDataSource_Factory(sessionRepositoryProvider, crmObjectsRepositoryProvider, multiCurrencyRepositoryProvider, dealsClientProvider, repositoriesEventTrackerProvider);
  }

  /**
   * Builds the data source from values already resolved, bypassing providers. The argument order
   * must follow the DealsNetworkDataSource constructor exactly.
   */
  public static DealsNetworkDataSource newInstance(SessionRepository sessionRepository,
      CrmObjectsRepository crmObjectsRepository,
      MultiCurrencyRepository multiCurrencyRepository, DealsClient dealsClient,
      RepositoriesEventTracker repositoriesEventTracker) {
    return new DealsNetworkDataSource(sessionRepository, crmObjectsRepository, multiCurrencyRepository, dealsClient, repositoriesEventTracker);
  }
}
