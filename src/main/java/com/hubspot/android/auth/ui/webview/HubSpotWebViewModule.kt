/*
 * Registers a Dagger Android injector so HubSpotWebView can inject itself.
 */
package com.hubspot.android.auth.ui.webview

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HubSpotWebViewModule {
  @ContributesAndroidInjector
  abstract fun contributesHubSpotWebView(): HubSpotWebView
}
