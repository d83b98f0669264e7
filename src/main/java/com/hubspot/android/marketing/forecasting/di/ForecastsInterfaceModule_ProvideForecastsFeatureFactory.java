/*
 * Supplies ForecastingFeature from ForecastsInterfaceModule.provideForecastsFeature. That method
 * takes no dependencies, so the factory holds only the module instance.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.marketing.forecasting.integration.ForecastingFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForecastsInterfaceModule_ProvideForecastsFeatureFactory implements Factory<ForecastingFeature> {
  private final ForecastsInterfaceModule module;

  public ForecastsInterfaceModule_ProvideForecastsFeatureFactory(ForecastsInterfaceModule module) {
    this.module = module;
  }

  /**
   * Invokes the module method on every call; no instance is cached here.
   */
  @Override
  public ForecastingFeature get() {
    return provideForecastsFeature(module);
  }

  public static ForecastsInterfaceModule_ProvideForecastsFeatureFactory create(
      ForecastsInterfaceModule module) {
    return new ForecastsInterfaceModule_ProvideForecastsFeatureFactory(module);
  }

  public static ForecastingFeature provideForecastsFeature(ForecastsInterfaceModule module) {
    // Throws a NullPointerException if the module returns null instead of a feature.
    return Preconditions.checkNotNullFromProvides(module.provideForecastsFeature());
  }
}
