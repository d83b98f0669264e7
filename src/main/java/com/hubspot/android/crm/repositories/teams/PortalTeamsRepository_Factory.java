/*
 * Builds PortalTeamsRepository instances for Dagger's Factory interface. Each get() call reads the
 * two stored providers and passes their values to newInstance, which calls the repository
 * constructor.
 */
package com.hubspot.android.crm.repositories.teams;

import com.hubspot.android.common.nyt.NYTimesRepositoryFactory;
import com.hubspot.android.crm.network.teams.PortalTeamClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortalTeamsRepository_Factory implements Factory<PortalTeamsRepository> {
  private final Provider<PortalTeamClient> apiClientProvider;

  private final Provider<NYTimesRepositoryFactory> factoryProvider;

  public PortalTeamsRepository_Factory(Provider<PortalTeamClient> apiClientProvider,
      Provider<NYTimesRepositoryFactory> factoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PortalTeamsRepository get() {
    // Each call asks both providers again, API client first and then the repository factory, so
    // whether two repositories share those objects depends on how the providers are scoped.
    return newInstance(apiClientProvider.get(), factoryProvider.get());
  }

  public static PortalTeamsRepository_Factory create(
      Provider<PortalTeamClient> apiClientProvider,
      Provider<NYTimesRepositoryFactory> factoryProvider) {
    return new PortalTeamsRepository_Factory(apiClientProvider, factoryProvider);
  }

  public static PortalTeamsRepository newInstance(PortalTeamClient apiClient,
      NYTimesRepositoryFactory factory) {
    return new PortalTeamsRepository(apiClient, factory);
  }
}
