/*
 * Produces a SignUpClient for Dagger by passing the Retrofit from its provider to
 * SignUpClientModule.provideSignUpClient. get() and the static provideSignUpClient share one
 * route: resolve the Retrofit, call the module, reject null. create builds the factory without
 * resolving any dependency.
 */
package com.hubspot.android.auth.di;

import com.hubspot.android.auth.api.signup.SignUpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see SignUpClientModule#provideSignUpClient(Retrofit)
 */
public final class SignUpClientModule_ProvideSignUpClientFactory implements Factory<SignUpClient> {
  private final SignUpClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignUpClientModule_ProvideSignUpClientFactory(SignUpClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpClient get() {
    // Each call resolves the Retrofit again and has the module build the client anew; nothing is
    // reused between calls.
    return provideSignUpClient(module, retrofitProvider.get());
  }

  public static SignUpClientModule_ProvideSignUpClientFactory create(SignUpClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignUpClientModule_ProvideSignUpClientFactory(module, retrofitProvider);
  }

  public static SignUpClient provideSignUpClient(SignUpClientModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpClient(retrofit));
  }
}
