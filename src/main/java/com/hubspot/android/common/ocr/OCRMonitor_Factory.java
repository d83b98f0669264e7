/*
 * Builds OCRMonitor, which has no dependencies. create hands out one shared factory, while each
 * get or newInstance call creates a new monitor.
 */
package com.hubspot.android.common.ocr;

import dagger.internal.Factory;

public final class OCRMonitor_Factory implements Factory<OCRMonitor> {
  @Override
  public OCRMonitor get() {
    return newInstance();
  }

  public static OCRMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OCRMonitor newInstance() {
    return new OCRMonitor();
  }

  private static final class InstanceHolder {
    private static final OCRMonitor_Factory INSTANCE = new OCRMonitor_Factory();
  }
}
