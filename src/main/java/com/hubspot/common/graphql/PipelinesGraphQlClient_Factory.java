/*
 * Builds PipelinesGraphQlClient from an ApolloClient and a GraphQLMonitor. Both providers are
 * stored unresolved and queried on every get, in the order newInstance expects, so the client's
 * construction is deferred until injection time.
 */
package com.hubspot.common.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipelinesGraphQlClient_Factory implements Factory<PipelinesGraphQlClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<GraphQLMonitor> monitorProvider;

  public PipelinesGraphQlClient_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<GraphQLMonitor> monitorProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public PipelinesGraphQlClient get() {
    // Each call resolves both providers again; any reuse of the client or monitor across calls
    // comes from the providers' own bindings.
    return newInstance(apolloClientProvider.get(), monitorProvider.get());
  }

  public static PipelinesGraphQlClient_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<GraphQLMonitor> monitorProvider) {
    return new PipelinesGraphQlClient_Factory(apolloClientProvider, monitorProvider);
  }

  public static PipelinesGraphQlClient newInstance(ApolloClient apolloClient,
      GraphQLMonitor monitor) {
    return new PipelinesGraphQlClient(apolloClient, monitor);
  }
}
