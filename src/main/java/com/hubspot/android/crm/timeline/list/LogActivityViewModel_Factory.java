/*
 * Produces LogActivityViewModel, which takes no dependencies. create() returns a single factory
 * kept in InstanceHolder, and every get() constructs a new view model through newInstance.
 */
package com.hubspot.android.crm.timeline.list;

import dagger.internal.Factory;

public final class LogActivityViewModel_Factory implements Factory<LogActivityViewModel> {
  @Override
  public LogActivityViewModel get() {
    return newInstance();
  }

  public static LogActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogActivityViewModel newInstance() {
    return new LogActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final LogActivityViewModel_Factory INSTANCE = new LogActivityViewModel_Factory();
  }
}
