/*
 * Produces AppConfigClient objects by handing a Retrofit instance from the provider to the
 * companion provider method of AppConfigInternalModule. The static provideAppConfigClient wraps
 * that call in Dagger's null check, so a null from the module method becomes a
 * NullPointerException at injection time instead of a null client reaching callers.
 */
package com.hubspot.android.appconfig.di;

import com.hubspot.android.appconfig.data.network.AppConfigClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppConfigInternalModule_Companion_ProvideAppConfigClientFactory implements Factory<AppConfigClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AppConfigInternalModule_Companion_ProvideAppConfigClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigClient get() {
    return provideAppConfigClient(retrofitProvider.get());
  }

  public static AppConfigInternalModule_Companion_ProvideAppConfigClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppConfigInternalModule_Companion_ProvideAppConfigClientFactory(retrofitProvider);
  }

  public static AppConfigClient provideAppConfigClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppConfigInternalModule.Companion.provideAppConfigClient(retrofit));
  }
}
