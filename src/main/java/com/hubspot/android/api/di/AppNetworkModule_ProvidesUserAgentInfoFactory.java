/*
 * Supplies UserAgentInfo built by AppNetworkModule from BuildInfo. It follows the same pattern as
 * the other module-backed factories here: store the module and a provider, resolve the provider in
 * get(), and delegate to a static method that calls the module and checks for null.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.network.integration.BuildInfo;
import com.hubspot.android.network.integration.UserAgentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_ProvidesUserAgentInfoFactory implements Factory<UserAgentInfo> {
  private final AppNetworkModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  public AppNetworkModule_ProvidesUserAgentInfoFactory(AppNetworkModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public UserAgentInfo get() {
    return providesUserAgentInfo(module, buildInfoProvider.get());
  }

  public static AppNetworkModule_ProvidesUserAgentInfoFactory create(AppNetworkModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new AppNetworkModule_ProvidesUserAgentInfoFactory(module, buildInfoProvider);
  }

  public static UserAgentInfo providesUserAgentInfo(AppNetworkModule instance,
      BuildInfo buildInfo) {
    // With this static form, a caller that already has a BuildInfo gets the same null-checked
    // result without needing a Provider.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInfo(buildInfo));
  }
}
