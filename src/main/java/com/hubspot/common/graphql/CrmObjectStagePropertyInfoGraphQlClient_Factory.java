/*
 * Supplies CrmObjectStagePropertyInfoGraphQlClient objects to dependency injection. The factory
 * holds only an ApolloClient provider; each get call resolves it then and hands the client to
 * newInstance, so whether clients share one ApolloClient depends on how that provider is bound,
 * not on this class.
 */
package com.hubspot.common.graphql;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectStagePropertyInfoGraphQlClient_Factory implements Factory<CrmObjectStagePropertyInfoGraphQlClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CrmObjectStagePropertyInfoGraphQlClient_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CrmObjectStagePropertyInfoGraphQlClient get() {
    return newInstance(apolloClientProvider.get());
  }

  public static CrmObjectStagePropertyInfoGraphQlClient_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CrmObjectStagePropertyInfoGraphQlClient_Factory(apolloClientProvider);
  }

  public static CrmObjectStagePropertyInfoGraphQlClient newInstance(ApolloClient apolloClient) {
    return new CrmObjectStagePropertyInfoGraphQlClient(apolloClient);
  }
}
