package com.hubspot.android.sales.tasks.util.bus;

import dagger.internal.Factory;

/**
 * This implementation of a Factory uses the lazy initialization holder class idiom for static
 * fields, relying on the JVM's class loading mechanism for thread safe lazy initialization.
 *
 * @see Factory
 */
public final class TaskFilterBus_Factory implements Factory<TaskFilterBus> {
  /**
   * Each call creates a separate bus; this factory never hands out the same one twice.
   */
  @Override
  public TaskFilterBus get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory instance.
   */
  public static TaskFilterBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskFilterBus newInstance() {
    return new TaskFilterBus();
  }

  private static final class InstanceHolder {
    private static final TaskFilterBus_Factory INSTANCE = new TaskFilterBus_Factory();
  }
}
