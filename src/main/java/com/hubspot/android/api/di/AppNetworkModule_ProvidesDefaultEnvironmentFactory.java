/*
 * Supplies the default Environment that AppNetworkModule chooses based on BuildInfo. The factory
 * stores the module and a BuildInfo provider. get() resolves BuildInfo and then calls the static
 * providesDefaultEnvironment, which forwards to the module and rejects a null result.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.network.integration.BuildInfo;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_ProvidesDefaultEnvironmentFactory implements Factory<Environment> {
  private final AppNetworkModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  public AppNetworkModule_ProvidesDefaultEnvironmentFactory(AppNetworkModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public Environment get() {
    // BuildInfo is fetched on every call, so the module receives whatever BuildInfo the provider
    // returns at that moment.
    return providesDefaultEnvironment(module, buildInfoProvider.get());
  }

  public static AppNetworkModule_ProvidesDefaultEnvironmentFactory create(AppNetworkModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new AppNetworkModule_ProvidesDefaultEnvironmentFactory(module, buildInfoProvider);
  }

  public static Environment providesDefaultEnvironment(AppNetworkModule instance,
      BuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultEnvironment(buildInfo));
  }
}
