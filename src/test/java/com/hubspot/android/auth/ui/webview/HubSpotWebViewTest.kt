package com.hubspot.android.auth.ui.webview

import android.webkit.WebView
import com.hubspot.android.app.AppStart
import com.hubspot.android.auth.LoginTest
import com.hubspot.android.auth.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 63 (SSO) and 68, from the app's start (AppStart): SSO's step two shows its web view. */
@RunWith(RobolectricTestRunner::class)
class HubSpotWebViewTest {

    /**
     * Job 68: the log-in screen's SSO, the email and "continue" open step two, whose web view loads
     * the identity provider's page the stand-in names, with the app's user agent.
     */
    @Test
    fun ssoStepTwoOpensTheIdentityProviderInTheWebView() {
        AppStart.server!!.registerUser("ana@example.com", "s3cret-pass", portalId = 53)
        val login = LoginTest.openLogIn()
        AppStart.click(login, "Sso login")
        AppStart.type(login, R.id.emailField, "ana@example.com")
        AppStart.click(login, "Login action")

        val webView = AppStart.await { login.findViewById<WebView>(R.id.webview)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        assertEquals("https://idp.example/saml/53", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.userAgentString, webView.settings.userAgentString.startsWith("HubSpotAndroid/"))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
