/*
 * Creates CrmQuotesGraphQlClient objects from an ApolloClient. The constructor and create merely
 * capture the provider; each get call pulls an ApolloClient from it and passes that to
 * newInstance, which performs the actual construction.
 */
package com.hubspot.crm.graphql.quotes;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmQuotesGraphQlClient_Factory implements Factory<CrmQuotesGraphQlClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CrmQuotesGraphQlClient_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CrmQuotesGraphQlClient get() {
    return newInstance(apolloClientProvider.get());
  }

  public static CrmQuotesGraphQlClient_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CrmQuotesGraphQlClient_Factory(apolloClientProvider);
  }

  public static CrmQuotesGraphQlClient newInstance(ApolloClient apolloClient) {
    return new CrmQuotesGraphQlClient(apolloClient);
  }
}
