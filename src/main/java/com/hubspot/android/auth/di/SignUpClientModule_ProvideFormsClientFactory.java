/*
 * Hands Dagger a FormsClient that SignUpClientModule.provideFormsClient creates from the Retrofit
 * returned by the provider. get() resolves the Retrofit each time and delegates to the static
 * provideFormsClient, which adds a non-null check. create is just a constructor shorthand.
 */
package com.hubspot.android.auth.di;

import com.hubspot.android.auth.api.signup.FormsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * @see SignUpClientModule#provideFormsClient(Retrofit)
 */
public final class SignUpClientModule_ProvideFormsClientFactory implements Factory<FormsClient> {
  private final SignUpClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SignUpClientModule_ProvideFormsClientFactory(SignUpClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FormsClient get() {
    // The factory stores no client, so every call fetches a Retrofit and asks the module again.
    return provideFormsClient(module, retrofitProvider.get());
  }

  public static SignUpClientModule_ProvideFormsClientFactory create(SignUpClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SignUpClientModule_ProvideFormsClientFactory(module, retrofitProvider);
  }

  public static FormsClient provideFormsClient(SignUpClientModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so injected FormsClient values are
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormsClient(retrofit));
  }
}
