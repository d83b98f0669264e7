/*
 * Provides a QuotesClient to Dagger. Each get() takes a Retrofit from its provider and passes it
 * to KeyboardNetworkModule.provideQuotesClient. This class keeps no result, so repeated get()
 * calls each run the module method again.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.quotes.repository.QuotesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KeyboardNetworkModule_ProvideQuotesClientFactory implements Factory<QuotesClient> {
  /**
   * The module whose method builds the client.
   */
  private final KeyboardNetworkModule module;

  /**
   * The Retrofit is fetched only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public KeyboardNetworkModule_ProvideQuotesClientFactory(KeyboardNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuotesClient get() {
    return provideQuotesClient(module, retrofitProvider.get());
  }

  /**
   * Static creation point for wiring the factory into the graph.
   */
  public static KeyboardNetworkModule_ProvideQuotesClientFactory create(
      KeyboardNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new KeyboardNetworkModule_ProvideQuotesClientFactory(module, retrofitProvider);
  }

  /**
   * Static helper that runs the module method with the same null check and needs no factory
   * instance.
   */
  public static QuotesClient provideQuotesClient(KeyboardNetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method throws here, so the fault shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotesClient(retrofit));
  }
}
