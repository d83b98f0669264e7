/*
 * Builds ConversationsWebViewViewModel from six providers: the conversation ID and its type, the
 * app host, the session repository, the report and the web view repository. get pulls one value
 * from each provider at call time and passes them to newInstance in constructor order, so each
 * call yields a new view model from current provider values. The static create and newInstance
 * methods serve wiring code that either needs the factory itself or already holds the values.
 */
package com.hubspot.android.conversations.webview.ui;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.conversations.webview.events.ConversationsWebViewReport;
import com.hubspot.android.conversations.webview.integration.ConversationsIdType;
import com.hubspot.android.conversations.webview.repository.ConversationsWebViewRepository;
import com.hubspot.android.network.integration.host.AppHostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsWebViewViewModel_Factory implements Factory<ConversationsWebViewViewModel> {
  /**
   * The ID arrives as a boxed Long and is passed through without conversion.
   */
  private final Provider<Long> idProvider;

  private final Provider<ConversationsIdType> idTypeProvider;

  private final Provider<AppHostProvider> appHostProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConversationsWebViewReport> conversationsWebViewReportProvider;

  private final Provider<ConversationsWebViewRepository> conversationsWebViewRepositoryProvider;

  public ConversationsWebViewViewModel_Factory(Provider<Long> idProvider,
      Provider<ConversationsIdType> idTypeProvider, Provider<AppHostProvider> appHostProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConversationsWebViewReport> conversationsWebViewReportProvider,
      Provider<ConversationsWebViewRepository> conversationsWebViewRepositoryProvider) {
    this.idProvider = idProvider;
    this.idTypeProvider = idTypeProvider;
    this.appHostProvider = appHostProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.conversationsWebViewReportProvider = conversationsWebViewReportProvider;
    this.conversationsWebViewRepositoryProvider = conversationsWebViewRepositoryProvider;
  }

  @Override
  public ConversationsWebViewViewModel get() {
    // Nothing is cached here, so every call queries all six providers again. Argument positions
    // must match the newInstance parameter list.
    return newInstance(idProvider.get(), idTypeProvider.get(), appHostProvider.get(), sessionRepositoryProvider.get(), conversationsWebViewReportProvider.get(), conversationsWebViewRepositoryProvider.get());
  }

  public static ConversationsWebViewViewModel_Factory create(Provider<Long> idProvider,
      Provider<ConversationsIdType> idTypeProvider, Provider<AppHostProvider> appHostProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConversationsWebViewReport> conversationsWebViewReportProvider,
      Provider<ConversationsWebViewRepository> conversationsWebViewRepositoryProvider) {
    return new ConversationsWebViewViewModel_Factory(idProvider, idTypeProvider, appHostProvider, sessionRepositoryProvider, conversationsWebViewReportProvider, conversationsWebViewRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order, with no checks
   * or defaults.
   */
  public static ConversationsWebViewViewModel newInstance(Long id,
      ConversationsIdType idType, AppHostProvider appHost, SessionRepository sessionRepository,
      ConversationsWebViewReport conversationsWebViewReport,
      ConversationsWebViewRepository conversationsWebViewRepository) {
    return new ConversationsWebViewViewModel(id, idType, appHost, sessionRepository, conversationsWebViewReport, conversationsWebViewRepository);
  }
}
