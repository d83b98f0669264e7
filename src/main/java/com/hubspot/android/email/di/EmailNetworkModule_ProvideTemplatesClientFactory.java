/*
 * Provides a TemplatesClient that EmailNetworkModule creates from the graph's Retrofit. get takes
 * Retrofit from its provider and calls the static provideTemplatesClient, which null-checks the
 * module's return value.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.network.template.TemplatesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailNetworkModule_ProvideTemplatesClientFactory implements Factory<TemplatesClient> {
  private final EmailNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailNetworkModule_ProvideTemplatesClientFactory(EmailNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemplatesClient get() {
    // Nothing is memoized in this factory, so each get resolves Retrofit and calls the module
    // anew.
    return provideTemplatesClient(module, retrofitProvider.get());
  }

  public static EmailNetworkModule_ProvideTemplatesClientFactory create(EmailNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EmailNetworkModule_ProvideTemplatesClientFactory(module, retrofitProvider);
  }

  public static TemplatesClient provideTemplatesClient(EmailNetworkModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module hands back null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplatesClient(retrofit));
  }
}
