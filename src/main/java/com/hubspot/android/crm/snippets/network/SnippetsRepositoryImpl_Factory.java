/*
 * Supplies SnippetsRepositoryImpl objects to Dagger from two providers, one for the SnippetsClient
 * and one for SnippetsPermissionsFeature. get resolves both providers, client first, and passes
 * the results to newInstance, which calls the two-argument constructor. create is the static entry
 * point that wraps the two providers in a new factory.
 */
package com.hubspot.android.crm.snippets.network;

import com.hubspot.android.crm.snippets.integration.SnippetsPermissionsFeature;
import com.hubspot.android.crm.snippets.network.internal.SnippetsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnippetsRepositoryImpl_Factory implements Factory<SnippetsRepositoryImpl> {
  private final Provider<SnippetsClient> snippetsClientProvider;

  private final Provider<SnippetsPermissionsFeature> permissionsProvider;

  public SnippetsRepositoryImpl_Factory(Provider<SnippetsClient> snippetsClientProvider,
      Provider<SnippetsPermissionsFeature> permissionsProvider) {
    this.snippetsClientProvider = snippetsClientProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public SnippetsRepositoryImpl get() {
    // Both providers are resolved again on each call, so whether the client or permissions object
    // is shared between repositories depends only on how those providers are bound.
    return newInstance(snippetsClientProvider.get(), permissionsProvider.get());
  }

  public static SnippetsRepositoryImpl_Factory create(
      Provider<SnippetsClient> snippetsClientProvider,
      Provider<SnippetsPermissionsFeature> permissionsProvider) {
    return new SnippetsRepositoryImpl_Factory(snippetsClientProvider, permissionsProvider);
  }

  public static SnippetsRepositoryImpl newInstance(SnippetsClient snippetsClient,
      SnippetsPermissionsFeature permissions) {
    return new SnippetsRepositoryImpl(snippetsClient, permissions);
  }
}
