package com.hubspot.android.auth.ui.webview

import android.webkit.CookieManager
import android.webkit.WebView
import com.hubspot.android.app.AppShellTest.Companion.HOME
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.HubspotOneApp
import com.hubspot.android.auth.LoginTest
import com.hubspot.android.auth.R
import com.hubspot.android.network.integration.host.BackendHost
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in with SSO, from the app's start (AppStart): SSO's step two shows its web view, and its return signs in. */
@RunWith(RobolectricTestRunner::class)
class HubSpotWebViewTest {

    /**
     * The log-in screen's SSO, the email and "continue" open step two, whose web view
     * loads the identity provider's page the stand-in names, with the app's user agent; the
     * provider's return to the address the app sent signs the user in on the portal, to Home.
     */
    @Test
    fun ssoStepTwoOpensTheIdentityProviderInTheWebViewAndItsReturnOpensHome() {
        AppStart.server!!.registerUser("ana@example.com", "s3cret-pass", portalId = 53)
        val login = LoginTest.openLogIn()
        AppStart.click(login, "Log in with SSO")
        AppStart.type(login, R.id.emailField, "ana@example.com")
        AppStart.click(login, "Log in")

        val webView = AppStart.await { login.findViewById<WebView>(R.id.webview)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        var url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith("https://idp.example/saml/53?"))
        assertTrue(webView.settings.userAgentString, webView.settings.userAgentString.startsWith("HubSpotAndroid/"))

        // The web engine (played here): each answer's cookies are kept, and each redirect is offered to the app first.
        val web = OkHttpClient.Builder().dns(BackendHost.Resolver).addInterceptor(BackendHost.SchemeInterceptor).followRedirects(false).build()
        while (true) {
            val answer = web.newCall(Request.Builder().url(url).build()).execute().also { it.close() }
            answer.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(url, it) }
            url = answer.header("Location") ?: break
            if (shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)) break
        }
        assertEquals(HOME, AppStart.next()?.javaClass?.name)
        assertEquals(53, (AppStart.app as HubspotOneApp).sessionRepository.currentPortalId)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
