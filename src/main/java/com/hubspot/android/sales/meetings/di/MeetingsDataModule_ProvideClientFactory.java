/*
 * Produces a MeetingsClient by pulling a Retrofit instance on each get and passing it to the
 * static MeetingsDataModule.provideClient. Nothing is cached, and a null client is rejected with
 * NullPointerException.
 */
package com.hubspot.android.sales.meetings.di;

import com.hubspot.android.sales.meetings.data.network.MeetingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetingsDataModule_ProvideClientFactory implements Factory<MeetingsClient> {
  private final Provider<Retrofit> retrofitProvider;

  public MeetingsDataModule_ProvideClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingsClient get() {
    return provideClient(retrofitProvider.get());
  }

  public static MeetingsDataModule_ProvideClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new MeetingsDataModule_ProvideClientFactory(retrofitProvider);
  }

  public static MeetingsClient provideClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MeetingsDataModule.provideClient(retrofit));
  }
}
