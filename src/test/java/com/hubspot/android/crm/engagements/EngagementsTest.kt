package com.hubspot.android.crm.engagements

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.timeline.list.LogActivityOptionsBottomSheetFragment
import com.hubspot.android.crm.timeline.R as TimelineR
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: from a record's timeline, "log activity" lists the kinds to log; a call logged there is stored on the record. */
@RunWith(RobolectricTestRunner::class)
class EngagementsTest {

    @Test
    fun aCallLoggedFromTheRecordIsStoredOnIt() {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tap(AppStart.await { record.findViewById<View>(TimelineR.id.logActivityTextView) })

        val sheet = RecordScreen.fragment<LogActivityOptionsBottomSheetFragment>(record).requireView()
        RecordScreen.awaitTexts(sheet, "Log a call", "Log an email", "Log a meeting")
        AppStart.click(sheet, "Log a call")

        val create = AppStart.next()!!
        AppStart.await { create.findViewById<EditText>(R.id.noteEditor) }.setText("Talked about pricing")
        val save = AppStart.await { create.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.save).takeIf { it.isVisible } }
        create.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(save.itemId, 0)
        AppStart.await { create.isFinishing.takeIf { it } }

        val call = server.store.associationsOf("0-1", contact.id, "0-4").map { server.store.get("0-4", it.toId)!!.properties }.single()
        assertEquals("CALL" to "Talked about pricing", call["hs_engagement_type"] to call["hs_body_preview"])
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
