/*
 * Supplies the ClientId that AppNetworkModule derives from BuildInfo. Unlike the companion-based
 * factories, this one holds an AppNetworkModule instance, because provideClientId is an instance
 * method on it. get() reads BuildInfo from its provider and calls the static provideClientId with
 * the module and that BuildInfo.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.auth.models.ClientId;
import com.hubspot.android.network.integration.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_ProvideClientIdFactory implements Factory<ClientId> {
  private final AppNetworkModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  public AppNetworkModule_ProvideClientIdFactory(AppNetworkModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public ClientId get() {
    return provideClientId(module, buildInfoProvider.get());
  }

  public static AppNetworkModule_ProvideClientIdFactory create(AppNetworkModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new AppNetworkModule_ProvideClientIdFactory(module, buildInfoProvider);
  }

  public static ClientId provideClientId(AppNetworkModule instance, BuildInfo buildInfo) {
    // If the module returns a null ClientId, it ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientId(buildInfo));
  }
}
