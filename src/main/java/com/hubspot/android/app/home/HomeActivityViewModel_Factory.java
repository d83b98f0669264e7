/*
 * Creates a HomeActivityViewModel from a Session, ConversationsIntegration, FeedbackIntegration
 * and GatesRepository. The four Providers are stored at construction, and each get call resolves
 * all four in a fixed order and passes them to the constructor, so this class caches no view
 * model. create wraps the providers in a factory, while newInstance takes values that are already
 * resolved, for callers that build the view model themselves.
 */
package com.hubspot.android.app.home;

import com.hubspot.android.auth.models.Session;
import com.hubspot.android.auth.repositories.GatesRepository;
import com.hubspot.android.common.feedback.integration.FeedbackIntegration;
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  private final Provider<Session> sessionProvider;

  private final Provider<ConversationsIntegration> conversationsIntegrationProvider;

  private final Provider<FeedbackIntegration> feedbackIntegrationProvider;

  private final Provider<GatesRepository> gatesRepositoryProvider;

  public HomeActivityViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ConversationsIntegration> conversationsIntegrationProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider,
      Provider<GatesRepository> gatesRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.conversationsIntegrationProvider = conversationsIntegrationProvider;
    this.feedbackIntegrationProvider = feedbackIntegrationProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
  }

  /**
   * The order in which the Providers are resolved matches the constructor's parameter order. If
   * the constructor changes, this call and newInstance must both change with it.
   */
  @Override
  public HomeActivityViewModel get() {
    return newInstance(sessionProvider.get(), conversationsIntegrationProvider.get(), feedbackIntegrationProvider.get(), gatesRepositoryProvider.get());
  }

  public static HomeActivityViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ConversationsIntegration> conversationsIntegrationProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider,
      Provider<GatesRepository> gatesRepositoryProvider) {
    return new HomeActivityViewModel_Factory(sessionProvider, conversationsIntegrationProvider, feedbackIntegrationProvider, gatesRepositoryProvider);
  }

  /**
   * Makes no null checks, so whatever values are passed reach the view model constructor
   * unchanged.
   */
  public static HomeActivityViewModel newInstance(Session session,
      ConversationsIntegration conversationsIntegration,
      FeedbackIntegration feedbackIntegration, GatesRepository gatesRepository) {
    return new HomeActivityViewModel(session, conversationsIntegration, feedbackIntegration, gatesRepository);
  }
}
