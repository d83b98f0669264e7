/*
 * Builds SnippetsViewModel objects from a GetSnippetsUseCase, a KeyboardTracker and a
 * SnippetPagedListViewModelComposite. The constructor and create() only store providers. get()
 * resolves them in that order and forwards the results through newInstance to the view model
 * constructor.
 */
package com.hubspot.android.sales.keyboard.snippets.ui;

import com.hubspot.android.sales.keyboard.snippets.GetSnippetsUseCase;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnippetsViewModel_Factory implements Factory<SnippetsViewModel> {
  private final Provider<GetSnippetsUseCase> getSnippetsUseCaseProvider;

  private final Provider<KeyboardTracker> trackerProvider;

  /**
   * A composite may itself be built from a GetSnippetsUseCase, so one get() here can request the
   * use case twice. Whether both requests return the same object is decided by how that type is
   * bound.
   */
  private final Provider<SnippetPagedListViewModelComposite> pagedListViewModelCompositeProvider;

  public SnippetsViewModel_Factory(Provider<GetSnippetsUseCase> getSnippetsUseCaseProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<SnippetPagedListViewModelComposite> pagedListViewModelCompositeProvider) {
    this.getSnippetsUseCaseProvider = getSnippetsUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.pagedListViewModelCompositeProvider = pagedListViewModelCompositeProvider;
  }

  @Override
  public SnippetsViewModel get() {
    return newInstance(getSnippetsUseCaseProvider.get(), trackerProvider.get(), pagedListViewModelCompositeProvider.get());
  }

  public static SnippetsViewModel_Factory create(
      Provider<GetSnippetsUseCase> getSnippetsUseCaseProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<SnippetPagedListViewModelComposite> pagedListViewModelCompositeProvider) {
    return new SnippetsViewModel_Factory(getSnippetsUseCaseProvider, trackerProvider, pagedListViewModelCompositeProvider);
  }

  /**
   * Arguments reach the constructor unchanged and in this order.
   */
  public static SnippetsViewModel newInstance(GetSnippetsUseCase getSnippetsUseCase,
      KeyboardTracker tracker,
      SnippetPagedListViewModelComposite pagedListViewModelComposite) {
    return new SnippetsViewModel(getSnippetsUseCase, tracker, pagedListViewModelComposite);
  }
}
