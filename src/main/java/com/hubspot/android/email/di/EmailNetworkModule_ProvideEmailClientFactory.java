/*
 * Provides an EmailClient that EmailNetworkModule builds from the graph's Retrofit. get resolves
 * Retrofit and delegates to the static provideEmailClient, which null-checks the module's result.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.network.email.EmailClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailNetworkModule_ProvideEmailClientFactory implements Factory<EmailClient> {
  private final EmailNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailNetworkModule_ProvideEmailClientFactory(EmailNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailClient get() {
    // Retrofit is looked up at each get, and nothing is cached here, so every call goes back to
    // the module.
    return provideEmailClient(module, retrofitProvider.get());
  }

  public static EmailNetworkModule_ProvideEmailClientFactory create(EmailNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EmailNetworkModule_ProvideEmailClientFactory(module, retrofitProvider);
  }

  public static EmailClient provideEmailClient(EmailNetworkModule instance, Retrofit retrofit) {
    // Rejects a null client from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailClient(retrofit));
  }
}
