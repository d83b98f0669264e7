/*
 * Builds QuotesNetworkRepository objects for Dagger from three providers: the environment, the
 * quotes client and the session repository. The providers are stored at construction and not
 * changed afterwards. get() resolves each one at call time and passes the results to newInstance,
 * which calls the constructor in that same order.
 */
package com.hubspot.android.crm.repositories.quotes;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.quotes.QuotesClient;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesNetworkRepository_Factory implements Factory<QuotesNetworkRepository> {
  private final Provider<Environment> environmentProvider;

  private final Provider<QuotesClient> quotesClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public QuotesNetworkRepository_Factory(Provider<Environment> environmentProvider,
      Provider<QuotesClient> quotesClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.quotesClientProvider = quotesClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public QuotesNetworkRepository get() {
    // The providers are queried in argument order on every call. Whether the environment, client
    // or session object is shared across repositories depends on how those providers are scoped,
    // not on this factory.
    return newInstance(environmentProvider.get(), quotesClientProvider.get(), sessionRepositoryProvider.get());
  }

  public static QuotesNetworkRepository_Factory create(
      Provider<Environment> environmentProvider, Provider<QuotesClient> quotesClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new QuotesNetworkRepository_Factory(environmentProvider, quotesClientProvider, sessionRepositoryProvider);
  }

  public static QuotesNetworkRepository newInstance(Environment environment, QuotesClient quotesClient,
      SessionRepository sessionRepository) {
    return new QuotesNetworkRepository(environment, quotesClient, sessionRepository);
  }
}
