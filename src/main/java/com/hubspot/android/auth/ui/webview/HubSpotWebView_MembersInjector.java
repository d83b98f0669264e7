/*
 * Sets the userAgentInfo field of a HubSpotWebView, either through injectMembers with a value from
 * the provider or through the static setter with a value the caller already holds.
 */
package com.hubspot.android.auth.ui.webview;

import com.hubspot.android.network.integration.UserAgentInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubSpotWebView_MembersInjector implements MembersInjector<HubSpotWebView> {
  private final Provider<UserAgentInfo> userAgentInfoProvider;

  public HubSpotWebView_MembersInjector(Provider<UserAgentInfo> userAgentInfoProvider) {
    this.userAgentInfoProvider = userAgentInfoProvider;
  }

  public static MembersInjector<HubSpotWebView> create(
      Provider<UserAgentInfo> userAgentInfoProvider) {
    return new HubSpotWebView_MembersInjector(userAgentInfoProvider);
  }

  @Override
  public void injectMembers(HubSpotWebView instance) {
    // The provider is asked on every call, so the scoping of UserAgentInfo decides whether views
    // share one instance.
    injectUserAgentInfo(instance, userAgentInfoProvider.get());
  }

  public static void injectUserAgentInfo(HubSpotWebView instance, UserAgentInfo userAgentInfo) {
    // The field is written directly, so userAgentInfo must stay visible to this package.
    instance.userAgentInfo = userAgentInfo;
  }
}
