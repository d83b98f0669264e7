/*
 * Supplies DueDateDefaultInteractor instances through one shared factory object; each get call
 * builds a new interactor with no dependencies, so nothing is kept between calls.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main.interactor;

import dagger.internal.Factory;

public final class DueDateDefaultInteractor_Factory implements Factory<DueDateDefaultInteractor> {
  @Override
  public DueDateDefaultInteractor get() {
    return newInstance();
  }

  public static DueDateDefaultInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DueDateDefaultInteractor newInstance() {
    return new DueDateDefaultInteractor();
  }

  private static final class InstanceHolder {
    private static final DueDateDefaultInteractor_Factory INSTANCE = new DueDateDefaultInteractor_Factory();
  }
}
