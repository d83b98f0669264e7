package com.hubspot.android.sales.tasks.util.broadcast;

import dagger.internal.Factory;

/**
 * This implementation of a Factory uses the lazy initialization holder class idiom for static
 * fields, relying on the JVM's class loading mechanism for thread safe lazy initialization.
 *
 * @see Factory
 */
public final class NextTaskBroadcastManager_Factory implements Factory<NextTaskBroadcastManager> {
  /**
   * Returns a new manager on every call; this factory does not cache it.
   */
  @Override
  public NextTaskBroadcastManager get() {
    return newInstance();
  }

  /**
   * Every caller gets the same stateless factory instance, created on first use.
   */
  public static NextTaskBroadcastManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextTaskBroadcastManager newInstance() {
    return new NextTaskBroadcastManager();
  }

  private static final class InstanceHolder {
    private static final NextTaskBroadcastManager_Factory INSTANCE = new NextTaskBroadcastManager_Factory();
  }
}
