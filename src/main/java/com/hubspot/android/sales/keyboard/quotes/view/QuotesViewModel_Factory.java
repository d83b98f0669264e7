/*
 * Creates QuotesViewModel objects for Dagger from a keyboard tracker and a
 * QuotesPagedListViewModelComposite, each taken from its stored provider when get is called. The
 * composite it receives is what carries the quotes use case into the view model, since the
 * composite's constructor takes that use case.
 */
package com.hubspot.android.sales.keyboard.quotes.view;

import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesViewModel_Factory implements Factory<QuotesViewModel> {
  private final Provider<KeyboardTracker> trackerProvider;

  private final Provider<QuotesPagedListViewModelComposite> pagedListViewModelCompositeProvider;

  public QuotesViewModel_Factory(
      Provider<KeyboardTracker> trackerProvider,
      Provider<QuotesPagedListViewModelComposite> pagedListViewModelCompositeProvider) {
    this.trackerProvider = trackerProvider;
    this.pagedListViewModelCompositeProvider = pagedListViewModelCompositeProvider;
  }

  @Override
  public QuotesViewModel get() {
    // Tracker first, then composite, matching the parameter order of the QuotesViewModel
    // constructor.
    return newInstance(trackerProvider.get(), pagedListViewModelCompositeProvider.get());
  }

  public static QuotesViewModel_Factory create(Provider<KeyboardTracker> trackerProvider,
      Provider<QuotesPagedListViewModelComposite> pagedListViewModelCompositeProvider) {
    return new QuotesViewModel_Factory(trackerProvider, pagedListViewModelCompositeProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get delegates here.
   */
  public static QuotesViewModel newInstance(KeyboardTracker tracker,
      QuotesPagedListViewModelComposite pagedListViewModelComposite) {
    return new QuotesViewModel(tracker, pagedListViewModelComposite);
  }
}
