/*
 * Supplies QuotesRepository objects for Dagger, each wrapping the QuotesClient that the stored
 * provider returns at the moment get is called.
 */
package com.hubspot.android.sales.keyboard.quotes.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesRepository_Factory implements Factory<QuotesRepository> {
  private final Provider<QuotesClient> quotesClientProvider;

  public QuotesRepository_Factory(Provider<QuotesClient> quotesClientProvider) {
    this.quotesClientProvider = quotesClientProvider;
  }

  @Override
  public QuotesRepository get() {
    return newInstance(quotesClientProvider.get());
  }

  public static QuotesRepository_Factory create(Provider<QuotesClient> quotesClientProvider) {
    return new QuotesRepository_Factory(quotesClientProvider);
  }

  /**
   * Constructs the repository from a client that is already resolved; get routes through here so
   * both creation paths stay identical.
   */
  public static QuotesRepository newInstance(QuotesClient quotesClient) {
    return new QuotesRepository(quotesClient);
  }
}
