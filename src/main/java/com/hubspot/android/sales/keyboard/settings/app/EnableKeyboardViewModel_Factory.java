/*
 * Produces EnableKeyboardViewModel objects for Dagger; the view model takes no dependencies, so
 * one shared factory serves every request while get still builds a new view model each call.
 */
package com.hubspot.android.sales.keyboard.settings.app;

import dagger.internal.Factory;

public final class EnableKeyboardViewModel_Factory implements Factory<EnableKeyboardViewModel> {
  @Override
  public EnableKeyboardViewModel get() {
    return newInstance();
  }

  public static EnableKeyboardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnableKeyboardViewModel newInstance() {
    return new EnableKeyboardViewModel();
  }

  /**
   * The holder class delays creation of the shared factory until create first touches it, and JVM
   * class initialisation runs that creation once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final EnableKeyboardViewModel_Factory INSTANCE = new EnableKeyboardViewModel_Factory();
  }
}
