/*
 * Provides a MeetingLinkClient that EmailNetworkModule builds from the Retrofit instance in the
 * graph. Each get resolves Retrofit from its provider, then calls the static
 * provideMeetingLinkClient, which null-checks what the module returns.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.network.meetinglink.MeetingLinkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailNetworkModule_ProvideMeetingLinkClientFactory implements Factory<MeetingLinkClient> {
  private final EmailNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailNetworkModule_ProvideMeetingLinkClientFactory(EmailNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingLinkClient get() {
    // Holds no instance between calls, so repeated get calls each reach the module again.
    return provideMeetingLinkClient(module, retrofitProvider.get());
  }

  public static EmailNetworkModule_ProvideMeetingLinkClientFactory create(
      EmailNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new EmailNetworkModule_ProvideMeetingLinkClientFactory(module, retrofitProvider);
  }

  public static MeetingLinkClient provideMeetingLinkClient(EmailNetworkModule instance,
      Retrofit retrofit) {
    // A null client from the module becomes a NullPointerException here rather than reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingLinkClient(retrofit));
  }
}
