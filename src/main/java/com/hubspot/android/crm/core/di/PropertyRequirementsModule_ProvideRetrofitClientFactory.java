/*
 * Supplies a PropertyRequirementsClient by feeding a Retrofit from its provider into
 * PropertyRequirementsModule.provideRetrofitClient. The static helper holds the call and the null
 * check, so get() and any direct caller go through the same path.
 */
package com.hubspot.android.crm.core.di;

import com.hubspot.android.crm.network.properties.PropertyRequirementsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PropertyRequirementsModule_ProvideRetrofitClientFactory implements Factory<PropertyRequirementsClient> {
  private final PropertyRequirementsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PropertyRequirementsModule_ProvideRetrofitClientFactory(
      PropertyRequirementsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyRequirementsClient get() {
    // The Retrofit is resolved on every get(), so repeated calls may yield different clients,
    // depending on the module.
    return provideRetrofitClient(module, retrofitProvider.get());
  }

  public static PropertyRequirementsModule_ProvideRetrofitClientFactory create(
      PropertyRequirementsModule module, Provider<Retrofit> retrofitProvider) {
    return new PropertyRequirementsModule_ProvideRetrofitClientFactory(module, retrofitProvider);
  }

  public static PropertyRequirementsClient provideRetrofitClient(
      PropertyRequirementsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(retrofit));
  }
}
