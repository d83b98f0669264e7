/*
 * Builds SnippetPagedListViewModelComposite objects from a GetSnippetsUseCase, a SessionRepository
 * and a KeyboardTracker. The three providers are kept from construction. get() resolves them in
 * that order and passes them to newInstance, which calls the constructor, so each call makes a new
 * composite.
 */
package com.hubspot.android.sales.keyboard.snippets.ui;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.keyboard.snippets.GetSnippetsUseCase;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnippetPagedListViewModelComposite_Factory implements Factory<SnippetPagedListViewModelComposite> {
  /**
   * Each get() asks this provider again. Whether separate composites share one use case depends on
   * how GetSnippetsUseCase is bound, not on this class.
   */
  private final Provider<GetSnippetsUseCase> useCaseProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<KeyboardTracker> trackerProvider;

  public SnippetPagedListViewModelComposite_Factory(Provider<GetSnippetsUseCase> useCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KeyboardTracker> trackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SnippetPagedListViewModelComposite get() {
    return newInstance(useCaseProvider.get(), sessionRepositoryProvider.get(), trackerProvider.get());
  }

  public static SnippetPagedListViewModelComposite_Factory create(
      Provider<GetSnippetsUseCase> useCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KeyboardTracker> trackerProvider) {
    return new SnippetPagedListViewModelComposite_Factory(useCaseProvider, sessionRepositoryProvider, trackerProvider);
  }

  /**
   * Takes ready-made values and skips the providers, for callers that already hold the parts.
   */
  public static SnippetPagedListViewModelComposite newInstance(GetSnippetsUseCase useCase,
      SessionRepository sessionRepository, KeyboardTracker tracker) {
    return new SnippetPagedListViewModelComposite(useCase, sessionRepository, tracker);
  }
}
