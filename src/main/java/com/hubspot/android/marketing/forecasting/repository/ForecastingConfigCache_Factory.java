/*
 * Supplies ForecastingConfigCache objects; the factory has no dependencies, so one shared factory
 * serves all callers, while each get still builds a new cache.
 */
package com.hubspot.android.marketing.forecasting.repository;

import dagger.internal.Factory;

public final class ForecastingConfigCache_Factory implements Factory<ForecastingConfigCache> {
  @Override
  public ForecastingConfigCache get() {
    return newInstance();
  }

  public static ForecastingConfigCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForecastingConfigCache newInstance() {
    return new ForecastingConfigCache();
  }

  /**
   * The holder creates the shared factory lazily, on the first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final ForecastingConfigCache_Factory INSTANCE = new ForecastingConfigCache_Factory();
  }
}
