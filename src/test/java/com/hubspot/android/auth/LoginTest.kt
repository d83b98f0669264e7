package com.hubspot.android.auth

import android.app.Activity
import android.widget.TextView
import com.hubspot.android.app.AppShellTest.Companion.HOME
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.HubspotOneApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in with email and password, from the app's start (AppStart): the intro's Login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** Email and password open Home on the user's portal. */
    @Test
    fun emailAndPasswordFromTheIntroOpenHome() {
        AppStart.server!!.registerUser("ana@example.com", "s3cret-pass", portalId = 53)
        logIn("ana@example.com", "s3cret-pass")

        assertEquals(HOME, AppStart.next()?.javaClass?.name)
        assertEquals(53, (AppStart.app as HubspotOneApp).sessionRepository.currentPortalId)
    }

    /** A wrong password shows the incorrect-password dialog and leaves the user signed out. */
    @Test
    fun aWrongPasswordShowsTheIncorrectPasswordDialog() {
        AppStart.server!!.registerUser("cy@example.com", "s3cret-pass")
        val login = logIn("cy@example.com", "not-the-password")

        val dialog = AppStart.await { ShadowDialog.getLatestDialog() }
        assertEquals(
            login.getString(R.string.login_incorrectPassword_body),
            dialog.findViewById<TextView>(android.R.id.message).text.toString()
        )
        assertFalse(AppStart.sessionManager.isAuthenticated)
        assertNull(shadowOf(AppStart.app).nextStartedActivity)
    }

    companion object {

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()

        /** From the start, signed out: the intro's Login, then the log-in screen's email and password. */
        fun openLogIn(): Activity {
            val intro = AppStart.launch(AppStart.intent()).activity
            AppStart.click(intro, "Login")
            return AppStart.next()!!
        }

        /** Fills the log-in screen and taps its log-in button; returns the log-in screen. */
        fun logIn(email: String, password: String): Activity = openLogIn().also {
            AppStart.type(it, R.id.emailField, email)
            AppStart.type(it, R.id.passwordField, password)
            AppStart.click(it, "Log in")
        }
    }
}
