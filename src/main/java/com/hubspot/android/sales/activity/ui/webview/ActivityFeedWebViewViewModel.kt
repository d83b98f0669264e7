/*
 * Hands the activity the URL held in the injected WebViewParams, unchanged.
 */
package com.hubspot.android.sales.activity.ui.webview

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ActivityFeedWebViewViewModel @Inject constructor(
    private val webViewParams: WebViewParams,
) : ViewModel() {

    fun getUrl(): String = webViewParams.url
}
