package com.hubspot.android.auth.ui.webview

import com.hubspot.android.network.integration.UserAgentInfo
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 68: the auth web view injects itself from the application and speaks with the app's user agent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubSpotWebViewTest.InjectingApp::class)
class HubSpotWebViewTest {
    /** Injects the web view the way HubSpotWebViewModule's injector does. */
    class InjectingApp : DaggerApplication() {
        override fun onCreate() = Unit
        override fun applicationInjector() = AndroidInjector<DaggerApplication> { }
        override fun androidInjector() = AndroidInjector<Any> {
            HubSpotWebView_MembersInjector.injectUserAgentInfo(it as HubSpotWebView, UserAgentInfo("AppUserAgent/2.149.0"))
        }
    }

    @Test
    fun theWebViewUsesTheAppUserAgent() {
        val webView = HubSpotWebView(RuntimeEnvironment.getApplication())

        assertEquals("AppUserAgent/2.149.0", webView.settings.userAgentString)
    }
}
