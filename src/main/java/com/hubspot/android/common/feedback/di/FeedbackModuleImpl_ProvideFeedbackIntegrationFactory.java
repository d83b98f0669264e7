/*
 * Builds the FeedbackIntegration binding by delegating to FeedbackModuleImpl. get() resolves a
 * FeedbackHistoryRepository and a DelightfulActionLogger, in that order, and passes both to the
 * module's provideFeedbackIntegration. The result must be non-null or the call throws. Which
 * repository and logger instances arrive depends on how the component binds them.
 */
package com.hubspot.android.common.feedback.di;

import com.hubspot.android.common.feedback.FeedbackHistoryRepository;
import com.hubspot.android.common.feedback.delightfulactions.DelightfulActionLogger;
import com.hubspot.android.common.feedback.integration.FeedbackIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModuleImpl_ProvideFeedbackIntegrationFactory implements Factory<FeedbackIntegration> {
  /**
   * Holds the module so that provideFeedbackIntegration, an instance method, can be invoked on it.
   */
  private final FeedbackModuleImpl module;

  private final Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider;

  private final Provider<DelightfulActionLogger> delightfulActionLoggerProvider;

  public FeedbackModuleImpl_ProvideFeedbackIntegrationFactory(FeedbackModuleImpl module,
      Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider,
      Provider<DelightfulActionLogger> delightfulActionLoggerProvider) {
    this.module = module;
    this.feedbackHistoryRepositoryProvider = feedbackHistoryRepositoryProvider;
    this.delightfulActionLoggerProvider = delightfulActionLoggerProvider;
  }

  @Override
  public FeedbackIntegration get() {
    // Resolution order is the history repository first, then the logger. An exception from either
    // provider stops the call before the module runs.
    return provideFeedbackIntegration(module, feedbackHistoryRepositoryProvider.get(), delightfulActionLoggerProvider.get());
  }

  /**
   * create() only stores references, so building the factory does not touch the repository or the
   * logger.
   */
  public static FeedbackModuleImpl_ProvideFeedbackIntegrationFactory create(
      FeedbackModuleImpl module,
      Provider<FeedbackHistoryRepository> feedbackHistoryRepositoryProvider,
      Provider<DelightfulActionLogger> delightfulActionLoggerProvider) {
    return new FeedbackModuleImpl_ProvideFeedbackIntegrationFactory(module, feedbackHistoryRepositoryProvider, delightfulActionLoggerProvider);
  }

  public static FeedbackIntegration provideFeedbackIntegration(FeedbackModuleImpl instance,
      FeedbackHistoryRepository feedbackHistoryRepository,
      DelightfulActionLogger delightfulActionLogger) {
    // A null from the module method throws NullPointerException, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackIntegration(feedbackHistoryRepository, delightfulActionLogger));
  }
}
