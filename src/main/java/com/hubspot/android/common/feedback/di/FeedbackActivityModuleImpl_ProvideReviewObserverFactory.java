/*
 * Exposes the ReviewObserver produced by FeedbackActivityModuleImpl to Dagger. get() resolves a
 * GooglePlayReviewLifecycleObserver, hands it to the module's provideReviewObserver and checks
 * that the result is not null. create() and the constructor only keep the module and the provider.
 */
package com.hubspot.android.common.feedback.di;

import com.hubspot.android.common.feedback.googleplay.GooglePlayReviewLifecycleObserver;
import com.hubspot.android.common.feedback.integration.ReviewObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackActivityModuleImpl_ProvideReviewObserverFactory implements Factory<ReviewObserver> {
  private final FeedbackActivityModuleImpl module;

  /**
   * Nothing is requested from this provider until get() runs, and it is asked once per call.
   */
  private final Provider<GooglePlayReviewLifecycleObserver> inAppReviewLifecycleObserverProvider;

  public FeedbackActivityModuleImpl_ProvideReviewObserverFactory(
      FeedbackActivityModuleImpl module,
      Provider<GooglePlayReviewLifecycleObserver> inAppReviewLifecycleObserverProvider) {
    this.module = module;
    this.inAppReviewLifecycleObserverProvider = inAppReviewLifecycleObserverProvider;
  }

  @Override
  public ReviewObserver get() {
    // The observer is resolved first, so a failure in its provider stops the call before the
    // module method runs.
    return provideReviewObserver(module, inAppReviewLifecycleObserverProvider.get());
  }

  public static FeedbackActivityModuleImpl_ProvideReviewObserverFactory create(
      FeedbackActivityModuleImpl module,
      Provider<GooglePlayReviewLifecycleObserver> inAppReviewLifecycleObserverProvider) {
    return new FeedbackActivityModuleImpl_ProvideReviewObserverFactory(module, inAppReviewLifecycleObserverProvider);
  }

  public static ReviewObserver provideReviewObserver(FeedbackActivityModuleImpl instance,
      GooglePlayReviewLifecycleObserver inAppReviewLifecycleObserver) {
    // A null from the module method raises NullPointerException here, because ReviewObserver is
    // not a nullable binding.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewObserver(inAppReviewLifecycleObserver));
  }
}
