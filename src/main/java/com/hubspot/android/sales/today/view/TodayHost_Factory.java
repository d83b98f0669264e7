/*
 * Dagger factory for TodayHost, which has no dependencies. create returns one shared factory held
 * in InstanceHolder, while each get() builds a new TodayHost.
 */
package com.hubspot.android.sales.today.view;

import dagger.internal.Factory;

public final class TodayHost_Factory implements Factory<TodayHost> {
  @Override
  public TodayHost get() {
    return newInstance();
  }

  public static TodayHost_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodayHost newInstance() {
    return new TodayHost();
  }

  private static final class InstanceHolder {
    private static final TodayHost_Factory INSTANCE = new TodayHost_Factory();
  }
}
