/*
 * Supplies ActivityStreamTracker objects through Dagger's Factory interface: create hands out one
 * shared factory, built lazily by a nested holder class, and each get builds a new tracker.
 */
package com.hubspot.android.sales.activity;

import dagger.internal.Factory;

public final class ActivityStreamTracker_Factory implements Factory<ActivityStreamTracker> {
  @Override
  public ActivityStreamTracker get() {
    return newInstance();
  }

  public static ActivityStreamTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityStreamTracker newInstance() {
    return new ActivityStreamTracker();
  }

  private static final class InstanceHolder {
    private static final ActivityStreamTracker_Factory INSTANCE = new ActivityStreamTracker_Factory();
  }
}
