/*
 * Builds ActivityStreamViewModel instances from a tracker provider. get asks the provider for a
 * tracker on every call and passes it to newInstance, so each call yields a new view model.
 */
package com.hubspot.android.sales.activity.ui.bundle;

import com.hubspot.android.sales.activity.ActivityStreamTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStreamViewModel_Factory implements Factory<ActivityStreamViewModel> {
  private final Provider<ActivityStreamTracker> trackerProvider;

  public ActivityStreamViewModel_Factory(Provider<ActivityStreamTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ActivityStreamViewModel get() {
    return newInstance(trackerProvider.get());
  }

  public static ActivityStreamViewModel_Factory create(
      Provider<ActivityStreamTracker> trackerProvider) {
    return new ActivityStreamViewModel_Factory(trackerProvider);
  }

  /**
   * Lets a caller that already holds a tracker build the view model without going through the
   * provider.
   */
  public static ActivityStreamViewModel newInstance(ActivityStreamTracker tracker) {
    return new ActivityStreamViewModel(tracker);
  }
}
