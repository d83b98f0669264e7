/*
 * Creates a QuotesListViewModel from three dependencies: the list fragment's params, a
 * QuotesInteractor and a QuotesMonitor. get() resolves all three providers and passes them to
 * newInstance, so every call constructs a new view model.
 */
package com.hubspot.android.crm.quotes.list;

import com.hubspot.android.crm.quotes.QuotesInteractor;
import com.hubspot.android.crm.quotes.QuotesMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesListViewModel_Factory implements Factory<QuotesListViewModel> {
  private final Provider<QuotesListFragment.QuotesListFragmentParams> paramsProvider;

  private final Provider<QuotesInteractor> interactorProvider;

  private final Provider<QuotesMonitor> monitorProvider;

  public QuotesListViewModel_Factory(Provider<QuotesListFragment.QuotesListFragmentParams> paramsProvider,
      Provider<QuotesInteractor> interactorProvider, Provider<QuotesMonitor> monitorProvider) {
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public QuotesListViewModel get() {
    // Java evaluates arguments left to right, so paramsProvider is resolved before
    // interactorProvider and monitorProvider.
    return newInstance(paramsProvider.get(), interactorProvider.get(), monitorProvider.get());
  }

  public static QuotesListViewModel_Factory create(
      Provider<QuotesListFragment.QuotesListFragmentParams> paramsProvider,
      Provider<QuotesInteractor> interactorProvider, Provider<QuotesMonitor> monitorProvider) {
    return new QuotesListViewModel_Factory(paramsProvider, interactorProvider, monitorProvider);
  }

  /**
   * This static constructor path serves callers that already hold the three values and passes them
   * through to the constructor unchanged.
   */
  public static QuotesListViewModel newInstance(QuotesListFragment.QuotesListFragmentParams params,
      QuotesInteractor interactor, QuotesMonitor monitor) {
    return new QuotesListViewModel(params, interactor, monitor);
  }
}
