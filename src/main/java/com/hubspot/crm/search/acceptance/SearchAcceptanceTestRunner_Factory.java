/*
 * Builds SearchAcceptanceTestRunner objects from a provider of GlobalSearchRepository. The factory
 * holds the provider, and get() resolves it only when called. The static create and newInstance
 * methods let callers build the factory, or the runner itself, without going through the Dagger
 * graph.
 */
package com.hubspot.crm.search.acceptance;

import com.hubspot.crm.search.repository.GlobalSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAcceptanceTestRunner_Factory implements Factory<SearchAcceptanceTestRunner> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  public SearchAcceptanceTestRunner_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
  }

  @Override
  public SearchAcceptanceTestRunner get() {
    // Each call constructs a new runner. Whether the repository it receives is shared depends on
    // how its provider is bound.
    return newInstance(globalSearchRepositoryProvider.get());
  }

  public static SearchAcceptanceTestRunner_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    return new SearchAcceptanceTestRunner_Factory(globalSearchRepositoryProvider);
  }

  public static SearchAcceptanceTestRunner newInstance(
      GlobalSearchRepository globalSearchRepository) {
    return new SearchAcceptanceTestRunner(globalSearchRepository);
  }
}
