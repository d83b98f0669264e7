/*
 * Gives Dagger a UserConfigClient made by LoginClientModule.provideUserConfigClient from the
 * Retrofit its provider supplies. get() pulls the Retrofit each time and delegates to the static
 * provideUserConfigClient, which adds a null check around the module call. create is an
 * alternative to the constructor with the same arguments.
 */
package com.hubspot.android.auth.di;

import com.hubspot.android.auth.api.UserConfigClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see LoginClientModule#provideUserConfigClient(Retrofit)
 */
public final class LoginClientModule_ProvideUserConfigClientFactory implements Factory<UserConfigClient> {
  private final LoginClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginClientModule_ProvideUserConfigClientFactory(LoginClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserConfigClient get() {
    // No result is stored, so repeated get() calls each go back to the provider and the module.
    return provideUserConfigClient(module, retrofitProvider.get());
  }

  public static LoginClientModule_ProvideUserConfigClientFactory create(
      LoginClientModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginClientModule_ProvideUserConfigClientFactory(module, retrofitProvider);
  }

  public static UserConfigClient provideUserConfigClient(LoginClientModule instance,
      Retrofit retrofit) {
    // Fails with a NullPointerException when the module yields null, so injected UserConfigClient
    // values are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserConfigClient(retrofit));
  }
}
