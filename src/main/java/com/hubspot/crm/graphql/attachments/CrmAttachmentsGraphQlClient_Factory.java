/*
 * Creates CrmAttachmentsGraphQlClient for dependency injection. Only an ApolloClient provider is
 * kept; get resolves it on demand and delegates to newInstance, which can also be used on its own
 * to build the client from an existing ApolloClient.
 */
package com.hubspot.crm.graphql.attachments;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmAttachmentsGraphQlClient_Factory implements Factory<CrmAttachmentsGraphQlClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CrmAttachmentsGraphQlClient_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CrmAttachmentsGraphQlClient get() {
    return newInstance(apolloClientProvider.get());
  }

  public static CrmAttachmentsGraphQlClient_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CrmAttachmentsGraphQlClient_Factory(apolloClientProvider);
  }

  public static CrmAttachmentsGraphQlClient newInstance(ApolloClient apolloClient) {
    return new CrmAttachmentsGraphQlClient(apolloClient);
  }
}
