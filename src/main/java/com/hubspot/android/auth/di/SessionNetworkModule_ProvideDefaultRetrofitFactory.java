/*
 * Produces the Retrofit that SessionNetworkModule.provideDefaultRetrofit builds from a Gson, an
 * Environment and an OkHttpClient, each taken from its provider. get() resolves all three and
 * delegates to the static provideDefaultRetrofit, which wraps the module call in a null check.
 * create only forwards to the constructor. The login Retrofit factory in this package also yields
 * Retrofit, but it passes an extra LoginCookiesInterceptor to a different module method.
 */
package com.hubspot.android.auth.di;

import com.google.gson.Gson;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * @see SessionNetworkModule#provideDefaultRetrofit(Gson, Environment, OkHttpClient)
 */
public final class SessionNetworkModule_ProvideDefaultRetrofitFactory implements Factory<Retrofit> {
  private final SessionNetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SessionNetworkModule_ProvideDefaultRetrofitFactory(SessionNetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in the order Gson, environment, HTTP client, and all are resolved
    // again on every call; a failing provider stops the later ones and the module call.
    return provideDefaultRetrofit(module, gsonProvider.get(), environmentProvider.get(), okHttpClientProvider.get());
  }

  public static SessionNetworkModule_ProvideDefaultRetrofitFactory create(
      SessionNetworkModule module, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SessionNetworkModule_ProvideDefaultRetrofitFactory(module, gsonProvider, environmentProvider, okHttpClientProvider);
  }

  public static Retrofit provideDefaultRetrofit(SessionNetworkModule instance, Gson gson,
      Environment environment, OkHttpClient okHttpClient) {
    // A null Retrofit from the module is reported as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRetrofit(gson, environment, okHttpClient));
  }
}
