/*
 * Supplies NavigationTrackerInitializer, which takes no dependencies, so one shared factory serves
 * every request while each get() still builds a new initializer.
 */
package com.hubspot.android.app.appinitializers;

import dagger.internal.Factory;

public final class NavigationTrackerInitializer_Factory implements Factory<NavigationTrackerInitializer> {
  @Override
  public NavigationTrackerInitializer get() {
    return newInstance();
  }

  public static NavigationTrackerInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationTrackerInitializer newInstance() {
    return new NavigationTrackerInitializer();
  }

  /**
   * The holder defers creating the shared factory until create() first reads it, and the JVM's
   * one-time class initialization yields a single instance.
   */
  private static final class InstanceHolder {
    private static final NavigationTrackerInitializer_Factory INSTANCE = new NavigationTrackerInitializer_Factory();
  }
}
