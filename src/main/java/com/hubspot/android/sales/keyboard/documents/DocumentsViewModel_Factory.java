/*
 * Wires a DocumentsViewModel from a ShareUseCase, a KeyboardTracker and a
 * DocumentPagedListViewModelComposite. Each get() resolves the three providers and builds a new
 * view model through newInstance. The composite it receives comes from whatever binding backs
 * pagedListViewModelCompositeProvider.
 */
package com.hubspot.android.sales.keyboard.documents;

import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<KeyboardTracker> trackerProvider;

  private final Provider<DocumentPagedListViewModelComposite> pagedListViewModelCompositeProvider;

  public DocumentsViewModel_Factory(Provider<ShareUseCase> shareUseCaseProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<DocumentPagedListViewModelComposite> pagedListViewModelCompositeProvider) {
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.pagedListViewModelCompositeProvider = pagedListViewModelCompositeProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // The tracker passed here and any tracker inside the composite come from separate provider
    // calls, so they are the same object only if the tracker's provider hands back one shared
    // instance.
    return newInstance(shareUseCaseProvider.get(), trackerProvider.get(), pagedListViewModelCompositeProvider.get());
  }

  public static DocumentsViewModel_Factory create(Provider<ShareUseCase> shareUseCaseProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<DocumentPagedListViewModelComposite> pagedListViewModelCompositeProvider) {
    return new DocumentsViewModel_Factory(shareUseCaseProvider, trackerProvider, pagedListViewModelCompositeProvider);
  }

  public static DocumentsViewModel newInstance(ShareUseCase shareUseCase,
      KeyboardTracker tracker, DocumentPagedListViewModelComposite pagedListViewModelComposite) {
    return new DocumentsViewModel(shareUseCase, tracker, pagedListViewModelComposite);
  }
}
