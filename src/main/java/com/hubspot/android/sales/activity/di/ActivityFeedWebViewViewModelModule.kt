/*
 * Supplies the WebViewParams taken from the intent that started ActivityFeedWebViewActivity.
 */
package com.hubspot.android.sales.activity.di

import com.hubspot.android.sales.activity.ui.webview.ActivityFeedWebViewActivity
import com.hubspot.android.sales.activity.ui.webview.WebViewParams

import dagger.Module
import dagger.Provides

@Module
class ActivityFeedWebViewViewModelModule {

    @Provides
    fun providesActivityFeedWebViewParams(activity: ActivityFeedWebViewActivity): WebViewParams {
        // Fails with a NullPointerException when no Parcelable is stored under this key.
        return activity.intent.getParcelableExtra("com.hubspot.android.sales.activity.ui.webview.ActivityFeedWebViewActivity")!!
    }
}
