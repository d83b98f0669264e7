/*
 * Builds SnippetsIntegrationImpl objects for Dagger from a Context provider; get resolves the
 * provider, and the static newInstance builds one directly from an already-resolved Context.
 */
package com.hubspot.android.crm.snippets.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnippetsIntegrationImpl_Factory implements Factory<SnippetsIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public SnippetsIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SnippetsIntegrationImpl get() {
    // The provider is read again on every call, and a new object is built each time, so this
    // factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static SnippetsIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new SnippetsIntegrationImpl_Factory(contextProvider);
  }

  public static SnippetsIntegrationImpl newInstance(Context context) {
    return new SnippetsIntegrationImpl(context);
  }
}
