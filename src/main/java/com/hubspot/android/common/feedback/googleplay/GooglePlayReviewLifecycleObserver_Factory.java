/*
 * Builds GooglePlayReviewLifecycleObserver instances for Dagger. It holds one Provider per
 * constructor argument and resolves them only when an instance is requested. get pulls the
 * activity, logger, feedback history repository, shared preferences and gates repository from
 * their providers and hands them to newInstance, which calls the constructor directly. create is
 * the static way to build the factory itself. The factory keeps no state beyond the five
 * providers, so each get call constructs a new observer.
 */
package com.hubspot.android.common.feedback.googleplay;

import android.app.Activity;
import android.content.SharedPreferences;

import com.hubspot.android.auth.repositories.GatesRepository;
import com.hubspot.android.common.feedback.FeedbackHistoryRepository;
import com.hubspot.android.common.feedback.delightfulactions.DelightfulActionLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayReviewLifecycleObserver_Factory implements Factory<GooglePlayReviewLifecycleObserver> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get runs; the Activity in
   * particular is looked up per call and not captured when the factory is constructed.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DelightfulActionLogger> delightfulActionLoggerProvider;

  private final Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GatesRepository> gatesRepositoryProvider;

  public GooglePlayReviewLifecycleObserver_Factory(Provider<Activity> activityProvider,
      Provider<DelightfulActionLogger> delightfulActionLoggerProvider,
      Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GatesRepository> gatesRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.delightfulActionLoggerProvider = delightfulActionLoggerProvider;
    this.feedbackHistoryRepositoryProvider = feedbackHistoryRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
  }

  @Override
  public GooglePlayReviewLifecycleObserver get() {
    // Each provider is queried once per call, in the same order as the observer's constructor
    // parameters, because newInstance passes the values by position.
    return newInstance(activityProvider.get(), delightfulActionLoggerProvider.get(), feedbackHistoryRepositoryProvider.get(), sharedPreferencesProvider.get(), gatesRepositoryProvider.get());
  }

  public static GooglePlayReviewLifecycleObserver_Factory create(
      Provider<Activity> activityProvider, Provider<DelightfulActionLogger> delightfulActionLoggerProvider,
      Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GatesRepository> gatesRepositoryProvider) {
    return new GooglePlayReviewLifecycleObserver_Factory(activityProvider, delightfulActionLoggerProvider, feedbackHistoryRepositoryProvider, sharedPreferencesProvider, gatesRepositoryProvider);
  }

  public static GooglePlayReviewLifecycleObserver newInstance(Activity activity,
      DelightfulActionLogger delightfulActionLogger,
      FeedbackHistoryRepository feedbackHistoryRepository, SharedPreferences sharedPreferences,
      GatesRepository gatesRepository) {
    // Lets callers that already hold all five dependencies build an observer without going through
    // any providers.
    return new GooglePlayReviewLifecycleObserver(activity, delightfulActionLogger, feedbackHistoryRepository, sharedPreferences, gatesRepository);
  }
}
