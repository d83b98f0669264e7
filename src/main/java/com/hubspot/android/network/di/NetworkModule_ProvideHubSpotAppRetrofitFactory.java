/*
 * Builds the Retrofit returned by NetworkModule.provideHubSpotAppRetrofit from a Gson, the
 * Environment and an OkHttpClient, each taken from its provider when get runs. Its fields and
 * signatures match those of the forms and no-auth factories, and only the module method differs,
 * so a change to the inputs of one usually has to be made in all three.
 */
package com.hubspot.android.network.di;

import com.google.gson.Gson;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHubSpotAppRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideHubSpotAppRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved on each call in the order Gson, Environment, client. Because the
    // Environment is read at call time, a Retrofit built after an environment change picks up the
    // new value.
    return provideHubSpotAppRetrofit(module, gsonProvider.get(), environmentProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideHubSpotAppRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideHubSpotAppRetrofitFactory(module, gsonProvider, environmentProvider, okHttpClientProvider);
  }

  public static Retrofit provideHubSpotAppRetrofit(NetworkModule instance, Gson gson,
      Environment environment, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null, so dependants never receive a
    // missing Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideHubSpotAppRetrofit(gson, environment, okHttpClient));
  }
}
