package com.hubspot.android.crm.timeline

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.sales.tasks.R as TasksR
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A record opened from its link shows its name and tabs; its timeline lists its activities and honours the filter.
 * The screen has a phone's height, so below the record's header, tabs and filter bar the list shows both activities unscrolled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class TimelineTest {

    @Test
    fun theTimelineListsTheRecordsActivitiesAndHonoursTheFilter() {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        server.recordDetail.addEngagement("NOTE", "Left a voicemail", mapOf("0-1" to listOf(contact.id)), RecordScreen.PORTAL, timestamp = 1_000)
        server.recordDetail.addEngagement("CALL", "Talked about pricing", mapOf("0-1" to listOf(contact.id)), RecordScreen.PORTAL, timestamp = 2_000)
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.awaitTexts(
            record.window.decorView, "Ann Lee", "Activity", "Associations", "About",
            "Attachments", "Left a voicemail", "Talked about pricing", "Filter Activity 5/5"
        )

        AppStart.click(record, "Filter Activity 5/5")
        val filter = AppStart.next()!!
        RecordScreen.tap(RecordScreen.shownText(filter.window.decorView, "Notes"))
        filter.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_save, 0)
        RecordScreen.returnResult(filter, record)

        val shown = RecordScreen.awaitTexts(record.window.decorView, "Filter Activity 4/5", "Talked about pricing")
        assertFalse("Left a voicemail" in shown)
    }

    /** The task editor from the timeline: a task made from the timeline's task button comes back to the timeline. */
    @Test
    fun aTaskMadeFromTheTimelineIsListedOnIt() {
        RecordScreen.signIn()
        val contact = AppStart.server!!.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tap(AppStart.await { record.findViewById<View>(R.id.createTaskTextView) })

        val editor = AppStart.next()!!
        AppStart.await { editor.findViewById<EditText>(TasksR.id.title) }.setText("Send the proposal")
        editor.findViewById<Toolbar>(TasksR.id.toolbar).menu.performIdentifierAction(TasksR.id.save, 0)
        RecordScreen.returnResult(editor, record)

        RecordScreen.awaitTexts(record.window.decorView, "Send the proposal")
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
