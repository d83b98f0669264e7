/*
 * Builds ActivityStreamListViewModel instances from seven stored providers. get asks every
 * provider for a value and forwards the values through newInstance to the view model constructor
 * in constructor order. Each call therefore produces a new view model holding whatever instances
 * the providers return at that moment. create and the constructor only store the providers, and
 * nothing is resolved until get runs.
 */
package com.hubspot.android.sales.activity.ui.list;

import com.hubspot.android.sales.activity.monitor.ActivityStreamMonitor;
import com.hubspot.android.sales.activity.repository.bundle.ActivityBundleRepository;
import com.hubspot.android.sales.activity.ui.ActivityFeedDeepLinkNavigator;
import com.hubspot.android.sales.activity.ui.list.mapper.ActivityStreamListMapper;
import com.hubspot.android.sales.activity.ui.list.params.ActivityStreamListParams;
import com.hubspot.android.sales.activity.ui.list.viewstate.ActivityStreamViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStreamListViewModel_Factory implements Factory<ActivityStreamListViewModel> {
  private final Provider<ActivityBundleRepository> activityBundleRepositoryProvider;

  private final Provider<ActivityStreamViewStateMapper> activityStreamViewStateMapperProvider;

  private final Provider<ActivityStreamMonitor> monitorProvider;

  private final Provider<ActivityFeedDeepLinkNavigator> deepLinkNavigatorProvider;

  /**
   * Typed to the list-specific tracker, a type that ActivityStreamListTracker_Factory can build by
   * wrapping an ActivityStreamTracker.
   */
  private final Provider<ActivityStreamListTracker> trackerProvider;

  /**
   * Queried on each get, so every view model receives the params the provider yields at that call
   * rather than a value fixed when this factory was created.
   */
  private final Provider<ActivityStreamListParams> activityStreamListParamsProvider;

  /**
   * Supplies the list mapper, which ActivityStreamListMapper_Factory can build from a thread count
   * to description mapper.
   */
  private final Provider<ActivityStreamListMapper> activityStreamListMapperProvider;

  public ActivityStreamListViewModel_Factory(
      Provider<ActivityBundleRepository> activityBundleRepositoryProvider,
      Provider<ActivityStreamViewStateMapper> activityStreamViewStateMapperProvider,
      Provider<ActivityStreamMonitor> monitorProvider,
      Provider<ActivityFeedDeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<ActivityStreamListTracker> trackerProvider,
      Provider<ActivityStreamListParams> activityStreamListParamsProvider,
      Provider<ActivityStreamListMapper> activityStreamListMapperProvider) {
    this.activityBundleRepositoryProvider = activityBundleRepositoryProvider;
    this.activityStreamViewStateMapperProvider = activityStreamViewStateMapperProvider;
    this.monitorProvider = monitorProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.trackerProvider = trackerProvider;
    this.activityStreamListParamsProvider = activityStreamListParamsProvider;
    this.activityStreamListMapperProvider = activityStreamListMapperProvider;
  }

  @Override
  public ActivityStreamListViewModel get() {
    // Java evaluates these arguments left to right, so the repository provider is asked first and
    // the list mapper provider last. If any provider throws, the later ones are not queried and no
    // view model is built.
    return newInstance(activityBundleRepositoryProvider.get(), activityStreamViewStateMapperProvider.get(), monitorProvider.get(), deepLinkNavigatorProvider.get(), trackerProvider.get(), activityStreamListParamsProvider.get(), activityStreamListMapperProvider.get());
  }

  public static ActivityStreamListViewModel_Factory create(
      Provider<ActivityBundleRepository> activityBundleRepositoryProvider,
      Provider<ActivityStreamViewStateMapper> activityStreamViewStateMapperProvider,
      Provider<ActivityStreamMonitor> monitorProvider,
      Provider<ActivityFeedDeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<ActivityStreamListTracker> trackerProvider,
      Provider<ActivityStreamListParams> activityStreamListParamsProvider,
      Provider<ActivityStreamListMapper> activityStreamListMapperProvider) {
    return new ActivityStreamListViewModel_Factory(activityBundleRepositoryProvider, activityStreamViewStateMapperProvider, monitorProvider, deepLinkNavigatorProvider, trackerProvider, activityStreamListParamsProvider, activityStreamListMapperProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. All seven types differ, so reordering them
   * out of step fails to compile rather than silently swapping dependencies.
   */
  public static ActivityStreamListViewModel newInstance(
      ActivityBundleRepository activityBundleRepository,
      ActivityStreamViewStateMapper activityStreamViewStateMapper, ActivityStreamMonitor monitor,
      ActivityFeedDeepLinkNavigator deepLinkNavigator, ActivityStreamListTracker tracker,
      ActivityStreamListParams activityStreamListParams,
      ActivityStreamListMapper activityStreamListMapper) {
    return new ActivityStreamListViewModel(activityBundleRepository, activityStreamViewStateMapper, monitor, deepLinkNavigator, tracker, activityStreamListParams, activityStreamListMapper);
  }
}
