/*
 * Supplies an InternalLoginClient to Dagger through LoginClientModule.provideImpersonationClient,
 * feeding it the Retrofit from the stored provider. get() and the static
 * provideImpersonationClient take the same route: resolve the Retrofit, call the module, then
 * check the result for null. create just forwards to the constructor.
 */
package com.hubspot.android.auth.di;

import com.hubspot.android.auth.api.InternalLoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see LoginClientModule#provideImpersonationClient(Retrofit)
 */
public final class LoginClientModule_ProvideImpersonationClientFactory implements Factory<InternalLoginClient> {
  private final LoginClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginClientModule_ProvideImpersonationClientFactory(LoginClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InternalLoginClient get() {
    // Nothing is kept between calls: each get() fetches a Retrofit and has the module build the
    // client from it again.
    return provideImpersonationClient(module, retrofitProvider.get());
  }

  public static LoginClientModule_ProvideImpersonationClientFactory create(
      LoginClientModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginClientModule_ProvideImpersonationClientFactory(module, retrofitProvider);
  }

  public static InternalLoginClient provideImpersonationClient(LoginClientModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // InternalLoginClient.
    return Preconditions.checkNotNullFromProvides(instance.provideImpersonationClient(retrofit));
  }
}
