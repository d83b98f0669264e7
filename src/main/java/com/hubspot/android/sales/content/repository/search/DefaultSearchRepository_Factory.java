/*
 * Dagger factory that builds a new DefaultSearchRepository on each get(), passing it the
 * SearchClient resolved from searchClientProvider at that moment.
 */
package com.hubspot.android.sales.content.repository.search;

import com.hubspot.android.sales.content.client.search.SearchClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSearchRepository_Factory implements Factory<DefaultSearchRepository> {
  private final Provider<SearchClient> searchClientProvider;

  public DefaultSearchRepository_Factory(Provider<SearchClient> searchClientProvider) {
    this.searchClientProvider = searchClientProvider;
  }

  @Override
  public DefaultSearchRepository get() {
    return newInstance(searchClientProvider.get());
  }

  public static DefaultSearchRepository_Factory create(
      Provider<SearchClient> searchClientProvider) {
    return new DefaultSearchRepository_Factory(searchClientProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a
   * SearchClient.
   */
  public static DefaultSearchRepository newInstance(SearchClient searchClient) {
    return new DefaultSearchRepository(searchClient);
  }
}
