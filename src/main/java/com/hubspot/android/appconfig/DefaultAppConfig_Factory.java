/*
 * Supplies DefaultAppConfig instances by taking a Gson from the held provider on each get call and
 * passing it to newInstance, which constructs a new DefaultAppConfig every time; create is a
 * static shorthand for the constructor.
 */
package com.hubspot.android.appconfig;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAppConfig_Factory implements Factory<DefaultAppConfig> {
  private final Provider<Gson> gsonProvider;

  public DefaultAppConfig_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultAppConfig get() {
    return newInstance(gsonProvider.get());
  }

  public static DefaultAppConfig_Factory create(Provider<Gson> gsonProvider) {
    return new DefaultAppConfig_Factory(gsonProvider);
  }

  public static DefaultAppConfig newInstance(Gson gson) {
    return new DefaultAppConfig(gson);
  }
}
