/*
 * Builds FinalReviewViewModel objects for Dagger from a BizCardApi and a BizCardMonitor, fetching
 * each one from its provider on every get(). create() wraps the two providers, and newInstance()
 * builds a view model directly from existing values.
 */
package com.hubspot.bizcard.ui.review;

import com.hubspot.bizcard.monitor.BizCardMonitor;
import com.hubspot.bizcard.network.BizCardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalReviewViewModel_Factory implements Factory<FinalReviewViewModel> {
  private final Provider<BizCardApi> bizCardApiProvider;

  private final Provider<BizCardMonitor> monitorProvider;

  public FinalReviewViewModel_Factory(Provider<BizCardApi> bizCardApiProvider,
      Provider<BizCardMonitor> monitorProvider) {
    this.bizCardApiProvider = bizCardApiProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public FinalReviewViewModel get() {
    // The API provider is queried before the monitor provider, in argument order, and a new view
    // model is built every time.
    return newInstance(bizCardApiProvider.get(), monitorProvider.get());
  }

  public static FinalReviewViewModel_Factory create(Provider<BizCardApi> bizCardApiProvider,
      Provider<BizCardMonitor> monitorProvider) {
    return new FinalReviewViewModel_Factory(bizCardApiProvider, monitorProvider);
  }

  public static FinalReviewViewModel newInstance(BizCardApi bizCardApi, BizCardMonitor monitor) {
    return new FinalReviewViewModel(bizCardApi, monitor);
  }
}
