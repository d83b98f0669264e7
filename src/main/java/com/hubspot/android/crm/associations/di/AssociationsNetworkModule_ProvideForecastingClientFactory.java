/*
 * Builds the AssociationsClient binding from a Retrofit instance. get() takes Retrofit from its
 * provider and passes it with the module to provideForecastingClient, which hands the work to the
 * module's method of the same name.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.crm.associations.network.AssociationsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssociationsNetworkModule_ProvideForecastingClientFactory implements Factory<AssociationsClient> {
  private final AssociationsNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AssociationsNetworkModule_ProvideForecastingClientFactory(
      AssociationsNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssociationsClient get() {
    // Retrofit is looked up again on each call, and this factory keeps no client of its own.
    return provideForecastingClient(module, retrofitProvider.get());
  }

  public static AssociationsNetworkModule_ProvideForecastingClientFactory create(
      AssociationsNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AssociationsNetworkModule_ProvideForecastingClientFactory(module, retrofitProvider);
  }

  public static AssociationsClient provideForecastingClient(AssociationsNetworkModule module,
      Retrofit retrofit) {
    // A null client from the module makes checkNotNullFromProvides throw NullPointerException, so
    // the failure shows up at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideForecastingClient(retrofit));
  }
}
