/*
 * Builds AppConfigParameters from the build details, the device details and the current
 * Environment by calling provideAppConfigParameters on AppModule's Kotlin companion object. get()
 * resolves the three providers in order and passes their values on. No module instance is held,
 * because the companion method needs none.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.appconfig.integration.domain.model.AppConfigParameters;
import com.hubspot.android.network.integration.BuildInfo;
import com.hubspot.android.network.integration.DeviceInfo;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideAppConfigParametersFactory implements Factory<AppConfigParameters> {
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Environment> environmentProvider;

  public AppModule_Companion_ProvideAppConfigParametersFactory(
      Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Environment> environmentProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AppConfigParameters get() {
    // All three values are fetched again on every call, so the AppConfigParameters that gets built
    // uses whatever Environment the provider returns at that moment.
    return provideAppConfigParameters(buildInfoProvider.get(), deviceInfoProvider.get(), environmentProvider.get());
  }

  public static AppModule_Companion_ProvideAppConfigParametersFactory create(
      Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Environment> environmentProvider) {
    return new AppModule_Companion_ProvideAppConfigParametersFactory(buildInfoProvider, deviceInfoProvider, environmentProvider);
  }

  public static AppConfigParameters provideAppConfigParameters(BuildInfo buildInfo,
      DeviceInfo deviceInfo, Environment environment) {
    // If the companion method returns null, this line throws a NullPointerException, so the null
    // never reaches the field being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAppConfigParameters(buildInfo, deviceInfo, environment));
  }
}
