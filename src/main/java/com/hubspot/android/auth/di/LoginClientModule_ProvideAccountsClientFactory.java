/*
 * Hands Dagger an AccountsClient that LoginClientModule.provideAccountsClient builds from the
 * Retrofit returned by the provider. get() resolves that Retrofit on every call and delegates to
 * the static provideAccountsClient. That static method can also be called directly with a module
 * and a Retrofit. create is only a shorthand for the constructor.
 */
package com.hubspot.android.auth.di;

import com.hubspot.android.auth.api.AccountsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see LoginClientModule#provideAccountsClient(Retrofit)
 */
public final class LoginClientModule_ProvideAccountsClientFactory implements Factory<AccountsClient> {
  private final LoginClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginClientModule_ProvideAccountsClientFactory(LoginClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsClient get() {
    return provideAccountsClient(module, retrofitProvider.get());
  }

  public static LoginClientModule_ProvideAccountsClientFactory create(
      LoginClientModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginClientModule_ProvideAccountsClientFactory(module, retrofitProvider);
  }

  public static AccountsClient provideAccountsClient(LoginClientModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, instead of letting a null client
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsClient(retrofit));
  }
}
