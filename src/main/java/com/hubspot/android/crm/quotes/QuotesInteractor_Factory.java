/*
 * Supplies QuotesInteractor instances under the Dagger Factory contract. The four providers are
 * stored at construction and only asked for their values inside get, so dependencies are resolved
 * when an interactor is requested, not when the factory is built. Both get and the static
 * newInstance end in the same constructor call, and create is a static equivalent of the
 * constructor.
 */
package com.hubspot.android.crm.quotes;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.quotes.QuotesNetworkRepository;
import com.hubspot.crm.graphql.quotes.CrmQuotesGraphQlClient;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuotesInteractor_Factory implements Factory<QuotesInteractor> {
  // Providers are kept rather than resolved, so they are queried again on every get call.
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmQuotesGraphQlClient> graphqlClientProvider;

  private final Provider<QuotesNetworkRepository> quotesNetworkRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public QuotesInteractor_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmQuotesGraphQlClient> graphqlClientProvider,
      Provider<QuotesNetworkRepository> quotesNetworkRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.graphqlClientProvider = graphqlClientProvider;
    this.quotesNetworkRepositoryProvider = quotesNetworkRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public QuotesInteractor get() {
    // Each call constructs a new QuotesInteractor, reading the providers in constructor order:
    // schedulers, GraphQL client, network repository, session repository. Whether those
    // dependencies are shared between interactors depends on what the providers return.
    return newInstance(schedulersProvider.get(), graphqlClientProvider.get(), quotesNetworkRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static QuotesInteractor_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmQuotesGraphQlClient> graphqlClientProvider,
      Provider<QuotesNetworkRepository> quotesNetworkRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new QuotesInteractor_Factory(schedulersProvider, graphqlClientProvider, quotesNetworkRepositoryProvider, sessionRepositoryProvider);
  }

  // Builds straight from already-resolved dependencies, so code that already holds the objects can
  // skip the providers.
  public static QuotesInteractor newInstance(CoroutineSchedulers schedulers,
      CrmQuotesGraphQlClient graphqlClient, QuotesNetworkRepository quotesNetworkRepository,
      SessionRepository sessionRepository) {
    return new QuotesInteractor(schedulers, graphqlClient, quotesNetworkRepository, sessionRepository);
  }
}
