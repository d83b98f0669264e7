/*
 * Constructs HubSettingsRepository from a HubSettingsClient and an NYTimesRepositoryFactory, each
 * pulled from its provider whenever get() runs. newInstance holds the only constructor call, and
 * create() builds the factory from the two providers without resolving them.
 */
package com.hubspot.android.common.settings;

import com.hubspot.android.common.nyt.NYTimesRepositoryFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubSettingsRepository_Factory implements Factory<HubSettingsRepository> {
  private final Provider<HubSettingsClient> apiClientProvider;

  /**
   * Supplies the repository's second constructor argument and is resolved only when get() is
   * called.
   */
  private final Provider<NYTimesRepositoryFactory> factoryProvider;

  public HubSettingsRepository_Factory(Provider<HubSettingsClient> apiClientProvider,
      Provider<NYTimesRepositoryFactory> factoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HubSettingsRepository get() {
    // The client is obtained before the factory because arguments are evaluated left to right.
    return newInstance(apiClientProvider.get(), factoryProvider.get());
  }

  public static HubSettingsRepository_Factory create(
      Provider<HubSettingsClient> apiClientProvider,
      Provider<NYTimesRepositoryFactory> factoryProvider) {
    return new HubSettingsRepository_Factory(apiClientProvider, factoryProvider);
  }

  public static HubSettingsRepository newInstance(HubSettingsClient apiClient,
      NYTimesRepositoryFactory factory) {
    return new HubSettingsRepository(apiClient, factory);
  }
}
