/*
 * Adapts DueDateViewModel_Factory to the DueDateViewModel.Factory interface by forwarding each
 * create call to the delegate's get. Because the constructor is package-private, code outside the
 * package must use the two static methods. Both wrap one new adapter in InstanceFactory and differ
 * only in the Provider type they return.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DueDateViewModel_Factory_Impl implements DueDateViewModel.Factory {
  private final DueDateViewModel_Factory delegateFactory;

  DueDateViewModel_Factory_Impl(DueDateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DueDateViewModel create(SavedStateHandle savedState) {
    return delegateFactory.get(savedState);
  }

  public static Provider<DueDateViewModel.Factory> create(DueDateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DueDateViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DueDateViewModel.Factory> createFactoryProvider(
      DueDateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DueDateViewModel_Factory_Impl(delegateFactory));
  }
}
