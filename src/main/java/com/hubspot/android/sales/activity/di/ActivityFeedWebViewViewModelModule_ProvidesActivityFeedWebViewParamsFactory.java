/*
 * Supplies WebViewParams for Dagger from the ActivityFeedWebViewActivity being injected. get takes
 * the activity from its provider and hands it, with the module, to the static method that calls
 * providesActivityFeedWebViewParams. create builds the factory, and the static method serves
 * callers that already hold both arguments.
 */
package com.hubspot.android.sales.activity.di;

import com.hubspot.android.sales.activity.ui.webview.ActivityFeedWebViewActivity;
import com.hubspot.android.sales.activity.ui.webview.WebViewParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFeedWebViewViewModelModule_ProvidesActivityFeedWebViewParamsFactory implements Factory<WebViewParams> {
  private final ActivityFeedWebViewViewModelModule module;

  private final Provider<ActivityFeedWebViewActivity> activityProvider;

  public ActivityFeedWebViewViewModelModule_ProvidesActivityFeedWebViewParamsFactory(
      ActivityFeedWebViewViewModelModule module,
      Provider<ActivityFeedWebViewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WebViewParams get() {
    // Nothing is cached here, so each get repeats the provider lookup and the module call.
    return providesActivityFeedWebViewParams(module, activityProvider.get());
  }

  public static ActivityFeedWebViewViewModelModule_ProvidesActivityFeedWebViewParamsFactory create(
      ActivityFeedWebViewViewModelModule module,
      Provider<ActivityFeedWebViewActivity> activityProvider) {
    return new ActivityFeedWebViewViewModelModule_ProvidesActivityFeedWebViewParamsFactory(module, activityProvider);
  }

  public static WebViewParams providesActivityFeedWebViewParams(
      ActivityFeedWebViewViewModelModule instance, ActivityFeedWebViewActivity activity) {
    // A null from the module becomes a NullPointerException here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityFeedWebViewParams(activity));
  }
}
