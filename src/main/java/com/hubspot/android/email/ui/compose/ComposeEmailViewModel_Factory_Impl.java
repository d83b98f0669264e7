/*
 * Adapts ComposeEmailViewModel_Factory to the ComposeEmailViewModel.Factory interface, so a caller
 * creates a view model from a SavedStateHandle while the delegate fills in the other dependencies.
 * Both static creators wrap one new adapter in InstanceFactory, so the provider they return gives
 * back that same adapter every time. They differ only in the Provider type they return.
 */
package com.hubspot.android.email.ui.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ComposeEmailViewModel_Factory_Impl implements ComposeEmailViewModel.Factory {
  private final ComposeEmailViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside the package gets an instance through the
   * static creators.
   */
  ComposeEmailViewModel_Factory_Impl(ComposeEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ComposeEmailViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ComposeEmailViewModel.Factory> create(
      ComposeEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComposeEmailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ComposeEmailViewModel.Factory> createFactoryProvider(
      ComposeEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComposeEmailViewModel_Factory_Impl(delegateFactory));
  }
}
