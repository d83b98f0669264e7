/*
 * Produces a LoginClient for Dagger by passing the Retrofit from its provider to
 * LoginClientModule.provideLoginClient. get() resolves the Retrofit and hands off to the static
 * provideLoginClient, which makes the module call and rejects a null result. create builds the
 * factory without resolving anything.
 */
package com.hubspot.android.auth.di;

import com.hubspot.android.auth.api.LoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see LoginClientModule#provideLoginClient(Retrofit)
 */
public final class LoginClientModule_ProvideLoginClientFactory implements Factory<LoginClient> {
  private final LoginClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginClientModule_ProvideLoginClientFactory(LoginClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginClient get() {
    // The Retrofit is fetched again on every call, because this factory holds no cached client.
    return provideLoginClient(module, retrofitProvider.get());
  }

  public static LoginClientModule_ProvideLoginClientFactory create(LoginClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginClientModule_ProvideLoginClientFactory(module, retrofitProvider);
  }

  public static LoginClient provideLoginClient(LoginClientModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginClient(retrofit));
  }
}
