/*
 * Supplies a CallerIdClient to the dependency graph by taking a Retrofit from its provider and
 * passing it to the module's companion method, rejecting a null result.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.data.network.CallerIdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CallerIdDataModule_Companion_ProvideCallerIdClientFactory implements Factory<CallerIdClient> {
  private final Provider<Retrofit> retrofitProvider;

  public CallerIdDataModule_Companion_ProvideCallerIdClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallerIdClient get() {
    // Resolves a Retrofit and calls the module on every request; this class caches nothing.
    return provideCallerIdClient(retrofitProvider.get());
  }

  public static CallerIdDataModule_Companion_ProvideCallerIdClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CallerIdDataModule_Companion_ProvideCallerIdClientFactory(retrofitProvider);
  }

  public static CallerIdClient provideCallerIdClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.Companion.provideCallerIdClient(retrofit));
  }
}
