/*
 * Creates SnippetsViewModel objects from four providers: the fragment's SnippetsBundle, the
 * interactor, the mapper and the monitor. get resolves them in that order and passes them to
 * newInstance, which forwards them unchanged to the view model's constructor. create builds the
 * factory itself from the same four providers.
 */
package com.hubspot.android.crm.snippets.ui;

import com.hubspot.android.crm.snippets.SnippetsInteractor;
import com.hubspot.android.crm.snippets.SnippetsMapper;
import com.hubspot.android.crm.snippets.SnippetsMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnippetsViewModel_Factory implements Factory<SnippetsViewModel> {
  /**
   * The bundle type is nested in SnippetsFragment, and each view model takes whatever bundle this
   * provider returns when get runs.
   */
  private final Provider<SnippetsFragment.SnippetsBundle> bundleProvider;

  private final Provider<SnippetsInteractor> interactorProvider;

  private final Provider<SnippetsMapper> mapperProvider;

  private final Provider<SnippetsMonitor> monitorProvider;

  public SnippetsViewModel_Factory(Provider<SnippetsFragment.SnippetsBundle> bundleProvider,
      Provider<SnippetsInteractor> interactorProvider, Provider<SnippetsMapper> mapperProvider,
      Provider<SnippetsMonitor> monitorProvider) {
    this.bundleProvider = bundleProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public SnippetsViewModel get() {
    // Each call resolves all four providers and returns a new view model; nothing is cached in
    // this factory.
    return newInstance(bundleProvider.get(), interactorProvider.get(), mapperProvider.get(), monitorProvider.get());
  }

  public static SnippetsViewModel_Factory create(
      Provider<SnippetsFragment.SnippetsBundle> bundleProvider,
      Provider<SnippetsInteractor> interactorProvider, Provider<SnippetsMapper> mapperProvider,
      Provider<SnippetsMonitor> monitorProvider) {
    return new SnippetsViewModel_Factory(bundleProvider, interactorProvider, mapperProvider, monitorProvider);
  }

  public static SnippetsViewModel newInstance(SnippetsFragment.SnippetsBundle bundle,
      SnippetsInteractor interactor, SnippetsMapper mapper, SnippetsMonitor monitor) {
    return new SnippetsViewModel(bundle, interactor, mapper, monitor);
  }
}
