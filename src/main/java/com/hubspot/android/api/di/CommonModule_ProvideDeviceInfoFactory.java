/*
 * Provides DeviceInfo from CommonModule with no other dependencies. Both get() and the static
 * provideDeviceInfo end in the module call, and a null result from it throws.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.network.integration.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final CommonModule module;

  public CommonModule_ProvideDeviceInfoFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    // Each call asks the module again; any reuse of one DeviceInfo comes from the module or from
    // scoping outside this class.
    return provideDeviceInfo(module);
  }

  public static CommonModule_ProvideDeviceInfoFactory create(CommonModule module) {
    return new CommonModule_ProvideDeviceInfoFactory(module);
  }

  public static DeviceInfo provideDeviceInfo(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo());
  }
}
