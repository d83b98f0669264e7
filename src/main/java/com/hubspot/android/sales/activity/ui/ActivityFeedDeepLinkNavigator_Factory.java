/*
 * Builds ActivityFeedDeepLinkNavigator objects for Dagger from three providers: the app host
 * source, the current Session and the lower-level AndroidDeepLinkNavigator. get() resolves all
 * three on every call and passes them to newInstance, which is also the direct route for callers
 * that already hold ready objects.
 */
package com.hubspot.android.sales.activity.ui;

import com.hubspot.android.auth.models.Session;
import com.hubspot.android.network.integration.host.AppHostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityFeedDeepLinkNavigator_Factory implements Factory<ActivityFeedDeepLinkNavigator> {
  private final Provider<AppHostProvider> appHostProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Its value depends on an Activity supplied further down the graph, so each feed navigator this
   * factory builds is bound to whatever Activity is current when get() runs.
   */
  private final Provider<AndroidDeepLinkNavigator> androidDeepLinkNavigatorProvider;

  public ActivityFeedDeepLinkNavigator_Factory(Provider<AppHostProvider> appHostProvider,
      Provider<Session> sessionProvider,
      Provider<AndroidDeepLinkNavigator> androidDeepLinkNavigatorProvider) {
    this.appHostProvider = appHostProvider;
    this.sessionProvider = sessionProvider;
    this.androidDeepLinkNavigatorProvider = androidDeepLinkNavigatorProvider;
  }

  @Override
  public ActivityFeedDeepLinkNavigator get() {
    // Java evaluates the arguments left to right, so an exception from the host provider stops the
    // session and navigator lookups before they run.
    return newInstance(appHostProvider.get(), sessionProvider.get(), androidDeepLinkNavigatorProvider.get());
  }

  public static ActivityFeedDeepLinkNavigator_Factory create(
      Provider<AppHostProvider> appHostProvider, Provider<Session> sessionProvider,
      Provider<AndroidDeepLinkNavigator> androidDeepLinkNavigatorProvider) {
    return new ActivityFeedDeepLinkNavigator_Factory(appHostProvider, sessionProvider, androidDeepLinkNavigatorProvider);
  }

  public static ActivityFeedDeepLinkNavigator newInstance(AppHostProvider appHostProvider,
      Session session, AndroidDeepLinkNavigator androidDeepLinkNavigator) {
    return new ActivityFeedDeepLinkNavigator(appHostProvider, session, androidDeepLinkNavigator);
  }
}
