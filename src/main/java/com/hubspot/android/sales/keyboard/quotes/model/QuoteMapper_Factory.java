/*
 * Supplies QuoteMapper objects for Dagger from a single stored provider: get pulls an
 * AppHostProvider on each call and passes it to newInstance, which runs the mapper constructor.
 */
package com.hubspot.android.sales.keyboard.quotes.model;

import com.hubspot.android.network.integration.host.AppHostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteMapper_Factory implements Factory<QuoteMapper> {
  /**
   * Holds the javax Provider that wraps the AppHostProvider dependency, not the dependency itself.
   */
  private final Provider<AppHostProvider> appHostProvider;

  public QuoteMapper_Factory(Provider<AppHostProvider> appHostProvider) {
    this.appHostProvider = appHostProvider;
  }

  @Override
  public QuoteMapper get() {
    return newInstance(appHostProvider.get());
  }

  public static QuoteMapper_Factory create(Provider<AppHostProvider> appHostProvider) {
    return new QuoteMapper_Factory(appHostProvider);
  }

  public static QuoteMapper newInstance(AppHostProvider appHostProvider) {
    return new QuoteMapper(appHostProvider);
  }
}
