package com.hubspot.android.auth

import android.app.Activity
import android.view.View
import com.hubspot.android.app.AppShellTest
import com.hubspot.android.app.AppShellTest.Companion.ACCOUNTS
import com.hubspot.android.app.AppShellTest.Companion.HOME
import com.hubspot.android.app.AppShellTest.Companion.INTRO
import com.hubspot.android.app.AppStart
import com.hubspot.android.R
import com.hubspot.android.app.HubspotOneApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Choosing a portal and logging out, and the Settings rows they rest on, from the app's start (AppStart). */
@RunWith(RobolectricTestRunner::class)
class AccountsAndLogoutTest {

    /**
     * A user with two portals logs in and gets the account selection, which lists both;
     * picking one opens Home on it, and Settings' account row leads back there to switch to the other.
     */
    @Test
    fun aUserWithTwoPortalsPicksOneAndSwitchesToTheOtherFromSettings() {
        val server = AppStart.server!!
        server.accounts.addPortal(server.registerUser("eve@example.com", "pass-9012", portalId = 21, portalName = "Portal 21"), 22, "Portal 22")
        LoginTest.logIn("eve@example.com", "pass-9012")
        val selection = AppStart.next()!!
        assertEquals(ACCOUNTS, selection.javaClass.name)
        AppStart.await { AppStart.visibleTexts(selection.window.decorView).takeIf { it.containsAll(listOf("Portal 21", "Portal 22")) } }

        AppStart.click(selection, "Portal 22")
        val home = AppStart.next()!!
        assertEquals(HOME, home.javaClass.name)
        assertEquals(22, currentPortalId())
        openSettings(home)
        AppStart.await { AppStart.visibleTexts(home.window.decorView).takeIf { "Portal 22" in it } }

        AppStart.click(home, "Account")
        val switcher = AppStart.next()!!
        assertEquals(ACCOUNTS, switcher.javaClass.name)
        AppStart.click(switcher, "Portal 21")
        val switched = AppStart.next()!!
        assertEquals(HOME, switched.javaClass.name)
        assertEquals(21, currentPortalId())
        openSettings(switched)
        AppStart.await { AppStart.visibleTexts(switched.window.decorView).takeIf { "Portal 21" in it } }
    }

    /** Settings shows the signed-in user's own email when another user shares the portal. */
    @Test
    fun settingsShowsTheSignedInUsersEmailOnASharedPortal() {
        AppStart.server!!.registerUser("ann@example.com", "pass-1111", portalId = 31)
        AppStart.server!!.registerUser("ben@example.com", "pass-2222", portalId = 31)
        val home = AppStart.launch(AppStart.intent(), user = "ben@example.com:pass-2222").activity

        openSettings(home)
        val texts = AppShellTest.scrollSettingsTo(home.window.decorView, "Logout")
        assertTrue(texts.toString(), "ben@example.com" in texts && "ann@example.com" !in texts)
    }

    /** Settings' log-out row, confirmed, ends the session and leads through the log-out screen to the intro. */
    @Test
    fun loggingOutFromSettingsEndsOnTheIntro() {
        val home = AppStart.launch(AppStart.intent(), user = "fay@example.com:pass-3333").activity
        openSettings(home)
        AppShellTest.scrollSettingsTo(home.window.decorView, "Logout")
        AppStart.click(home, "Logout")
        AppStart.click(AppStart.await { ShadowDialog.getLatestDialog() }.window!!.decorView, "Ok")

        assertEquals(LOGOUT, AppStart.next()?.javaClass?.name)
        assertEquals(INTRO, AppStart.next()?.javaClass?.name)
        assertFalse(AppStart.sessionManager.isAuthenticated)
    }

    companion object {
        const val LOGOUT = "com.hubspot.android.auth.ui.logout.LogoutActivity"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()

        fun currentPortalId() = (AppStart.app as HubspotOneApp).sessionRepository.currentPortalId

        /** Home's More tab (its label shows only once selected, so the tab is found by id), then its Settings row. */
        fun openSettings(home: Activity) {
            AppStart.await { home.findViewById<View>(R.id.navigation_more)?.takeIf { it.isShown } }.performClick()
            AppStart.click(home, "Settings")
        }
    }
}
