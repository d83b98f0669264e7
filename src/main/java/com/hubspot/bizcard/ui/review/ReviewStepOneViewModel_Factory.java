/*
 * Builds ReviewStepOneViewModel objects for Dagger, where a single lazily created factory returns
 * a new view model from each get().
 */
package com.hubspot.bizcard.ui.review;

import dagger.internal.Factory;

public final class ReviewStepOneViewModel_Factory implements Factory<ReviewStepOneViewModel> {
  @Override
  public ReviewStepOneViewModel get() {
    return newInstance();
  }

  public static ReviewStepOneViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewStepOneViewModel newInstance() {
    return new ReviewStepOneViewModel();
  }

  /**
   * Holder-class initialization guarantees that INSTANCE is created once, on first use by
   * create().
   */
  private static final class InstanceHolder {
    private static final ReviewStepOneViewModel_Factory INSTANCE = new ReviewStepOneViewModel_Factory();
  }
}
