/*
 * Provides the SnippetsRepository interface by passing a SnippetsRepositoryImpl through the
 * module's providesSearchRepository$crm_snippets_release method. Code that asks for
 * SnippetsRepository is served here. SnippetsInteractor_Factory takes the concrete
 * SnippetsRepositoryImpl directly, so that path bypasses this factory. The module's result is
 * null-checked before it is returned.
 */
package com.hubspot.android.crm.snippets.di;

import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository;
import com.hubspot.android.crm.snippets.network.SnippetsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnippetsNetworkModule_ProvidesSearchRepository$crm_snippets_releaseFactory implements Factory<SnippetsRepository> {
  private final SnippetsNetworkModule module;

  /**
   * Held as a provider and resolved only in get(), so building this factory creates no repository.
   */
  private final Provider<SnippetsRepositoryImpl> repositoryProvider;

  public SnippetsNetworkModule_ProvidesSearchRepository$crm_snippets_releaseFactory(
      SnippetsNetworkModule module, Provider<SnippetsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SnippetsRepository get() {
    // Each call resolves the impl provider again and runs the module method; reuse of one
    // repository depends on the impl's own scoping.
    return providesSearchRepository$crm_snippets_release(module, repositoryProvider.get());
  }

  public static SnippetsNetworkModule_ProvidesSearchRepository$crm_snippets_releaseFactory create(
      SnippetsNetworkModule module, Provider<SnippetsRepositoryImpl> repositoryProvider) {
    return new SnippetsNetworkModule_ProvidesSearchRepository$crm_snippets_releaseFactory(module, repositoryProvider);
  }

  public static SnippetsRepository providesSearchRepository$crm_snippets_release(
      SnippetsNetworkModule instance, SnippetsRepositoryImpl repository) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // repository's callers.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository$crm_snippets_release(repository));
  }
}
