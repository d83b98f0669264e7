/*
 * Turns a Retrofit instance into a FireAlarmClient by delegating to
 * FireAlarmModule.provideFireAlarmClient. get() fetches Retrofit from its Provider on each call,
 * and the static provideFireAlarmClient does the same work for callers that already hold both
 * arguments.
 */
package com.hubspot.android.api.singletonresources.firealarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FireAlarmModule_ProvideFireAlarmClientFactory implements Factory<FireAlarmClient> {
  // Fixed at construction and reused for every provision made by this factory.
  private final FireAlarmModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FireAlarmModule_ProvideFireAlarmClientFactory(FireAlarmModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FireAlarmClient get() {
    return provideFireAlarmClient(module, retrofitProvider.get());
  }

  public static FireAlarmModule_ProvideFireAlarmClientFactory create(FireAlarmModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FireAlarmModule_ProvideFireAlarmClientFactory(module, retrofitProvider);
  }

  public static FireAlarmClient provideFireAlarmClient(FireAlarmModule instance,
      Retrofit retrofit) {
    // A null client from the module becomes a NullPointerException here rather than a null field
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideFireAlarmClient(retrofit));
  }
}
