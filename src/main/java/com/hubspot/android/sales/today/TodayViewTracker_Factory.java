package com.hubspot.android.sales.today;

import dagger.internal.Factory;

/**
 * This implementation of a Factory uses the lazy initialization holder class idiom for static
 * fields, relying on the JVM's class loading mechanism for thread safe lazy initialization.
 *
 * @see Factory
 */
public final class TodayViewTracker_Factory implements Factory<TodayViewTracker> {
  /**
   * Returns a new tracker per call; no instance is cached here.
   */
  @Override
  public TodayViewTracker get() {
    return newInstance();
  }

  public static TodayViewTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodayViewTracker newInstance() {
    return new TodayViewTracker();
  }

  /**
   * Loaded, and the factory built, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TodayViewTracker_Factory INSTANCE = new TodayViewTracker_Factory();
  }
}
