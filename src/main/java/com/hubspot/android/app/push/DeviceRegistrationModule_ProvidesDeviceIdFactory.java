/*
 * Supplies the device identifier String by asking DeviceRegistrationModule to derive it from the
 * Android Context. Each get fetches the context from its provider and delegates to the static
 * providesDeviceId.
 */
package com.hubspot.android.app.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceRegistrationModule_ProvidesDeviceIdFactory implements Factory<String> {
  private final DeviceRegistrationModule module;

  private final Provider<Context> contextProvider;

  public DeviceRegistrationModule_ProvidesDeviceIdFactory(DeviceRegistrationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesDeviceId(module, contextProvider.get());
  }

  public static DeviceRegistrationModule_ProvidesDeviceIdFactory create(
      DeviceRegistrationModule module, Provider<Context> contextProvider) {
    return new DeviceRegistrationModule_ProvidesDeviceIdFactory(module, contextProvider);
  }

  public static String providesDeviceId(DeviceRegistrationModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing id fails at injection time instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceId(context));
  }
}
