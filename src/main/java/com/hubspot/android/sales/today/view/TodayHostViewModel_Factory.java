/*
 * Builds TodayHostViewModel objects for Dagger from a navigator provider and a tracker provider.
 * Each get() reads both providers and passes the results to newInstance, which calls the
 * constructor. Nothing is cached, so every get() yields a new view model.
 */
package com.hubspot.android.sales.today.view;

import com.hubspot.android.sales.today.TodayViewNavigator;
import com.hubspot.android.sales.today.TodayViewTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayHostViewModel_Factory implements Factory<TodayHostViewModel> {
  private final Provider<TodayViewNavigator> todayViewNavigatorProvider;

  private final Provider<TodayViewTracker> todayViewTrackerProvider;

  public TodayHostViewModel_Factory(Provider<TodayViewNavigator> todayViewNavigatorProvider,
      Provider<TodayViewTracker> todayViewTrackerProvider) {
    this.todayViewNavigatorProvider = todayViewNavigatorProvider;
    this.todayViewTrackerProvider = todayViewTrackerProvider;
  }

  @Override
  public TodayHostViewModel get() {
    return newInstance(todayViewNavigatorProvider.get(), todayViewTrackerProvider.get());
  }

  public static TodayHostViewModel_Factory create(
      Provider<TodayViewNavigator> todayViewNavigatorProvider,
      Provider<TodayViewTracker> todayViewTrackerProvider) {
    return new TodayHostViewModel_Factory(todayViewNavigatorProvider, todayViewTrackerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly and skip the providers.
   */
  public static TodayHostViewModel newInstance(TodayViewNavigator todayViewNavigator,
      TodayViewTracker todayViewTracker) {
    return new TodayHostViewModel(todayViewNavigator, todayViewTracker);
  }
}
