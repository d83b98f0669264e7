/*
 * Supplies StubCrmRecordsIntegration objects to Dagger through one shared, stateless factory, and
 * each get() call builds a new instance that needs no dependencies.
 */
package com.hubspot.android.marketing.forecasting.di.stubs;

import dagger.internal.Factory;

public final class StubCrmRecordsIntegration_Factory implements Factory<StubCrmRecordsIntegration> {
  @Override
  public StubCrmRecordsIntegration get() {
    return newInstance();
  }

  public static StubCrmRecordsIntegration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubCrmRecordsIntegration newInstance() {
    return new StubCrmRecordsIntegration();
  }

  /**
   * INSTANCE is created lazily, on the first call to create(), because the JVM initializes this
   * holder class only when INSTANCE is first read.
   */
  private static final class InstanceHolder {
    private static final StubCrmRecordsIntegration_Factory INSTANCE = new StubCrmRecordsIntegration_Factory();
  }
}
