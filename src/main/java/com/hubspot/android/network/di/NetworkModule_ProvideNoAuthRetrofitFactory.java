/*
 * Builds the Retrofit returned by NetworkModule.provideNoAuthRetrofit, feeding it a Gson, the
 * Environment and an OkHttpClient from its providers. It mirrors the forms and HubSpot-app
 * factories argument for argument; only the module method it calls sets its Retrofit apart from
 * theirs.
 */
package com.hubspot.android.network.di;

import com.google.gson.Gson;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNoAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNoAuthRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are queried on each call, in the order Gson, Environment, client, so
    // each Retrofit reflects the values they return at that moment.
    return provideNoAuthRetrofit(module, gsonProvider.get(), environmentProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNoAuthRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNoAuthRetrofitFactory(module, gsonProvider, environmentProvider, okHttpClientProvider);
  }

  public static Retrofit provideNoAuthRetrofit(NetworkModule instance, Gson gson,
      Environment environment, OkHttpClient okHttpClient) {
    // A null Retrofit from the module causes a NullPointerException here rather than being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthRetrofit(gson, environment, okHttpClient));
  }
}
