/*
 * Produces CustomObjectGraphQlClient for dependency injection from a single ApolloClient provider.
 * create and the constructor only store the provider; the client is fetched and the object built
 * on each get, and newInstance offers the same construction to callers that already hold a client.
 */
package com.hubspot.common.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectGraphQlClient_Factory implements Factory<CustomObjectGraphQlClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CustomObjectGraphQlClient_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CustomObjectGraphQlClient get() {
    return newInstance(apolloClientProvider.get());
  }

  public static CustomObjectGraphQlClient_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CustomObjectGraphQlClient_Factory(apolloClientProvider);
  }

  public static CustomObjectGraphQlClient newInstance(ApolloClient apolloClient) {
    return new CustomObjectGraphQlClient(apolloClient);
  }
}
