/*
 * Supplies ReactNativeAppInitializer to Dagger with an OkHttpClient resolved from its provider on
 * each get(); the client is passed straight to the initializer's constructor.
 */
package com.hubspot.android.app.appinitializers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReactNativeAppInitializer_Factory implements Factory<ReactNativeAppInitializer> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Stores the provider unresolved, so no OkHttpClient is obtained until an initializer is
   * requested.
   */
  public ReactNativeAppInitializer_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ReactNativeAppInitializer get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static ReactNativeAppInitializer_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ReactNativeAppInitializer_Factory(okHttpClientProvider);
  }

  public static ReactNativeAppInitializer newInstance(OkHttpClient okHttpClient) {
    return new ReactNativeAppInitializer(okHttpClient);
  }
}
