/*
 * Dagger factory for ToastSnackbarInteractor, which has no dependencies, and each get() constructs
 * a new interactor.
 */
package com.hubspot.android.snackbar.interaction;

import dagger.internal.Factory;

public final class ToastSnackbarInteractor_Factory implements Factory<ToastSnackbarInteractor> {
  @Override
  public ToastSnackbarInteractor get() {
    return newInstance();
  }

  public static ToastSnackbarInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToastSnackbarInteractor newInstance() {
    return new ToastSnackbarInteractor();
  }

  /**
   * The nested holder creates the shared factory only when create first touches it, relying on
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ToastSnackbarInteractor_Factory INSTANCE = new ToastSnackbarInteractor_Factory();
  }
}
