/*
 * Supplies the AppVersion that CommonModule builds from BuildInfo. get() resolves BuildInfo
 * through its provider and hands it, together with the stored module, to the static
 * provideAppVersion. That method calls the module and throws a NullPointerException on a null
 * result.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.auth.integration.model.AppVersion;
import com.hubspot.android.network.integration.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAppVersionFactory implements Factory<AppVersion> {
  private final CommonModule module;

  private final Provider<BuildInfo> buildInfoProvider;

  public CommonModule_ProvideAppVersionFactory(CommonModule module,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public AppVersion get() {
    // No AppVersion is kept between calls; each get() builds it again from the BuildInfo the
    // provider returns at that call.
    return provideAppVersion(module, buildInfoProvider.get());
  }

  public static CommonModule_ProvideAppVersionFactory create(CommonModule module,
      Provider<BuildInfo> buildInfoProvider) {
    return new CommonModule_ProvideAppVersionFactory(module, buildInfoProvider);
  }

  public static AppVersion provideAppVersion(CommonModule instance, BuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(buildInfo));
  }
}
