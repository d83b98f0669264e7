/*
 * Supplies ActivityViewStateMapper objects through Dagger's Factory interface. The mapper needs no
 * inputs, so create() returns one shared factory, while every get() builds a separate mapper.
 */
package com.hubspot.android.sales.activity.ui.activity;

import dagger.internal.Factory;

public final class ActivityViewStateMapper_Factory implements Factory<ActivityViewStateMapper> {
  @Override
  public ActivityViewStateMapper get() {
    return newInstance();
  }

  public static ActivityViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityViewStateMapper newInstance() {
    return new ActivityViewStateMapper();
  }

  /**
   * The lazily initialized holder keeps the shared factory unbuilt until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ActivityViewStateMapper_Factory INSTANCE = new ActivityViewStateMapper_Factory();
  }
}
