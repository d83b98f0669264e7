package com.hubspot.android.sales.tasks.util.bus;

import dagger.internal.Factory;

/**
 * This implementation of a Factory uses the lazy initialization holder class idiom for static
 * fields, relying on the JVM's class loading mechanism for thread safe lazy initialization.
 *
 * @see Factory
 */
public final class TaskSortBus_Factory implements Factory<TaskSortBus> {
  /**
   * A new sort bus is built on every call, so no state is carried between calls here.
   */
  @Override
  public TaskSortBus get() {
    return newInstance();
  }

  /**
   * Shared factory instance.
   */
  public static TaskSortBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskSortBus newInstance() {
    return new TaskSortBus();
  }

  private static final class InstanceHolder {
    private static final TaskSortBus_Factory INSTANCE = new TaskSortBus_Factory();
  }
}
