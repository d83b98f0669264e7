/*
 * Builds CrmObjectGraphQlClient instances for dependency injection: create wraps an ApolloClient
 * provider, and each get asks that provider for a client at call time and passes it to
 * newInstance. newInstance can also be called directly with a ready client.
 */
package com.hubspot.common.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectGraphQlClient_Factory implements Factory<CrmObjectGraphQlClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CrmObjectGraphQlClient_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CrmObjectGraphQlClient get() {
    return newInstance(apolloClientProvider.get());
  }

  public static CrmObjectGraphQlClient_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CrmObjectGraphQlClient_Factory(apolloClientProvider);
  }

  public static CrmObjectGraphQlClient newInstance(ApolloClient apolloClient) {
    return new CrmObjectGraphQlClient(apolloClient);
  }
}
