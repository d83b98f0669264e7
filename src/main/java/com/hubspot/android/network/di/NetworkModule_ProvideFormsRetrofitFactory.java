/*
 * Builds the Retrofit returned by NetworkModule.provideFormsRetrofit, giving it a Gson, the
 * Environment and an OkHttpClient from its providers. It has the same shape as the HubSpot-app and
 * no-auth Retrofit factories; the only difference is which module method it calls, so which
 * Retrofit a consumer gets depends on which of these factories backs its binding.
 */
package com.hubspot.android.network.di;

import com.google.gson.Gson;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFormsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFormsRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved on each call in the order Gson, Environment, client. The Environment
    // is read at call time, so a Retrofit built later reflects whatever the provider returns then.
    return provideFormsRetrofit(module, gsonProvider.get(), environmentProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFormsRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFormsRetrofitFactory(module, gsonProvider, environmentProvider, okHttpClientProvider);
  }

  public static Retrofit provideFormsRetrofit(NetworkModule instance, Gson gson,
      Environment environment, OkHttpClient okHttpClient) {
    // A null Retrofit from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFormsRetrofit(gson, environment, okHttpClient));
  }
}
