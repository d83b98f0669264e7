/*
 * Wires SimpleSelectionViewModel from a selection bundle and a SimpleSelectionItemMapper, both
 * drawn from providers on each get(). newInstance is the one place the constructor is called, so
 * get() and any direct caller build the view model the same way.
 */
package com.hubspot.android.common.selection.simple;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleSelectionViewModel_Factory implements Factory<SimpleSelectionViewModel> {
  private final Provider<SimpleSelectionFragment.SimpleSelectionBundle> bundleProvider;

  private final Provider<SimpleSelectionItemMapper> mapperProvider;

  public SimpleSelectionViewModel_Factory(
      Provider<SimpleSelectionFragment.SimpleSelectionBundle> bundleProvider,
      Provider<SimpleSelectionItemMapper> mapperProvider) {
    this.bundleProvider = bundleProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SimpleSelectionViewModel get() {
    // Nothing is cached in this factory, so each call obtains a new view model and asks
    // mapperProvider for a mapper again.
    return newInstance(bundleProvider.get(), mapperProvider.get());
  }

  public static SimpleSelectionViewModel_Factory create(
      Provider<SimpleSelectionFragment.SimpleSelectionBundle> bundleProvider,
      Provider<SimpleSelectionItemMapper> mapperProvider) {
    return new SimpleSelectionViewModel_Factory(bundleProvider, mapperProvider);
  }

  public static SimpleSelectionViewModel newInstance(
      SimpleSelectionFragment.SimpleSelectionBundle bundle, SimpleSelectionItemMapper mapper) {
    return new SimpleSelectionViewModel(bundle, mapper);
  }
}
