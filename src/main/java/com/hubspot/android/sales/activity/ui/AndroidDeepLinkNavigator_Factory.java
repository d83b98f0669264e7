/*
 * Builds AndroidDeepLinkNavigator objects for Dagger by pulling an Android Activity from its
 * provider at each get() and wrapping it. Each navigator is therefore tied to the Activity
 * supplied at that moment.
 */
package com.hubspot.android.sales.activity.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDeepLinkNavigator_Factory implements Factory<AndroidDeepLinkNavigator> {
  private final Provider<Activity> activityProvider;

  public AndroidDeepLinkNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidDeepLinkNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static AndroidDeepLinkNavigator_Factory create(Provider<Activity> activityProvider) {
    return new AndroidDeepLinkNavigator_Factory(activityProvider);
  }

  /**
   * Takes the Activity as given, with no null check before construction.
   */
  public static AndroidDeepLinkNavigator newInstance(Activity activity) {
    return new AndroidDeepLinkNavigator(activity);
  }
}
