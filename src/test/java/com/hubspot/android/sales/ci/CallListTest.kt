/*
 * Drives the app from launch against a fake backend. The first test seeds a portal with the
 * CONVERSATIONS_INTELLIGENCE gate, two recorded calls and one entry without a recording. It opens
 * More then Call list, checks the order of the rows and that the unrecorded entry is left out,
 * then opens a row. The second test registers a user in another portal without the gate and checks
 * that More offers no Call list. Both tests read the texts of the visible views and poll them with
 * AppStart.await, since the screens load asynchronously.
 */
package com.hubspot.android.sales.ci

import androidx.appcompat.app.AppCompatActivity
import backend.addRecordedCall
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.architecture.simple.SingleTaskFragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: More → Call list lists the portal's recorded calls. */
@RunWith(RobolectricTestRunner::class)
class CallListTest {
    private val server get() = AppStart.server!!

    /**
     * The list holds the recorded calls, newest first, and leaves out calls without a
     * recording; a row opens the call's details.
     */
    @Test
    fun moreCallListListsTheRecordedCallsNewestFirst() {
        val user = server.registerUser("rae@example.com", "pass-5678", portalId = 41)
        // Only this gate makes More offer the Call list entry, as the second test shows.
        user.portal.enabledGates += "CONVERSATIONS_INTELLIGENCE"
        server.addRecordedCall("Discovery call", user.ownerId, 90_000, "https://recordings.example/1.mp3")
        // An entry stored with only hs_call_title and no recording; the list must not show it.
        server.store.create("0-48", mapOf("hs_call_title" to "Not recorded"))
        // Added after "Discovery call", so it is the newer call and must be listed first.
        server.addRecordedCall("Follow-up call", user.ownerId, 30_000, "https://recordings.example/2.mp3")

        val home = AppStart.launch(AppStart.intent(), user = "rae@example.com:pass-5678").activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, home.getString(R.string.navigation_callList))

        // Only texts ending in " call" count as rows, which keeps other screen texts out. "Not
        // recorded" would never pass this filter, so the next lines check for it over all texts.
        val rows = AppStart.await { AppStart.visibleTexts(home.window.decorView).filter { it.endsWith(" call") }.takeIf { it.size >= 2 } }
        assertEquals(listOf("Follow-up call", "Discovery call"), rows)
        assertFalse("Not recorded" in AppStart.visibleTexts(home.window.decorView))

        AppStart.click(home, "Discovery call")
        val details = AppStart.next()!!
        // The call details open in SingleTaskFragmentActivity.
        assertEquals(SingleTaskFragmentActivity::class.java, details.javaClass)
        AppStart.await { AppStart.visibleTexts(details.window.decorView).takeIf { "Discovery call" in it } }
    }

    /** Without the portal's conversation-intelligence gate, More has no call list. */
    @Test
    fun withoutTheGateMoreHasNoCallList() {
        // Portal 42 gets no gate added, unlike portal 41 in the test above.
        server.registerUser("sam@example.com", "pass-1234", portalId = 42)
        val home = AppStart.launch(AppStart.intent(), user = "sam@example.com:pass-1234").activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        // Waiting for the Settings row proves the More menu has rendered, so the absence check
        // that follows cannot pass just because the menu is not drawn yet.
        val rows = AppStart.await { AppStart.visibleTexts(home.window.decorView).takeIf { home.getString(R.string.navigation_settings) in it } }
        assertFalse(home.getString(R.string.navigation_callList) in rows)
    }

    /**
     * The backend is started once before the tests of this class and stopped after them, so both
     * tests share it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
