/*
 * Assembles ActivityDetailsViewModel objects for Dagger from five providers: the activity
 * repository, the view-state mapper, the stream tracker, the stream monitor and the screen's
 * ActivityDetailsParams. get() resolves each provider once, left to right, and forwards the
 * results to newInstance. Every call therefore yields a new view model wired to whatever those
 * providers return at that moment.
 */
package com.hubspot.android.sales.activity.ui.activity;

import com.hubspot.android.sales.activity.ActivityStreamTracker;
import com.hubspot.android.sales.activity.monitor.ActivityStreamMonitor;
import com.hubspot.android.sales.activity.repository.activity.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDetailsViewModel_Factory implements Factory<ActivityDetailsViewModel> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<ActivityViewStateMapper> activityViewStateMapperProvider;

  private final Provider<ActivityStreamTracker> trackerProvider;

  private final Provider<ActivityStreamMonitor> monitorProvider;

  /**
   * Per-screen input. It is read at every get(), so a view model built later receives the params
   * current at that time, not the ones present when the factory was made.
   */
  private final Provider<ActivityDetailsParams> activityDetailsParamsProvider;

  public ActivityDetailsViewModel_Factory(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ActivityViewStateMapper> activityViewStateMapperProvider,
      Provider<ActivityStreamTracker> trackerProvider,
      Provider<ActivityStreamMonitor> monitorProvider,
      Provider<ActivityDetailsParams> activityDetailsParamsProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.activityViewStateMapperProvider = activityViewStateMapperProvider;
    this.trackerProvider = trackerProvider;
    this.monitorProvider = monitorProvider;
    this.activityDetailsParamsProvider = activityDetailsParamsProvider;
  }

  @Override
  public ActivityDetailsViewModel get() {
    return newInstance(activityRepositoryProvider.get(), activityViewStateMapperProvider.get(), trackerProvider.get(), monitorProvider.get(), activityDetailsParamsProvider.get());
  }

  public static ActivityDetailsViewModel_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<ActivityViewStateMapper> activityViewStateMapperProvider,
      Provider<ActivityStreamTracker> trackerProvider,
      Provider<ActivityStreamMonitor> monitorProvider,
      Provider<ActivityDetailsParams> activityDetailsParamsProvider) {
    return new ActivityDetailsViewModel_Factory(activityRepositoryProvider, activityViewStateMapperProvider, trackerProvider, monitorProvider, activityDetailsParamsProvider);
  }

  /**
   * Used by get() and by callers that already hold the five dependencies. It performs no checks,
   * so null arguments reach the view model constructor unchanged.
   */
  public static ActivityDetailsViewModel newInstance(
      ActivityRepository activityRepository, ActivityViewStateMapper activityViewStateMapper,
      ActivityStreamTracker tracker, ActivityStreamMonitor monitor,
      ActivityDetailsParams activityDetailsParams) {
    return new ActivityDetailsViewModel(activityRepository, activityViewStateMapper, tracker, monitor, activityDetailsParams);
  }
}
