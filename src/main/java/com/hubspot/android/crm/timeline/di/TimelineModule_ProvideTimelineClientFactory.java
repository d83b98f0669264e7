/*
 * Supplies a TimelineClient by passing a Retrofit instance to
 * TimelineModule.provideTimelineClient. get resolves Retrofit from its provider at call time. The
 * static helper rejects a null client with a NullPointerException.
 */
package com.hubspot.android.crm.timeline.di;

import com.hubspot.android.crm.network.TimelineClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TimelineModule_ProvideTimelineClientFactory implements Factory<TimelineClient> {
  private final TimelineModule module;

  /**
   * Retrofit is held as a provider, so it is not resolved until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TimelineModule_ProvideTimelineClientFactory(TimelineModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimelineClient get() {
    return provideTimelineClient(module, retrofitProvider.get());
  }

  public static TimelineModule_ProvideTimelineClientFactory create(TimelineModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TimelineModule_ProvideTimelineClientFactory(module, retrofitProvider);
  }

  public static TimelineClient provideTimelineClient(TimelineModule instance, Retrofit retrofit) {
    // Being public and static, this method lets other wiring code call the module directly without
    // creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineClient(retrofit));
  }
}
