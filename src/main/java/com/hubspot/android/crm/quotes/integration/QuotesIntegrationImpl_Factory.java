/*
 * Builds a QuotesIntegrationImpl from an Android Context, resolving the context from
 * contextProvider on every get() and constructing a new impl each time.
 */
package com.hubspot.android.crm.quotes.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesIntegrationImpl_Factory implements Factory<QuotesIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public QuotesIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuotesIntegrationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static QuotesIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new QuotesIntegrationImpl_Factory(contextProvider);
  }

  /**
   * This static path skips the provider and suits callers that already hold a Context.
   */
  public static QuotesIntegrationImpl newInstance(Context context) {
    return new QuotesIntegrationImpl(context);
  }
}
