/*
 * Checks the Today tab's meetings panel, a meeting's details and the full meetings list against
 * the backend's tasks-and-meetings feed. event builds one feed entry as a Gson JsonObject, two
 * hours long, with one CRM attendee and one non-CRM attendee. Tests add entries to the feed and
 * then call home, which registers the account once and launches the app signed in. The server
 * lives for the whole class, so the second and third tests undo their change to the shared feed in
 * finally blocks. The first test's two events stay in the feed for the other tests.
 */
package com.hubspot.android.sales.meetings

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.json
import backend.tasksMeetingsFeed
import com.google.gson.JsonObject
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.crm.picker.multi.CrmObjectPickerFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From the app's start: today's meetings on the Today tab, one meeting's details, and View all. */
@RunWith(RobolectricTestRunner::class)
class MeetingsJobTest {

    /**
     * The end is start plus two hours, so an event that started more than two hours ago has
     * already ended. For example, the ended event below starts at now minus 2h and 1 minute, so it
     * ended 1 minute ago.
     */
    private fun event(id: String, title: String, start: Long, cancelled: Boolean = false) = json.toJsonTree(
        mapOf(
            "id" to id, "title" to title, "body" to "Agenda", "start" to start, "end" to start + 2 * HOUR,
            "allDay" to false, "cancelled" to cancelled, "location" to "Room 4", "webConferenceLink" to "",
            "crmAttendees" to listOf(mapOf("emailAddress" to "ann@example.com", "name" to "Ann Lee", "responseStatus" to "accepted", "organizer" to true, "vid" to 51)),
            "nonCrmAttendees" to listOf(mapOf("emailAddress" to "bob@example.com", "responseStatus" to "needsAction", "organizer" to false))
        )
    ) as JsonObject

    private val server get() = AppStart.server!!

    /** Home for a user whose scopes include integrations, for whom the Today tab shows meetings. */
    private fun home(): Activity {
        // The server keeps its accounts for the whole class, so the account is registered only on
        // the first call.
        if (server.accounts.findUser(EMAIL) == null) {
            server.accounts.register(EMAIL, PASSWORD, "Ana", "Ruiz", 1, "Acme", server.accounts.allScopes + "integrations-access")
        }
        return AppStart.launch(AppStart.intent(), user = "$EMAIL:$PASSWORD").activity
    }

    /** The Today tab lists the meeting under way (not a cancelled one); it opens its details; View all lists it. */
    @Test
    fun todaysMeetingOpensItsDetailsAndViewAllListsIt() {
        // Start times are relative to the wall clock, the same clock the app reads.
        val now = System.currentTimeMillis()
        // This event started a minute ago, so it is under way for almost two more hours.
        server.tasksMeetingsFeed.events += event("e1", "Demo with Ann", now - 60_000)
        // This event is cancelled and starts now; it must not be listed.
        server.tasksMeetingsFeed.events += event("e2", "Called off", now, cancelled = true)
        val home = home()

        // takeIf yields null until the title is visible. The texts it returns are reused to check
        // that the cancelled title is absent.
        val today = AppStart.await { AppStart.visibleTexts(home.window.decorView).takeIf { "Demo with Ann" in it } }
        assertFalse("Called off" in today)
        AppStart.click(home, "Demo with Ann")
        // The details appear in a dialog, so they are read from the most recent dialog's window.
        val details = ShadowDialog.getLatestDialog().window!!.decorView
        val shown = AppStart.await { AppStart.visibleTexts(details).takeIf { "Ann Lee" in it } }
        assertTrue(shown.containsAll(listOf("Demo with Ann", "bob@example.com", "Room 4", "Agenda")))
        ShadowDialog.getLatestDialog().dismiss()

        home.findViewById<View>(R.id.goToMeetingsButton).performClick()
        // The list counts only once the Today panel's root is gone from home and the meeting's
        // title is visible.
        val list = AppStart.await {
            AppStart.visibleTexts(home.findViewById(R.id.meetingsList)).takeIf { home.findViewById<View>(R.id.todayViewRoot) == null && "Demo with Ann" in it }
        }
        assertEquals(listOf("With Ann Lee +1"), list.filter { it.startsWith("With") })
    }

    /** An ended meeting on View all offers Log meeting, which opens the record picker. */
    @Test
    fun anEndedMeetingOffersLogMeeting() {
        // The event starts 2h and 1 minute ago and ends 1 minute ago, so it has ended.
        val ended = event("e3", "Review done", System.currentTimeMillis() - 2 * HOUR - 60_000)
        server.tasksMeetingsFeed.events += ended
        // The finally block removes the event, so later tests never see it.
        try {
            val home = home()

            AppStart.await { home.findViewById<View>(R.id.goToMeetingsButton)?.takeIf { it.isShown } }.performClick()
            AppStart.await { AppStart.visibleTexts(home.findViewById(R.id.meetingsList)).takeIf { "Review done" in it } }
            AppStart.click(home, "Log meeting")
            // The activity started by Log meeting must hold a CrmObjectPickerFragment.
            RecordScreen.fragment<CrmObjectPickerFragment>(AppStart.next() as FragmentActivity)
        } finally {
            server.tasksMeetingsFeed.events -= ended
        }
    }

    /** Without a connected calendar the Today tab says so instead of listing meetings, and offers no View all. */
    @Test
    fun withoutACalendarTheTodayTabSaysItIsNotConnected() {
        // The flag is on the shared server and is set back to true in finally.
        server.tasksMeetingsFeed.calendarConnected = false
        try {
            val home = home()

            AppStart.await { AppStart.visibleTexts(home.window.decorView).takeIf { home.getString(R.string.sales_meetings_panelNoCalendar_title) in it } }
            // The View all button is still in the layout but hidden.
            assertFalse(home.findViewById<View>(R.id.goToMeetingsButton).isShown)
        } finally {
            server.tasksMeetingsFeed.calendarConnected = true
        }
    }

    companion object {
        const val EMAIL = "ana@example.com"
        const val PASSWORD = "s3cret-pass"
        /**
         * One hour in milliseconds: 3_600_000.
         */
        const val HOUR = 60 * 60 * 1000L

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
