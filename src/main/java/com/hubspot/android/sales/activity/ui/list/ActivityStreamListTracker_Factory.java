/*
 * Supplies ActivityStreamListTracker instances by wrapping the ActivityStreamTracker taken from
 * the stored provider. get fetches a tracker and builds a new wrapper on every call, while
 * newInstance does the same for a tracker the caller already has.
 */
package com.hubspot.android.sales.activity.ui.list;

import com.hubspot.android.sales.activity.ActivityStreamTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStreamListTracker_Factory implements Factory<ActivityStreamListTracker> {
  private final Provider<ActivityStreamTracker> trackerProvider;

  public ActivityStreamListTracker_Factory(Provider<ActivityStreamTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ActivityStreamListTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static ActivityStreamListTracker_Factory create(
      Provider<ActivityStreamTracker> trackerProvider) {
    return new ActivityStreamListTracker_Factory(trackerProvider);
  }

  public static ActivityStreamListTracker newInstance(ActivityStreamTracker tracker) {
    return new ActivityStreamListTracker(tracker);
  }
}
