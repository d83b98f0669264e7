/*
 * Builds GlobalSearchRepository objects for Dagger from a GlobalSearchClient. The factory keeps a
 * provider rather than a client, so a client is fetched only when get runs, once per repository
 * built.
 */
package com.hubspot.crm.search.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchRepository_Factory implements Factory<GlobalSearchRepository> {
  private final Provider<GlobalSearchClient> globalSearchClientProvider;

  public GlobalSearchRepository_Factory(Provider<GlobalSearchClient> globalSearchClientProvider) {
    this.globalSearchClientProvider = globalSearchClientProvider;
  }

  @Override
  public GlobalSearchRepository get() {
    return newInstance(globalSearchClientProvider.get());
  }

  public static GlobalSearchRepository_Factory create(
      Provider<GlobalSearchClient> globalSearchClientProvider) {
    return new GlobalSearchRepository_Factory(globalSearchClientProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a client.
   */
  public static GlobalSearchRepository newInstance(GlobalSearchClient globalSearchClient) {
    return new GlobalSearchRepository(globalSearchClient);
  }
}
