/*
 * Supplies a login Retrofit to Dagger by passing a Gson, an Environment, an OkHttpClient and a
 * LoginCookiesInterceptor to SessionNetworkModule.provideLoginRetrofit. The extra interceptor
 * argument sets it apart from the default Retrofit factory, which gets only the first three. get()
 * resolves the four providers and delegates to the static provideLoginRetrofit, which adds the
 * null check. create only wraps the constructor. No Retrofit is cached, so each get() rebuilds
 * through the module.
 */
package com.hubspot.android.auth.di;

import com.google.gson.Gson;
import com.hubspot.android.auth.interceptors.LoginCookiesInterceptor;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * @see SessionNetworkModule#provideLoginRetrofit(Gson, Environment, OkHttpClient, LoginCookiesInterceptor)
 */
public final class SessionNetworkModule_ProvideLoginRetrofitFactory implements Factory<Retrofit> {
  private final SessionNetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is the only dependency this factory has beyond the default Retrofit inputs, and it is
   * resolved last in get().
   */
  private final Provider<LoginCookiesInterceptor> loginCookieInterceptorProvider;

  public SessionNetworkModule_ProvideLoginRetrofitFactory(SessionNetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LoginCookiesInterceptor> loginCookieInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.loginCookieInterceptorProvider = loginCookieInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called in the order Gson, environment, HTTP client, cookie interceptor. If one
    // throws, the rest and the module method are never reached.
    return provideLoginRetrofit(module, gsonProvider.get(), environmentProvider.get(), okHttpClientProvider.get(), loginCookieInterceptorProvider.get());
  }

  public static SessionNetworkModule_ProvideLoginRetrofitFactory create(SessionNetworkModule module,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<LoginCookiesInterceptor> loginCookieInterceptorProvider) {
    return new SessionNetworkModule_ProvideLoginRetrofitFactory(module, gsonProvider, environmentProvider, okHttpClientProvider, loginCookieInterceptorProvider);
  }

  public static Retrofit provideLoginRetrofit(SessionNetworkModule instance, Gson gson,
      Environment environment, OkHttpClient okHttpClient,
      LoginCookiesInterceptor loginCookiesInterceptor) {
    // A null result from provideLoginRetrofit is turned into a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRetrofit(gson, environment, okHttpClient, loginCookiesInterceptor));
  }
}
