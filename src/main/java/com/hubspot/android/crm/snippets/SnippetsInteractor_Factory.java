/*
 * Builds SnippetsInteractor objects for Dagger. get() pulls a SnippetsRepositoryImpl from the held
 * provider and hands it to newInstance, which runs the constructor. create() only wraps the
 * provider and resolves nothing until get() is called.
 */
package com.hubspot.android.crm.snippets;

import com.hubspot.android.crm.snippets.network.SnippetsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnippetsInteractor_Factory implements Factory<SnippetsInteractor> {
  private final Provider<SnippetsRepositoryImpl> snippetsRepositoryProvider;

  public SnippetsInteractor_Factory(Provider<SnippetsRepositoryImpl> snippetsRepositoryProvider) {
    this.snippetsRepositoryProvider = snippetsRepositoryProvider;
  }

  @Override
  public SnippetsInteractor get() {
    // The provider is resolved again on every call, so whether the repository is shared between
    // interactors depends on that provider's scoping, not on this factory.
    return newInstance(snippetsRepositoryProvider.get());
  }

  public static SnippetsInteractor_Factory create(
      Provider<SnippetsRepositoryImpl> snippetsRepositoryProvider) {
    return new SnippetsInteractor_Factory(snippetsRepositoryProvider);
  }

  public static SnippetsInteractor newInstance(SnippetsRepositoryImpl snippetsRepository) {
    return new SnippetsInteractor(snippetsRepository);
  }
}
