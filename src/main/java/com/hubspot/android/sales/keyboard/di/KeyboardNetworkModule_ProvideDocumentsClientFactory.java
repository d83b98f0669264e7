/*
 * Supplies a DocumentsClient to the Dagger graph. At each get() call it takes a Retrofit from its
 * provider and passes it to KeyboardNetworkModule.provideDocumentsClient. Nothing is cached in
 * this class, so every get() runs the module method again.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.documents.model.DocumentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KeyboardNetworkModule_ProvideDocumentsClientFactory implements Factory<DocumentsClient> {
  /**
   * The module instance whose method builds the client.
   */
  private final KeyboardNetworkModule module;

  /**
   * Read at each get() call, not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public KeyboardNetworkModule_ProvideDocumentsClientFactory(KeyboardNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentsClient get() {
    return provideDocumentsClient(module, retrofitProvider.get());
  }

  /**
   * Static creation point used when the factory is wired into the graph.
   */
  public static KeyboardNetworkModule_ProvideDocumentsClientFactory create(
      KeyboardNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new KeyboardNetworkModule_ProvideDocumentsClientFactory(module, retrofitProvider);
  }

  /**
   * Static so callers can run the module method, with the same null check, without a factory
   * instance.
   */
  public static DocumentsClient provideDocumentsClient(KeyboardNetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing client fails at
    // injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsClient(retrofit));
  }
}
