/*
 * Dagger factory that builds an ActivityFeedWebViewViewModel from a WebViewParams provider. It
 * asks the provider on every get(), so whether the params object is shared depends on how that
 * provider is scoped.
 */
package com.hubspot.android.sales.activity.ui.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityFeedWebViewViewModel_Factory implements Factory<ActivityFeedWebViewViewModel> {
  private final Provider<WebViewParams> webViewParamsProvider;

  public ActivityFeedWebViewViewModel_Factory(Provider<WebViewParams> webViewParamsProvider) {
    this.webViewParamsProvider = webViewParamsProvider;
  }

  @Override
  public ActivityFeedWebViewViewModel get() {
    return newInstance(webViewParamsProvider.get());
  }

  public static ActivityFeedWebViewViewModel_Factory create(
      Provider<WebViewParams> webViewParamsProvider) {
    return new ActivityFeedWebViewViewModel_Factory(webViewParamsProvider);
  }

  /**
   * Static path for callers that already hold the params and need no provider.
   */
  public static ActivityFeedWebViewViewModel newInstance(WebViewParams webViewParams) {
    return new ActivityFeedWebViewViewModel(webViewParams);
  }
}
