/*
 * Supplies ActivityStreamClient for Dagger from a Retrofit instance. get takes Retrofit from its
 * provider and passes it, with the module, to the static providesActivityStreamClient, which
 * delegates to the module method of that name.
 */
package com.hubspot.android.sales.activity.di;

import com.hubspot.android.sales.activity.network.ActivityStreamClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivityStreamNetworkModule_ProvidesActivityStreamClientFactory implements Factory<ActivityStreamClient> {
  private final ActivityStreamNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActivityStreamNetworkModule_ProvidesActivityStreamClientFactory(
      ActivityStreamNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityStreamClient get() {
    // Retrofit is requested and the module called on every get, and this factory holds no client
    // between calls.
    return providesActivityStreamClient(module, retrofitProvider.get());
  }

  public static ActivityStreamNetworkModule_ProvidesActivityStreamClientFactory create(
      ActivityStreamNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ActivityStreamNetworkModule_ProvidesActivityStreamClientFactory(module, retrofitProvider);
  }

  public static ActivityStreamClient providesActivityStreamClient(
      ActivityStreamNetworkModule instance, Retrofit retrofit) {
    // A null client from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityStreamClient(retrofit));
  }
}
