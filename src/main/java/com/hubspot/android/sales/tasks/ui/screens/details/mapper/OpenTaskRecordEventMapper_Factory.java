/*
 * Supplies OpenTaskRecordEventMapper instances to Dagger; create() hands out one shared factory
 * whose get() builds a fresh mapper each time.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.mapper;

import dagger.internal.Factory;

public final class OpenTaskRecordEventMapper_Factory implements Factory<OpenTaskRecordEventMapper> {
  @Override
  public OpenTaskRecordEventMapper get() {
    return newInstance();
  }

  public static OpenTaskRecordEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenTaskRecordEventMapper newInstance() {
    return new OpenTaskRecordEventMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, by the JVM's lazy class initialization.
     */
    private static final OpenTaskRecordEventMapper_Factory INSTANCE = new OpenTaskRecordEventMapper_Factory();
  }
}
