/*
 * Adapts CallListViewModel_Factory to the CallListViewModel.Factory interface: create(handle)
 * forwards straight to the delegate's get(handle).
 */
package com.hubspot.android.sales.ci.ui.calllist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CallListViewModel_Factory_Impl implements CallListViewModel.Factory {
  private final CallListViewModel_Factory delegateFactory;

  CallListViewModel_Factory_Impl(CallListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallListViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Wraps a new adapter in an InstanceFactory, whose get() returns that one adapter every time;
   * createFactoryProvider does the same but is typed as Dagger's internal Provider.
   */
  public static Provider<CallListViewModel.Factory> create(CallListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CallListViewModel.Factory> createFactoryProvider(
      CallListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallListViewModel_Factory_Impl(delegateFactory));
  }
}
