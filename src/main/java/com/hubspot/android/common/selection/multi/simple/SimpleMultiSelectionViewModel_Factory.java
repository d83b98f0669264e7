/*
 * Supplies SimpleMultiSelectionViewModel objects to Dagger from a single bundle provider: get()
 * pulls a bundle and hands it to newInstance, which calls the constructor, so each get() yields a
 * fresh view model.
 */
package com.hubspot.android.common.selection.multi.simple;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleMultiSelectionViewModel_Factory implements Factory<SimpleMultiSelectionViewModel> {
  /**
   * Read again on each get() rather than once at construction, so the bundle is resolved only when
   * a view model is built.
   */
  private final Provider<SimpleMultiSelectionFragment.SimpleMultiSelectionBundle> bundleProvider;

  public SimpleMultiSelectionViewModel_Factory(
      Provider<SimpleMultiSelectionFragment.SimpleMultiSelectionBundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SimpleMultiSelectionViewModel get() {
    return newInstance(bundleProvider.get());
  }

  public static SimpleMultiSelectionViewModel_Factory create(
      Provider<SimpleMultiSelectionFragment.SimpleMultiSelectionBundle> bundleProvider) {
    return new SimpleMultiSelectionViewModel_Factory(bundleProvider);
  }

  public static SimpleMultiSelectionViewModel newInstance(
      SimpleMultiSelectionFragment.SimpleMultiSelectionBundle bundle) {
    return new SimpleMultiSelectionViewModel(bundle);
  }
}
