package com.hubspot.android.sales.tasks.util.bus;

import dagger.internal.Factory;

/**
 * This implementation of a Factory uses the lazy initialization holder class idiom for static
 * fields, relying on the JVM's class loading mechanism for thread safe lazy initialization.
 *
 * @see Factory
 */
public final class TaskQueueBus_Factory implements Factory<TaskQueueBus> {
  /**
   * Creates a new queue bus per call; this factory keeps no instance of its own.
   */
  @Override
  public TaskQueueBus get() {
    return newInstance();
  }

  /**
   * All callers share this single factory.
   */
  public static TaskQueueBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskQueueBus newInstance() {
    return new TaskQueueBus();
  }

  private static final class InstanceHolder {
    private static final TaskQueueBus_Factory INSTANCE = new TaskQueueBus_Factory();
  }
}
