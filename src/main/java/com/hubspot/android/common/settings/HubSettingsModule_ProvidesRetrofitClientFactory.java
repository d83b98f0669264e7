/*
 * Turns HubSettingsModule's providesRetrofitClient method into a Dagger factory that yields a
 * HubSettingsClient from a Retrofit instance. get() resolves Retrofit only when called, delegates
 * to the module and checks the result for null.
 */
package com.hubspot.android.common.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HubSettingsModule_ProvidesRetrofitClientFactory implements Factory<HubSettingsClient> {
  /**
   * A module instance rather than a provider, because the client comes from calling one of its
   * methods.
   */
  private final HubSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HubSettingsModule_ProvidesRetrofitClientFactory(HubSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HubSettingsClient get() {
    return providesRetrofitClient(module, retrofitProvider.get());
  }

  public static HubSettingsModule_ProvidesRetrofitClientFactory create(HubSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HubSettingsModule_ProvidesRetrofitClientFactory(module, retrofitProvider);
  }

  public static HubSettingsClient providesRetrofitClient(HubSettingsModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitClient(retrofit));
  }
}
