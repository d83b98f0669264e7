/*
 * Produces KeyboardConfirmationViewModel objects for Dagger; with no dependencies, create always
 * returns the same lazily made factory, and each get builds a new view model.
 */
package com.hubspot.android.sales.keyboard.settings.app;

import dagger.internal.Factory;

public final class KeyboardConfirmationViewModel_Factory implements Factory<KeyboardConfirmationViewModel> {
  @Override
  public KeyboardConfirmationViewModel get() {
    return newInstance();
  }

  public static KeyboardConfirmationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyboardConfirmationViewModel newInstance() {
    return new KeyboardConfirmationViewModel();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the single factory is made once by JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final KeyboardConfirmationViewModel_Factory INSTANCE = new KeyboardConfirmationViewModel_Factory();
  }
}
