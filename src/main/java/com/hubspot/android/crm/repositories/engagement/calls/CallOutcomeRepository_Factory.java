/*
 * Builds a CallOutcomeRepository from a single client dependency, fetching that client from its
 * Provider only when get() is called.
 */
package com.hubspot.android.crm.repositories.engagement.calls;

import com.hubspot.android.crm.network.engagement.calls.TwilioClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOutcomeRepository_Factory implements Factory<CallOutcomeRepository> {
  private final Provider<TwilioClient> twilioClientProvider;

  public CallOutcomeRepository_Factory(Provider<TwilioClient> twilioClientProvider) {
    this.twilioClientProvider = twilioClientProvider;
  }

  @Override
  public CallOutcomeRepository get() {
    // Each call asks the provider again and builds a new repository. Whether the client inside is
    // shared depends on that provider.
    return newInstance(twilioClientProvider.get());
  }

  public static CallOutcomeRepository_Factory create(
      Provider<TwilioClient> twilioClientProvider) {
    return new CallOutcomeRepository_Factory(twilioClientProvider);
  }

  public static CallOutcomeRepository newInstance(TwilioClient twilioClient) {
    return new CallOutcomeRepository(twilioClient);
  }
}
