/*
 * Assembles ConversationsIntegrationImpl from four dependencies: a session repository, a
 * conversations web-view integration, a conversations feature and a gates repository. Each sits
 * behind its own Provider field, and none is resolved until get() runs, so creating this factory
 * builds nothing beneath it. get() resolves all four and passes them to newInstance, the single
 * place the constructor is called; create() takes the same providers in the same order as the
 * constructor.
 */
package com.hubspot.android.conversations.integration;

import com.hubspot.android.auth.repositories.GatesRepository;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.conversations.webview.integration.ConversationsWebViewIntegration;
import com.hubspot.android.reactnative.integration.ConversationsFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsIntegrationImpl_Factory implements Factory<ConversationsIntegrationImpl> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConversationsWebViewIntegration> conversationsWebViewIntegrationProvider;

  private final Provider<ConversationsFeature> conversationsFeatureProvider;

  private final Provider<GatesRepository> gatesRepositoryProvider;

  /**
   * The parameter order here matches create() and newInstance(), and every provider has a distinct
   * type, so swapping two arguments fails to compile.
   */
  public ConversationsIntegrationImpl_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConversationsWebViewIntegration> conversationsWebViewIntegrationProvider,
      Provider<ConversationsFeature> conversationsFeatureProvider,
      Provider<GatesRepository> gatesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.conversationsWebViewIntegrationProvider = conversationsWebViewIntegrationProvider;
    this.conversationsFeatureProvider = conversationsFeatureProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
  }

  @Override
  public ConversationsIntegrationImpl get() {
    // Arguments are evaluated left to right, so the session repository is obtained first and the
    // gates repository last; if a provider throws, the call stops before later providers are
    // queried and before any integration is built.
    return newInstance(sessionRepositoryProvider.get(), conversationsWebViewIntegrationProvider.get(), conversationsFeatureProvider.get(), gatesRepositoryProvider.get());
  }

  public static ConversationsIntegrationImpl_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConversationsWebViewIntegration> conversationsWebViewIntegrationProvider,
      Provider<ConversationsFeature> conversationsFeatureProvider,
      Provider<GatesRepository> gatesRepositoryProvider) {
    return new ConversationsIntegrationImpl_Factory(sessionRepositoryProvider, conversationsWebViewIntegrationProvider, conversationsFeatureProvider, gatesRepositoryProvider);
  }

  public static ConversationsIntegrationImpl newInstance(SessionRepository sessionRepository,
      ConversationsWebViewIntegration conversationsWebViewIntegration,
      ConversationsFeature conversationsFeature, GatesRepository gatesRepository) {
    return new ConversationsIntegrationImpl(sessionRepository, conversationsWebViewIntegration, conversationsFeature, gatesRepository);
  }
}
