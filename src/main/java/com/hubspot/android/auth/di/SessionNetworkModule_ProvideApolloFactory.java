/*
 * Builds an ApolloClient for Dagger by pulling an Environment and an OkHttpClient from their
 * providers and passing both to SessionNetworkModule.provideApollo. get() resolves the two
 * dependencies and routes through the static provideApollo, which performs the module call and the
 * non-null check. create only wraps the constructor. Every get() repeats the whole chain, since no
 * client is cached here.
 */
package com.hubspot.android.auth.di;

import com.apollographql.apollo.ApolloClient;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * @see SessionNetworkModule#provideApollo(Environment, OkHttpClient)
 */
public final class SessionNetworkModule_ProvideApolloFactory implements Factory<ApolloClient> {
  private final SessionNetworkModule module;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SessionNetworkModule_ProvideApolloFactory(SessionNetworkModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // The environment is resolved before the HTTP client because arguments are evaluated left to
    // right; if the environment provider throws, the client provider is never called.
    return provideApollo(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static SessionNetworkModule_ProvideApolloFactory create(SessionNetworkModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SessionNetworkModule_ProvideApolloFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static ApolloClient provideApollo(SessionNetworkModule module,
      Environment environment, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if provideApollo returns null, so callers never receive a null
    // ApolloClient.
    return Preconditions.checkNotNullFromProvides(module.provideApollo(environment, okHttpClient));
  }
}
