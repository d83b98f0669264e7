/*
 * Supplies a PortalTeamClient to the Dagger graph: each get() call pulls a Retrofit from its
 * provider and hands it to the module's providePortalTeamClient, which builds the client. The
 * result is then checked for null. Nothing is cached here, so every get() asks the module again.
 */
package com.hubspot.android.crm.core.di;

import com.hubspot.android.crm.network.teams.PortalTeamClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrmNetworkModule_ProvidePortalTeamClientFactory implements Factory<PortalTeamClient> {
  private final CrmNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmNetworkModule_ProvidePortalTeamClientFactory(CrmNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PortalTeamClient get() {
    // Retrofit is fetched at call time, not in the constructor, so the provider's own scoping
    // decides whether instances are shared.
    return providePortalTeamClient(module, retrofitProvider.get());
  }

  public static CrmNetworkModule_ProvidePortalTeamClientFactory create(
      CrmNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new CrmNetworkModule_ProvidePortalTeamClientFactory(module, retrofitProvider);
  }

  public static PortalTeamClient providePortalTeamClient(CrmNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePortalTeamClient(retrofit));
  }
}
