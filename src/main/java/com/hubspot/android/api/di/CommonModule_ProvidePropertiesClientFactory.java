/*
 * Builds PropertiesClient for Dagger from CommonModule and a Retrofit supplied by a provider.
 * create() wires the factory, and get() resolves Retrofit and delegates to the static
 * providePropertiesClient.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.crm.network.properties.PropertiesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonModule_ProvidePropertiesClientFactory implements Factory<PropertiesClient> {
  private final CommonModule module;

  /**
   * Held as a Provider, not a Retrofit, so the Retrofit is looked up when get() runs rather than
   * when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CommonModule_ProvidePropertiesClientFactory(CommonModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertiesClient get() {
    return providePropertiesClient(module, retrofitProvider.get());
  }

  public static CommonModule_ProvidePropertiesClientFactory create(CommonModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvidePropertiesClientFactory(module, retrofitProvider);
  }

  public static PropertiesClient providePropertiesClient(CommonModule instance, Retrofit retrofit) {
    // A null from the module's method throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesClient(retrofit));
  }
}
