/*
 * Supplies BuildInfo from CommonModule's no-argument provideBuildInfo. It implements
 * Factory<BuildInfo>, which is the type that the BuildInfo providers taken by several other
 * factories here ask for.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.network.integration.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideBuildInfoFactory implements Factory<BuildInfo> {
  private final CommonModule module;

  public CommonModule_ProvideBuildInfoFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public BuildInfo get() {
    return provideBuildInfo(module);
  }

  public static CommonModule_ProvideBuildInfoFactory create(CommonModule module) {
    return new CommonModule_ProvideBuildInfoFactory(module);
  }

  public static BuildInfo provideBuildInfo(CommonModule instance) {
    // A null result from provideBuildInfo throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildInfo());
  }
}
