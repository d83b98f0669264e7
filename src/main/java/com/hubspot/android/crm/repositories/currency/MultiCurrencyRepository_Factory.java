/*
 * Builds MultiCurrencyRepository objects for dependency injection by implementing dagger's
 * Factory. The constructor and the equivalent static create only store three providers. get()
 * resolves them and passes the client, session repository and NYTimesRepositoryFactory to
 * newInstance, which calls the repository constructor. newInstance can also be called directly
 * with dependencies already in hand, skipping the providers.
 */
package com.hubspot.android.crm.repositories.currency;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.common.nyt.NYTimesRepositoryFactory;
import com.hubspot.android.crm.network.currency.CurrencyClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiCurrencyRepository_Factory implements Factory<MultiCurrencyRepository> {
  private final Provider<CurrencyClient> currencyClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<NYTimesRepositoryFactory> factoryProvider;

  public MultiCurrencyRepository_Factory(Provider<CurrencyClient> currencyClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NYTimesRepositoryFactory> factoryProvider) {
    this.currencyClientProvider = currencyClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the currency client is obtained first, then the
   * session repository, then the factory. A new repository is built on every call.
   */
  @Override
  public MultiCurrencyRepository get() {
    return newInstance(currencyClientProvider.get(), sessionRepositoryProvider.get(), factoryProvider.get());
  }

  public static MultiCurrencyRepository_Factory create(
      Provider<CurrencyClient> currencyClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NYTimesRepositoryFactory> factoryProvider) {
    return new MultiCurrencyRepository_Factory(currencyClientProvider, sessionRepositoryProvider, factoryProvider);
  }

  public static MultiCurrencyRepository newInstance(CurrencyClient currencyClient,
      SessionRepository sessionRepository, NYTimesRepositoryFactory factory) {
    return new MultiCurrencyRepository(currencyClient, sessionRepository, factory);
  }
}
