/*
 * Produces a MeetingsClient by pulling a Retrofit instance on every get and passing it to the
 * companion object's provideClient. Nothing is cached, and a null result from the companion method
 * is rejected with NullPointerException.
 */
package com.hubspot.android.sales.meetings.di;

import com.hubspot.android.sales.meetings.data.network.MeetingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetingsDataModule_Companion_ProvideClientFactory implements Factory<MeetingsClient> {
  private final Provider<Retrofit> retrofitProvider;

  public MeetingsDataModule_Companion_ProvideClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingsClient get() {
    return provideClient(retrofitProvider.get());
  }

  public static MeetingsDataModule_Companion_ProvideClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MeetingsDataModule_Companion_ProvideClientFactory(retrofitProvider);
  }

  public static MeetingsClient provideClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MeetingsDataModule.Companion.provideClient(retrofit));
  }
}
