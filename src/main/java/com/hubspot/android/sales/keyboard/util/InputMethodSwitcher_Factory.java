/*
 * Supplies InputMethodSwitcher objects to Dagger. The switcher takes no dependencies, so one
 * factory is shared, and each get() still builds a fresh switcher.
 */
package com.hubspot.android.sales.keyboard.util;

import dagger.internal.Factory;

/** Factory class for InputMethodSwitcher */
public final class InputMethodSwitcher_Factory implements Factory<InputMethodSwitcher> {
  /** Creates a new instance of InputMethodSwitcher */
  @Override
  public InputMethodSwitcher get() {
    return newInstance();
  }

  public static InputMethodSwitcher_Factory create() {
    // Returns the shared factory, which the JVM creates on first access to
    // InstanceHolder.INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static InputMethodSwitcher newInstance() {
    return new InputMethodSwitcher();
  }

  private static final class InstanceHolder {
    private static final InputMethodSwitcher_Factory INSTANCE = new InputMethodSwitcher_Factory();
  }
}
