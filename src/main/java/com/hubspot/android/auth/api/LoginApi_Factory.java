/*
 * Creates a LoginApi from a LoginClient and a Gson instance, both taken from their providers only
 * when get() runs. create() and the constructor merely store the providers, so each get() yields a
 * separate LoginApi.
 */
package com.hubspot.android.auth.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginApi_Factory implements Factory<LoginApi> {
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<Gson> gsonProvider;

  public LoginApi_Factory(Provider<LoginClient> loginClientProvider,
      Provider<Gson> gsonProvider) {
    this.loginClientProvider = loginClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginApi get() {
    return newInstance(loginClientProvider.get(), gsonProvider.get());
  }

  public static LoginApi_Factory create(Provider<LoginClient> loginClientProvider,
      Provider<Gson> gsonProvider) {
    return new LoginApi_Factory(loginClientProvider, gsonProvider);
  }

  /**
   * Direct constructor call, usable without providers when both values are already at hand.
   */
  public static LoginApi newInstance(LoginClient loginClient, Gson gson) {
    return new LoginApi(loginClient, gson);
  }
}
