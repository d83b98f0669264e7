package com.hubspot.android.sales.tasks.util.ui.statuschange;

import dagger.internal.Factory;

/**
 * This implementation of a Factory uses the lazy initialization holder class idiom for static
 * fields, relying on the JVM's class loading mechanism for thread safe lazy initialization.
 *
 * @see Factory
 */
public final class TaskStatusChangeErrorSnackbarUtilView_Factory implements Factory<TaskStatusChangeErrorSnackbarUtilView> {
  /**
   * Every call yields a new view helper; this factory holds no instance between calls.
   */
  @Override
  public TaskStatusChangeErrorSnackbarUtilView get() {
    return newInstance();
  }

  public static TaskStatusChangeErrorSnackbarUtilView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskStatusChangeErrorSnackbarUtilView newInstance() {
    return new TaskStatusChangeErrorSnackbarUtilView();
  }

  /**
   * The factory is built only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final TaskStatusChangeErrorSnackbarUtilView_Factory INSTANCE = new TaskStatusChangeErrorSnackbarUtilView_Factory();
  }
}
