/*
 * Assembles the base OkHttpClient for Dagger. It passes three fixed interceptors and two optional
 * interceptor sets to NetworkModule.provideBaseOkHttp, which does the actual building. get
 * resolves all five providers in field order and forwards them unchanged, and a null client from
 * the module is rejected. The static create and provideBaseOkHttp let callers work with either
 * providers or ready values.
 */
package com.hubspot.android.network.di;

import com.hubspot.android.network.RequestErrorLogInterceptor;
import com.hubspot.android.network.UserAgentInterceptor;
import com.hubspot.android.network.XSourceHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Optional;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBaseOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<RequestErrorLogInterceptor> requestErrorLogInterceptorProvider;

  private final Provider<XSourceHeaderInterceptor> xSourceHeaderInterceptorProvider;

  /**
   * The Optional lets the binding supply no debug interceptor set at all. An empty Optional is not
   * the same as an empty set, and how each case is treated is decided in NetworkModule.
   */
  private final Provider<Optional<Set<Interceptor>>> debugInterceptorsProvider;

  /**
   * This field has the same type as the previous one, so the compiler cannot catch a swap. Its
   * position must stay in step with the last parameter of provideBaseOkHttp, or the two groups of
   * interceptors would be registered the wrong way round.
   */
  private final Provider<Optional<Set<Interceptor>>> debugNetworkInterceptorsProvider;

  public NetworkModule_ProvideBaseOkHttpFactory(NetworkModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RequestErrorLogInterceptor> requestErrorLogInterceptorProvider,
      Provider<XSourceHeaderInterceptor> xSourceHeaderInterceptorProvider,
      Provider<Optional<Set<Interceptor>>> debugInterceptorsProvider,
      Provider<Optional<Set<Interceptor>>> debugNetworkInterceptorsProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.requestErrorLogInterceptorProvider = requestErrorLogInterceptorProvider;
    this.xSourceHeaderInterceptorProvider = xSourceHeaderInterceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.debugNetworkInterceptorsProvider = debugNetworkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is queried on each call. Whether the client is fresh or shared therefore
    // depends on the component scope, not on this factory.
    return provideBaseOkHttp(module, userAgentInterceptorProvider.get(), requestErrorLogInterceptorProvider.get(), xSourceHeaderInterceptorProvider.get(), debugInterceptorsProvider.get(), debugNetworkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideBaseOkHttpFactory create(NetworkModule module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<RequestErrorLogInterceptor> requestErrorLogInterceptorProvider,
      Provider<XSourceHeaderInterceptor> xSourceHeaderInterceptorProvider,
      Provider<Optional<Set<Interceptor>>> debugInterceptorsProvider,
      Provider<Optional<Set<Interceptor>>> debugNetworkInterceptorsProvider) {
    return new NetworkModule_ProvideBaseOkHttpFactory(module, userAgentInterceptorProvider, requestErrorLogInterceptorProvider, xSourceHeaderInterceptorProvider, debugInterceptorsProvider, debugNetworkInterceptorsProvider);
  }

  public static OkHttpClient provideBaseOkHttp(NetworkModule instance,
      UserAgentInterceptor userAgentInterceptor,
      RequestErrorLogInterceptor requestErrorLogInterceptor,
      XSourceHeaderInterceptor xSourceHeaderInterceptor,
      Optional<Set<Interceptor>> debugInterceptors, Optional<Set<Interceptor>> debugNetworkInterceptors) {
    // Throws a NullPointerException if the module hands back a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseOkHttp(userAgentInterceptor, requestErrorLogInterceptor, xSourceHeaderInterceptor, debugInterceptors, debugNetworkInterceptors));
  }
}
