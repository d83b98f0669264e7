/*
 * Creates QuotesPagedListViewModelComposite objects for Dagger from providers of the quotes use
 * case, the keyboard tracker and the session repository. The providers are kept from construction.
 * Each get resolves all three and forwards them to newInstance, which calls the composite
 * constructor. Because GetQuotesUseCase is requested through a provider, it is obtained only when
 * get runs and not when the factory is built.
 */
package com.hubspot.android.sales.keyboard.quotes.view;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.keyboard.quotes.model.GetQuotesUseCase;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesPagedListViewModelComposite_Factory implements Factory<QuotesPagedListViewModelComposite> {
  private final Provider<GetQuotesUseCase> quotesUseCaseProvider;

  private final Provider<KeyboardTracker> trackerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public QuotesPagedListViewModelComposite_Factory(
      Provider<GetQuotesUseCase> quotesUseCaseProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.quotesUseCaseProvider = quotesUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public QuotesPagedListViewModelComposite get() {
    // The argument order must match the composite constructor: use case, then tracker, then
    // session repository.
    return newInstance(quotesUseCaseProvider.get(), trackerProvider.get(), sessionRepositoryProvider.get());
  }

  public static QuotesPagedListViewModelComposite_Factory create(
      Provider<GetQuotesUseCase> quotesUseCaseProvider, Provider<KeyboardTracker> trackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new QuotesPagedListViewModelComposite_Factory(quotesUseCaseProvider, trackerProvider, sessionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; no provider is
   * consulted.
   */
  public static QuotesPagedListViewModelComposite newInstance(GetQuotesUseCase quotesUseCase,
      KeyboardTracker tracker, SessionRepository sessionRepository) {
    return new QuotesPagedListViewModelComposite(quotesUseCase, tracker, sessionRepository);
  }
}
