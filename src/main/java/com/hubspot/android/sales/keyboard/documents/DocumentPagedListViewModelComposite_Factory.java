/*
 * Builds DocumentPagedListViewModelComposite objects from three providers: one for a
 * DocumentsUseCase, one for a KeyboardTracker and one for a SessionRepository. create() and the
 * constructor only store the providers. get() resolves each provider and hands the results to
 * newInstance, which calls the composite's constructor, so each get() yields a new composite.
 */
package com.hubspot.android.sales.keyboard.documents;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentPagedListViewModelComposite_Factory implements Factory<DocumentPagedListViewModelComposite> {
  private final Provider<DocumentsUseCase> useCaseProvider;

  private final Provider<KeyboardTracker> trackerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public DocumentPagedListViewModelComposite_Factory(Provider<DocumentsUseCase> useCaseProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DocumentPagedListViewModelComposite get() {
    // Each provider is asked once per call, in the same order as the composite's constructor takes
    // its arguments.
    return newInstance(useCaseProvider.get(), trackerProvider.get(), sessionRepositoryProvider.get());
  }

  public static DocumentPagedListViewModelComposite_Factory create(
      Provider<DocumentsUseCase> useCaseProvider, Provider<KeyboardTracker> trackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new DocumentPagedListViewModelComposite_Factory(useCaseProvider, trackerProvider, sessionRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the composite without any
   * providers.
   */
  public static DocumentPagedListViewModelComposite newInstance(DocumentsUseCase useCase,
      KeyboardTracker tracker, SessionRepository sessionRepository) {
    return new DocumentPagedListViewModelComposite(useCase, tracker, sessionRepository);
  }
}
