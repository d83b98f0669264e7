/*
 * Launches URLs from the injected Activity, either inside ActivityFeedWebViewActivity through its
 * intent factory or in a Chrome Custom Tab with default settings.
 */
package com.hubspot.android.sales.activity.ui

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.hubspot.android.sales.activity.ui.webview.ActivityFeedWebViewActivity
import javax.inject.Inject

class AndroidDeepLinkNavigator @Inject constructor(
    val activity: Activity
) {
    fun openAuthenticatedWebview(url: String) {
        activity.startActivity(ActivityFeedWebViewActivity.getIntent(activity, url))
    }

    fun openChromeCustomTab(url: String) {
        val builder = CustomTabsIntent.Builder().build()
        builder.launchUrl(activity, Uri.parse(url))
    }
}
