/*
 * Supplies a CallerIdClient by passing a Retrofit from its provider to the module's static method,
 * whereas the companion variant calls through CallerIdDataModule.Companion.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.data.network.CallerIdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CallerIdDataModule_ProvideCallerIdClientFactory implements Factory<CallerIdClient> {
  private final Provider<Retrofit> retrofitProvider;

  public CallerIdDataModule_ProvideCallerIdClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallerIdClient get() {
    // Resolves Retrofit lazily on each call; no instance is cached here.
    return provideCallerIdClient(retrofitProvider.get());
  }

  public static CallerIdDataModule_ProvideCallerIdClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CallerIdDataModule_ProvideCallerIdClientFactory(retrofitProvider);
  }

  public static CallerIdClient provideCallerIdClient(Retrofit retrofit) {
    // A null client from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.provideCallerIdClient(retrofit));
  }
}
