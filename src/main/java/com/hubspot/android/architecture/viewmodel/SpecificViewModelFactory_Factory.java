/*
 * Dagger factory that builds a new SpecificViewModelFactory on every get.
 */
package com.hubspot.android.architecture.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecificViewModelFactory_Factory<VM extends ViewModel> implements Factory<SpecificViewModelFactory<VM>> {
  private final Provider<VM> creatorProvider;

  public SpecificViewModelFactory_Factory(Provider<VM> creatorProvider) {
    this.creatorProvider = creatorProvider;
  }

  @Override
  public SpecificViewModelFactory<VM> get() {
    // The Provider is passed to the factory rather than a view model, so instances are obtained
    // only when the factory asks for one.
    return newInstance(creatorProvider);
  }

  public static <VM extends ViewModel> SpecificViewModelFactory_Factory<VM> create(
      Provider<VM> creatorProvider) {
    // Each create call makes a separate factory; no instance is shared.
    return new SpecificViewModelFactory_Factory<VM>(creatorProvider);
  }

  public static <VM extends ViewModel> SpecificViewModelFactory<VM> newInstance(
      Provider<VM> creator) {
    return new SpecificViewModelFactory<VM>(creator);
  }
}
