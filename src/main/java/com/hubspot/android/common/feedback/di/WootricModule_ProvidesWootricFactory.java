/*
 * Supplies the Wootric object from WootricModule to Dagger. get() resolves the current
 * FragmentActivity and the FeedbackHistoryRepository, passes both to the module's providesWootric
 * and rejects a null result. Because the activity comes from a provider, this factory can only
 * produce a value where a FragmentActivity binding is available.
 */
package com.hubspot.android.common.feedback.di;

import androidx.fragment.app.FragmentActivity;

import com.hubspot.android.common.feedback.FeedbackHistoryRepository;
import com.wootric.androidsdk.Wootric;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WootricModule_ProvidesWootricFactory implements Factory<Wootric> {
  private final WootricModule module;

  /**
   * Queried on every get(), so each call receives whichever activity the binding returns at that
   * moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider;

  public WootricModule_ProvidesWootricFactory(WootricModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.feedbackHistoryRepositoryProvider = feedbackHistoryRepositoryProvider;
  }

  @Override
  public Wootric get() {
    return providesWootric(module, activityProvider.get(), feedbackHistoryRepositoryProvider.get());
  }

  public static WootricModule_ProvidesWootricFactory create(WootricModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider) {
    return new WootricModule_ProvidesWootricFactory(module, activityProvider, feedbackHistoryRepositoryProvider);
  }

  public static Wootric providesWootric(WootricModule instance, FragmentActivity activity,
      FeedbackHistoryRepository feedbackHistoryRepository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesWootric(activity, feedbackHistoryRepository));
  }
}
