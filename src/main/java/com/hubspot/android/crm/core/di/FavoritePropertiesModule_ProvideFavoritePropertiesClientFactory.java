/*
 * Supplies a FavoritePropertiesClient by taking a Retrofit from its provider and letting
 * FavoritePropertiesModule.provideFavoritePropertiesClient build the client. The static create()
 * wires a factory from a module and provider. get() then performs the lookup, module call and null
 * check each time it is invoked, without caching.
 */
package com.hubspot.android.crm.core.di;

import com.hubspot.android.crm.network.properties.FavoritePropertiesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavoritePropertiesModule_ProvideFavoritePropertiesClientFactory implements Factory<FavoritePropertiesClient> {
  private final FavoritePropertiesModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores its arguments; neither the module nor the Retrofit provider is touched until
   * get().
   */
  public FavoritePropertiesModule_ProvideFavoritePropertiesClientFactory(
      FavoritePropertiesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritePropertiesClient get() {
    return provideFavoritePropertiesClient(module, retrofitProvider.get());
  }

  public static FavoritePropertiesModule_ProvideFavoritePropertiesClientFactory create(
      FavoritePropertiesModule module, Provider<Retrofit> retrofitProvider) {
    return new FavoritePropertiesModule_ProvideFavoritePropertiesClientFactory(module, retrofitProvider);
  }

  public static FavoritePropertiesClient provideFavoritePropertiesClient(
      FavoritePropertiesModule instance, Retrofit retrofit) {
    // A null returned by the module is turned into a NullPointerException rather than handed to
    // the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritePropertiesClient(retrofit));
  }
}
