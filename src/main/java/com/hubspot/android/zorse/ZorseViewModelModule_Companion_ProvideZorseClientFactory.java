/*
 * Provides ZorseClient for injection by taking a Retrofit from its provider and passing it to
 * ZorseViewModelModule.Companion.provideZorseClient, and each get repeats both the lookup and the
 * call.
 */
package com.hubspot.android.zorse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZorseViewModelModule_Companion_ProvideZorseClientFactory implements Factory<ZorseClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ZorseViewModelModule_Companion_ProvideZorseClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZorseClient get() {
    return provideZorseClient(retrofitProvider.get());
  }

  public static ZorseViewModelModule_Companion_ProvideZorseClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ZorseViewModelModule_Companion_ProvideZorseClientFactory(retrofitProvider);
  }

  public static ZorseClient provideZorseClient(Retrofit retrofit) {
    // If the provides method yields null, this throws instead, so an injected client is never
    // null.
    return Preconditions.checkNotNullFromProvides(ZorseViewModelModule.Companion.provideZorseClient(retrofit));
  }
}
