/*
 * Supplies WootricLifecycleObserver instances to Dagger from four providers: the Wootric client,
 * the current Session, the feedback history repository and build info. get resolves each provider
 * and passes the values to newInstance, which invokes the constructor. create builds the factory
 * from the same providers. Only the providers are kept, so every get call yields a fresh observer.
 */
package com.hubspot.android.common.feedback.wootric;

import com.hubspot.android.auth.models.Session;
import com.hubspot.android.common.feedback.FeedbackHistoryRepository;
import com.hubspot.android.network.integration.BuildInfo;
import com.wootric.androidsdk.Wootric;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WootricLifecycleObserver_Factory implements Factory<WootricLifecycleObserver> {
  private final Provider<Wootric> wootricProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public WootricLifecycleObserver_Factory(Provider<Wootric> wootricProvider,
      Provider<Session> sessionProvider,
      Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.wootricProvider = wootricProvider;
    this.sessionProvider = sessionProvider;
    this.feedbackHistoryRepositoryProvider = feedbackHistoryRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public WootricLifecycleObserver get() {
    // Session is resolved at call time rather than when the factory is built, so an observer
    // created later receives whatever session the provider returns at that moment.
    return newInstance(wootricProvider.get(), sessionProvider.get(), feedbackHistoryRepositoryProvider.get(), buildInfoProvider.get());
  }

  public static WootricLifecycleObserver_Factory create(Provider<Wootric> wootricProvider,
      Provider<Session> sessionProvider,
      Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new WootricLifecycleObserver_Factory(wootricProvider, sessionProvider, feedbackHistoryRepositoryProvider, buildInfoProvider);
  }

  /**
   * Used directly when the four dependencies are already at hand, bypassing the providers.
   */
  public static WootricLifecycleObserver newInstance(Wootric wootric, Session session,
      FeedbackHistoryRepository feedbackHistoryRepository, BuildInfo buildInfo) {
    return new WootricLifecycleObserver(wootric, session, feedbackHistoryRepository, buildInfo);
  }
}
