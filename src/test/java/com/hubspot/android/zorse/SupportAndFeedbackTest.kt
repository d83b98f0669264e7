package com.hubspot.android.zorse

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.home.more.MoreTabFragment
import com.hubspot.android.app.settings.home.SettingsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From Settings, a signed-in user sends a support ticket and an improvement suggestion. */
@RunWith(RobolectricTestRunner::class)
class SupportAndFeedbackTest {
    private val support get() = AppStart.server!!.support

    /** The ticket is filed with the user's email and the session attached; the screen says it was sent. */
    @Test
    fun aSupportTicketIsFiledWithTheSessionAttached() {
        AppStart.click(openSettings(), "Get Help")
        val screen = AppStart.next()!!
        AppStart.await { screen.findViewById<EditText>(R.id.editTextView)?.takeIf { it.isShown } }.setText("The contact list does not load")
        AppStart.await { screen.findViewById<View>(R.id.sendButton).takeIf { it.isShown && it.isEnabled } }.performClick()

        val dialog = AppStart.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue("HubSpot support" in AppStart.await { AppStart.visibleTexts(dialog.window!!.decorView).takeIf { it.isNotEmpty() } })
        val ticket = support.tickets.single()
        assertEquals("The contact list does not load", ticket.get("body").asString)
        assertEquals("cy@example.com", ticket.get("email").asString)
        assertEquals("session.json", support.attachments.single().get("filename").asString)
    }

    /** A user who leaves the app and comes back to Get Help is told once that the ticket was sent. */
    @Test
    fun aTicketSentAfterReturningToTheAppIsConfirmedOnce() {
        AppStart.click(openSettings(), "Get Help")
        val screen = AppStart.next()!!
        // The user leaves the app (Home) and comes back to the screen.
        with(InstrumentationRegistry.getInstrumentation()) {
            callActivityOnPause(screen)
            callActivityOnStop(screen)
            callActivityOnRestart(screen)
            callActivityOnStart(screen)
            callActivityOnResume(screen)
        }
        try {
            AppStart.await { screen.findViewById<EditText>(R.id.editTextView)?.takeIf { it.isShown } }.setText("The deals board is empty")
            AppStart.await { screen.findViewById<View>(R.id.sendButton).takeIf { it.isShown && it.isEnabled } }.performClick()

            AppStart.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            AppStart.idle()
            assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        } finally {
            // The other ticket test expects to find only its own ticket.
            support.tickets.clear()
            support.attachments.clear()
        }
    }

    /** The suggestion is sent with its rating, and the screen closes. */
    @Test
    fun anImprovementSuggestionIsSentWithItsRating() {
        AppStart.click(openSettings(), "Suggest improvement")
        val screen = AppStart.next()!!
        AppStart.await { screen.findViewById<EditText>(R.id.describeIdea)?.takeIf { it.isShown } }.setText("Offline mode for notes")
        screen.findViewById<View>(R.id.ratingHappy).performClick()
        AppStart.await { screen.findViewById<View>(R.id.save)?.takeIf { it.isShown } }.performClick()

        AppStart.await { screen.takeIf { it.isFinishing } }
        val suggestion = support.suggestions.single()
        assertEquals(3, suggestion.get("rating").asInt)
        assertEquals("Offline mode for notes", suggestion.get("suggestion").asString)
    }

    /** Signs in, starts the app and opens Settings from the More tab; gives the laid-out settings screen. */
    private fun openSettings(): View {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        val more = AppStart.await { (home.supportFragmentManager.findFragmentById(R.id.homeContent) as? MoreTabFragment)?.view }
        AppStart.click(more, "Settings")
        val settings = AppStart.await { (home.supportFragmentManager.findFragmentById(R.id.homeContent) as? SettingsFragment)?.view }
        AppStart.await { AppStart.visibleTexts(settings).takeIf { "Get Help" in it } }
        return settings
    }

    companion object {
        const val USER = "cy@example.com:pass-5678"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
