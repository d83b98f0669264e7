/*
 * Supplies ConversationsWebViewIntegrationImpl built from a ConversationsWebViewRepository and a
 * ConversationsWebViewReport. get() resolves both providers on each call and delegates to
 * newInstance, which invokes the constructor, so every call returns a distinct integration object
 * even if the providers return shared dependencies.
 */
package com.hubspot.android.conversations.webview;

import com.hubspot.android.conversations.webview.events.ConversationsWebViewReport;
import com.hubspot.android.conversations.webview.repository.ConversationsWebViewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsWebViewIntegrationImpl_Factory implements Factory<ConversationsWebViewIntegrationImpl> {
  private final Provider<ConversationsWebViewRepository> conversationsWebViewRepositoryProvider;

  /**
   * Read on each get() rather than cached, so the report used is whatever the provider yields at
   * that moment.
   */
  private final Provider<ConversationsWebViewReport> conversationsWebViewReportProvider;

  public ConversationsWebViewIntegrationImpl_Factory(
      Provider<ConversationsWebViewRepository> conversationsWebViewRepositoryProvider,
      Provider<ConversationsWebViewReport> conversationsWebViewReportProvider) {
    this.conversationsWebViewRepositoryProvider = conversationsWebViewRepositoryProvider;
    this.conversationsWebViewReportProvider = conversationsWebViewReportProvider;
  }

  @Override
  public ConversationsWebViewIntegrationImpl get() {
    // The repository is fetched before the report, following Java's left-to-right argument
    // evaluation.
    return newInstance(conversationsWebViewRepositoryProvider.get(), conversationsWebViewReportProvider.get());
  }

  public static ConversationsWebViewIntegrationImpl_Factory create(
      Provider<ConversationsWebViewRepository> conversationsWebViewRepositoryProvider,
      Provider<ConversationsWebViewReport> conversationsWebViewReportProvider) {
    // Only stores the providers; no dependency is resolved until get() is called on the returned
    // factory.
    return new ConversationsWebViewIntegrationImpl_Factory(conversationsWebViewRepositoryProvider, conversationsWebViewReportProvider);
  }

  public static ConversationsWebViewIntegrationImpl newInstance(
      ConversationsWebViewRepository conversationsWebViewRepository,
      ConversationsWebViewReport conversationsWebViewReport) {
    return new ConversationsWebViewIntegrationImpl(conversationsWebViewRepository, conversationsWebViewReport);
  }
}
