/*
 * Produces LogActivityBottomSheetItemMapper, which needs no dependencies, so each get() just calls
 * the no-argument constructor through newInstance.
 */
package com.hubspot.android.crm.timeline.list;

import dagger.internal.Factory;

public final class LogActivityBottomSheetItemMapper_Factory implements Factory<LogActivityBottomSheetItemMapper> {
  @Override
  public LogActivityBottomSheetItemMapper get() {
    return newInstance();
  }

  public static LogActivityBottomSheetItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogActivityBottomSheetItemMapper newInstance() {
    return new LogActivityBottomSheetItemMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder on first access, so create() shares a single factory without
     * any locking.
     */
    private static final LogActivityBottomSheetItemMapper_Factory INSTANCE = new LogActivityBottomSheetItemMapper_Factory();
  }
}
