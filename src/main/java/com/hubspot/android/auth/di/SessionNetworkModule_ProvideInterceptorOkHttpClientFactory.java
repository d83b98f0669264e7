/*
 * Assembles an OkHttpClient for Dagger from a base OkHttpClient, an HttpLoggingInterceptor.Level
 * and five interceptors: accept header, user request, cookie, hublet and logout. All seven are
 * handed to SessionNetworkModule.provideInterceptorOkHttpClient. get() resolves every provider and
 * delegates to the static provideInterceptorOkHttpClient, which adds the non-null check, and
 * create forwards to the constructor unchanged. How the interceptors are arranged on the resulting
 * client is decided inside the module method. This factory only fixes the order in which the
 * providers are resolved.
 */
package com.hubspot.android.auth.di;

import com.hubspot.android.auth.interceptors.AcceptHeaderInterceptor;
import com.hubspot.android.auth.interceptors.CookieInterceptor;
import com.hubspot.android.auth.interceptors.HubletInterceptor;
import com.hubspot.android.auth.interceptors.LogoutInterceptor;
import com.hubspot.android.auth.interceptors.UserRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @see SessionNetworkModule#provideInterceptorOkHttpClient(OkHttpClient, HttpLoggingInterceptor.Level, AcceptHeaderInterceptor, UserRequestInterceptor, CookieInterceptor, HubletInterceptor, LogoutInterceptor)
 */
public final class SessionNetworkModule_ProvideInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SessionNetworkModule module;

  /**
   * This input has the same type as the client this factory produces. It must therefore be bound
   * under a different key, or Dagger would see this factory depending on itself.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  /**
   * The logging level arrives as a plain value rather than as a ready interceptor; applying it is
   * left to the module method.
   */
  private final Provider<HttpLoggingInterceptor.Level> loggingLevelProvider;

  private final Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider;

  private final Provider<UserRequestInterceptor> userRequestInterceptorProvider;

  private final Provider<CookieInterceptor> cookieInterceptorProvider;

  private final Provider<HubletInterceptor> hubletInterceptorProvider;

  private final Provider<LogoutInterceptor> logoutInterceptorProvider;

  public SessionNetworkModule_ProvideInterceptorOkHttpClientFactory(
      SessionNetworkModule module, Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<HttpLoggingInterceptor.Level> loggingLevelProvider,
      Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider,
      Provider<UserRequestInterceptor> userRequestInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider,
      Provider<HubletInterceptor> hubletInterceptorProvider,
      Provider<LogoutInterceptor> logoutInterceptorProvider) {
    this.module = module;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.loggingLevelProvider = loggingLevelProvider;
    this.acceptHeaderInterceptorProvider = acceptHeaderInterceptorProvider;
    this.userRequestInterceptorProvider = userRequestInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
    this.hubletInterceptorProvider = hubletInterceptorProvider;
    this.logoutInterceptorProvider = logoutInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution order is base client, logging level, then the accept header, user request,
    // cookie, hublet and logout interceptors. An exception from any provider means the ones after
    // it and the module call are skipped, and every get() resolves all seven again.
    return provideInterceptorOkHttpClient(module, baseOkHttpClientProvider.get(), loggingLevelProvider.get(), acceptHeaderInterceptorProvider.get(), userRequestInterceptorProvider.get(), cookieInterceptorProvider.get(), hubletInterceptorProvider.get(), logoutInterceptorProvider.get());
  }

  public static SessionNetworkModule_ProvideInterceptorOkHttpClientFactory create(
      SessionNetworkModule module, Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<HttpLoggingInterceptor.Level> loggingLevelProvider,
      Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider,
      Provider<UserRequestInterceptor> userRequestInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider,
      Provider<HubletInterceptor> hubletInterceptorProvider,
      Provider<LogoutInterceptor> logoutInterceptorProvider) {
    // create takes the same eight arguments in the same order as the constructor. Adding a
    // dependency means changing the fields, constructor, create, get and the static method
    // together, with the parameter order kept aligned.
    return new SessionNetworkModule_ProvideInterceptorOkHttpClientFactory(module, baseOkHttpClientProvider, loggingLevelProvider, acceptHeaderInterceptorProvider, userRequestInterceptorProvider, cookieInterceptorProvider, hubletInterceptorProvider, logoutInterceptorProvider);
  }

  public static OkHttpClient provideInterceptorOkHttpClient(SessionNetworkModule instance,
      OkHttpClient baseOkHttpClient, HttpLoggingInterceptor.Level loggingLevel,
      AcceptHeaderInterceptor acceptHeaderInterceptor,
      UserRequestInterceptor userRequestInterceptor, CookieInterceptor cookieInterceptor,
      HubletInterceptor hubletInterceptor, LogoutInterceptor logoutInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // interceptor client handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptorOkHttpClient(baseOkHttpClient, loggingLevel, acceptHeaderInterceptor, userRequestInterceptor, cookieInterceptor, hubletInterceptor, logoutInterceptor));
  }
}
