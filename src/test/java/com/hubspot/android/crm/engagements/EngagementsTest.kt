package com.hubspot.android.crm.engagements

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import backend.CrmRecord
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.engagements.view.EngagementViewFragment
import com.hubspot.android.crm.timeline.list.LogActivityOptionsBottomSheetFragment
import com.hubspot.android.crm.timeline.R as TimelineR
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From a record's timeline, "log activity" lists the kinds to log; a call logged there is stored on the record, an email is listed with its body and opens with it. */
@RunWith(RobolectricTestRunner::class)
class EngagementsTest {

    @Test
    fun aCallLoggedFromTheRecordIsStoredOnIt() {
        val server = AppStart.server!!
        val (contact, _) = logFromTheRecord("Log a call", "Talked about pricing")

        val call = server.store.associationsOf("0-1", contact.id, "0-4").map { server.store.get("0-4", it.toId)!!.properties }.single()
        assertEquals("CALL" to "Talked about pricing", call["hs_engagement_type"] to call["hs_body_preview"])
    }

    /** The outcome picked in a logged call's "Call outcome" picker is stored with the call. */
    @Test
    fun theCallOutcomePickedIsStoredWithTheCall() {
        val server = AppStart.server!!
        server.recordDetail.dispositions["f240bbac-87c9-4f6e-bf70-924b57d47db7"] = "Connected"
        val (contact, _) = logFromTheRecord("Log a call", "Talked about pricing") { create ->
            AppStart.click(create, "Call outcome")
            val picker = AppStart.next()!!
            AppStart.click(picker, "Connected")
            RecordScreen.returnResult(picker, create)
        }

        val call = server.store.associationsOf("0-1", contact.id, "0-4").single().toId
        assertEquals("f240bbac-87c9-4f6e-bf70-924b57d47db7", server.recordDetail.engagementJson(call)!!.getAsJsonObject("metadata").get("disposition").asString)
    }

    /** An email logged from the record is listed on its timeline with its body, and its row opens the email's view sheet with that body. */
    @Test
    fun anEmailLoggedFromTheRecordIsListedWithItsBody() {
        val (_, record) = logFromTheRecord("Log an email", "Sent the contract")
        RecordScreen.awaitTexts(record.window.decorView, "Sent the contract")

        AppStart.click(record, "Sent the contract")
        val sheet = RecordScreen.fragment<EngagementViewFragment>(AppStart.next() as FragmentActivity).requireView()
        val body = sheet.findViewById<View>(R.id.contentWebView).findViewById<WebView>(R.id.webView)
        AppStart.await { shadowOf(body).lastLoadDataWithBaseURL?.data?.takeIf { "Sent the contract" in it } }
    }

    /** A contact's record, its "log activity", the kind picked on the sheet, the text typed (after [pick] on the form) and saved: the contact and its record. */
    private fun logFromTheRecord(kind: String, text: String, pick: (Activity) -> Unit = {}): Pair<CrmRecord, Activity> {
        RecordScreen.signIn()
        val contact = AppStart.server!!.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tap(AppStart.await { record.findViewById<View>(TimelineR.id.logActivityTextView) })

        val sheet = RecordScreen.fragment<LogActivityOptionsBottomSheetFragment>(record).requireView()
        RecordScreen.awaitTexts(sheet, "Log a call", "Log an email", "Log a meeting")
        AppStart.click(sheet, kind)

        val create = AppStart.next()!!
        pick(create)
        AppStart.await { create.findViewById<EditText>(R.id.noteEditor) }.setText(text)
        val save = AppStart.await { create.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.save).takeIf { it.isVisible } }
        create.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(save.itemId, 0)
        RecordScreen.returnResult(create, record)
        return contact to record
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
