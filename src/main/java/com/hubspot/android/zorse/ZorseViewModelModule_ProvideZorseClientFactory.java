/*
 * Provides ZorseClient through the static ZorseViewModelModule.provideZorseClient and resolves
 * Retrofit from its provider on every get.
 */
package com.hubspot.android.zorse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZorseViewModelModule_ProvideZorseClientFactory implements Factory<ZorseClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ZorseViewModelModule_ProvideZorseClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZorseClient get() {
    return provideZorseClient(retrofitProvider.get());
  }

  public static ZorseViewModelModule_ProvideZorseClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ZorseViewModelModule_ProvideZorseClientFactory(retrofitProvider);
  }

  public static ZorseClient provideZorseClient(Retrofit retrofit) {
    // The module's result passes through a null check that throws, so callers receive either a
    // non-null ZorseClient or an exception.
    return Preconditions.checkNotNullFromProvides(ZorseViewModelModule.provideZorseClient(retrofit));
  }
}
