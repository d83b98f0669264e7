/*
 * Supplies DeviceRegistrationClient to Dagger from DeviceRegistrationModule and a Retrofit
 * obtained through a provider. create() builds the factory from the module and provider, get()
 * resolves Retrofit, and the static provideDeviceRegistrationClient asks the module for the
 * client.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.api.client.DeviceRegistrationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceRegistrationModule_ProvideDeviceRegistrationClientFactory implements Factory<DeviceRegistrationClient> {
  private final DeviceRegistrationModule module;

  /**
   * Resolution is deferred to get(), so building the factory does not require a Retrofit to exist
   * yet.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DeviceRegistrationModule_ProvideDeviceRegistrationClientFactory(
      DeviceRegistrationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceRegistrationClient get() {
    // A fresh lookup happens on each call; nothing here caches the resulting client.
    return provideDeviceRegistrationClient(module, retrofitProvider.get());
  }

  public static DeviceRegistrationModule_ProvideDeviceRegistrationClientFactory create(
      DeviceRegistrationModule module, Provider<Retrofit> retrofitProvider) {
    return new DeviceRegistrationModule_ProvideDeviceRegistrationClientFactory(module, retrofitProvider);
  }

  public static DeviceRegistrationClient provideDeviceRegistrationClient(
      DeviceRegistrationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites never receive
    // a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRegistrationClient(retrofit));
  }
}
