/*
 * Provides a ConnectInboxClient that EmailNetworkModule builds from a Retrofit instance in the
 * graph. Each get resolves Retrofit from its provider and passes it, with the module, to the
 * static provideConnectInboxClient, which null-checks the result.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.network.connectinbox.ConnectInboxClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailNetworkModule_ProvideConnectInboxClientFactory implements Factory<ConnectInboxClient> {
  private final EmailNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailNetworkModule_ProvideConnectInboxClientFactory(EmailNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConnectInboxClient get() {
    // The factory keeps no instance of its own, so each get calls the module again.
    return provideConnectInboxClient(module, retrofitProvider.get());
  }

  public static EmailNetworkModule_ProvideConnectInboxClientFactory create(
      EmailNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new EmailNetworkModule_ProvideConnectInboxClientFactory(module, retrofitProvider);
  }

  public static ConnectInboxClient provideConnectInboxClient(EmailNetworkModule instance,
      Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null for the client.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectInboxClient(retrofit));
  }
}
