/*
 * Creates a QuotesViewViewModel from three dependencies: the view fragment's params, a
 * QuotesInteractor and a QuotesMonitor. get() resolves all three providers and passes them to
 * newInstance, so every call constructs a new view model.
 */
package com.hubspot.android.crm.quotes.view;

import com.hubspot.android.crm.quotes.QuotesInteractor;
import com.hubspot.android.crm.quotes.QuotesMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesViewViewModel_Factory implements Factory<QuotesViewViewModel> {
  private final Provider<QuotesViewFragment.QuotesViewFragmentParams> paramsProvider;

  private final Provider<QuotesInteractor> interactorProvider;

  private final Provider<QuotesMonitor> monitorProvider;

  public QuotesViewViewModel_Factory(Provider<QuotesViewFragment.QuotesViewFragmentParams> paramsProvider,
      Provider<QuotesInteractor> interactorProvider, Provider<QuotesMonitor> monitorProvider) {
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public QuotesViewViewModel get() {
    // Java evaluates arguments left to right, so paramsProvider is resolved before
    // interactorProvider and monitorProvider.
    return newInstance(paramsProvider.get(), interactorProvider.get(), monitorProvider.get());
  }

  public static QuotesViewViewModel_Factory create(
      Provider<QuotesViewFragment.QuotesViewFragmentParams> paramsProvider,
      Provider<QuotesInteractor> interactorProvider, Provider<QuotesMonitor> monitorProvider) {
    return new QuotesViewViewModel_Factory(paramsProvider, interactorProvider, monitorProvider);
  }

  /**
   * This static constructor path serves callers that already hold the three values and passes them
   * through to the constructor unchanged.
   */
  public static QuotesViewViewModel newInstance(QuotesViewFragment.QuotesViewFragmentParams params,
      QuotesInteractor interactor, QuotesMonitor monitor) {
    return new QuotesViewViewModel(params, interactor, monitor);
  }
}
