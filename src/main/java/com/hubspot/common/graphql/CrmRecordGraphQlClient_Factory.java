/*
 * Assembles CrmRecordGraphQlClient from three dependencies: an ApolloClient, a GraphQLMonitor and
 * an FLPAccessLevelEntityMapper. The factory keeps one provider for each and resolves all three
 * only when get is called, so a provider failure surfaces at that point rather than at create.
 */
package com.hubspot.common.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmRecordGraphQlClient_Factory implements Factory<CrmRecordGraphQlClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<GraphQLMonitor> monitorProvider;

  private final Provider<FLPAccessLevelEntityMapper> mapperProvider;

  public CrmRecordGraphQlClient_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<GraphQLMonitor> monitorProvider, Provider<FLPAccessLevelEntityMapper> mapperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.monitorProvider = monitorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CrmRecordGraphQlClient get() {
    // Providers are read in constructor-argument order; newInstance takes them positionally, so
    // this order must match its parameter list.
    return newInstance(apolloClientProvider.get(), monitorProvider.get(), mapperProvider.get());
  }

  public static CrmRecordGraphQlClient_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<GraphQLMonitor> monitorProvider, Provider<FLPAccessLevelEntityMapper> mapperProvider) {
    return new CrmRecordGraphQlClient_Factory(apolloClientProvider, monitorProvider, mapperProvider);
  }

  public static CrmRecordGraphQlClient newInstance(ApolloClient apolloClient,
      GraphQLMonitor monitor, FLPAccessLevelEntityMapper mapper) {
    return new CrmRecordGraphQlClient(apolloClient, monitor, mapper);
  }
}
