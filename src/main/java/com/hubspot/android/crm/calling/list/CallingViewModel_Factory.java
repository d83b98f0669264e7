/*
 * Builds CallingViewModel from the fragment's CallingBundle, a CallingInteractor and a
 * CallingMonitor. get() resolves all three providers and newInstance passes them to the
 * constructor.
 */
package com.hubspot.android.crm.calling.list;

import com.hubspot.android.crm.calling.monitor.CallingMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallingViewModel_Factory implements Factory<CallingViewModel> {
  /**
   * This is the same CallingBundle type that CallingFragment_MembersInjector assigns to the
   * fragment.
   */
  private final Provider<CallingFragment.CallingBundle> bundleProvider;

  private final Provider<CallingInteractor> interactorProvider;

  private final Provider<CallingMonitor> monitorProvider;

  public CallingViewModel_Factory(Provider<CallingFragment.CallingBundle> bundleProvider,
      Provider<CallingInteractor> interactorProvider, Provider<CallingMonitor> monitorProvider) {
    this.bundleProvider = bundleProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CallingViewModel get() {
    // Resolving the interactor provider can in turn build CallingInteractor and the use case
    // beneath it, so one get() may construct several objects.
    return newInstance(bundleProvider.get(), interactorProvider.get(), monitorProvider.get());
  }

  public static CallingViewModel_Factory create(
      Provider<CallingFragment.CallingBundle> bundleProvider,
      Provider<CallingInteractor> interactorProvider, Provider<CallingMonitor> monitorProvider) {
    return new CallingViewModel_Factory(bundleProvider, interactorProvider, monitorProvider);
  }

  public static CallingViewModel newInstance(CallingFragment.CallingBundle bundle,
      CallingInteractor interactor, CallingMonitor monitor) {
    return new CallingViewModel(bundle, interactor, monitor);
  }
}
