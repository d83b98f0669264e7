/*
 * Supplies ActivityStreamViewStateMapper instances to Dagger through one shared, dependency-free
 * factory, and each get() call builds a new mapper.
 */
package com.hubspot.android.sales.activity.ui.list.viewstate;

import dagger.internal.Factory;

public final class ActivityStreamViewStateMapper_Factory implements Factory<ActivityStreamViewStateMapper> {
  @Override
  public ActivityStreamViewStateMapper get() {
    return newInstance();
  }

  public static ActivityStreamViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityStreamViewStateMapper newInstance() {
    return new ActivityStreamViewStateMapper();
  }

  /**
   * The holder idiom lets the JVM create INSTANCE once, lazily, the first time create() touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final ActivityStreamViewStateMapper_Factory INSTANCE = new ActivityStreamViewStateMapper_Factory();
  }
}
