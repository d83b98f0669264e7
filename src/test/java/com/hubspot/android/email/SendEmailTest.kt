package com.hubspot.android.email

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.Inbox
import backend.sales
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the app's start: a contact record's email button opens the composer, which sends. */
@RunWith(RobolectricTestRunner::class)
class SendEmailTest {
    private val server get() = AppStart.server!!

    /** The contact's record, opened from its link, then its email button: the composer addressed to the contact. */
    private fun composeToContact(email: String, inbox: Inbox = Inbox("account-1", "lou@example.com", listOf("lou@example.com"), "Lou")): Activity {
        server.sales.inboxes += inbox
        val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "email" to email))
        val record = AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/contacts/1/contact/${contact.id}"), user = USER).activity
        AppStart.await { record.findViewById<View>(R.id.actionEmail)?.takeIf { it.isShown } }.performClick()
        val composer = AppStart.next()!!
        AppStart.await { composer.findViewById<View>(R.id.toAutoCompleteTextView)?.takeIf { it.isShown } }
        return composer
    }

    /** What the user types: the To field is focused first, then the subject and the body (the editor's web view reports typed html). */
    private fun write(composer: Activity, subject: String, html: String) {
        composer.findViewById<View>(R.id.toAutoCompleteTextView).requestFocus()
        AppStart.await { AppStart.visibleTexts(composer.window.decorView).takeIf { "Send" in it } }
        composer.findViewById<EditText>(R.id.subjectEditText).setText(subject)
        val editor = composer.findViewById<WebView>(R.id.richTextBody)
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html))
        AppStart.click(composer, "Send")
    }

    /** The email written to the record's contact is sent from the connected inbox and logged on the contact. */
    @Test
    fun anEmailFromTheRecordIsSentAndLoggedOnTheContact() {
        val composer = composeToContact("ann@example.com")
        // The From field fills once the connected inboxes load; a Send before that sends nothing.
        AppStart.await { composer.findViewById<TextView>(R.id.fromSpinner).text.toString().takeIf { it == "lou@example.com" } }
        write(composer, "Hello", "<p>Hi Ann</p>")

        val sent = AppStart.await { server.sales.sentEmails.lastOrNull { it.to == listOf("ann@example.com") } }
        assertEquals(listOf("ann@example.com"), sent.to)
        assertEquals("Hello", sent.subject)
        assertTrue(sent.html, sent.html.contains("Hi Ann"))
        assertEquals(1, sent.contactIds.size)
        AppStart.await { composer.isFinishing.takeIf { it } }
    }

    /**
     * With an inbox connected that has no address to send from, the composer still opens with the
     * user's signature and a blank From field, and tapping From offers to connect another inbox.
     */
    @Test
    fun withNoAddressToSendFromTheFromFieldOffersToConnectAnInbox() {
        server.sales.inboxes.clear()
        server.sales.signature = "Best, Lou"
        val composer = composeToContact("cy@example.com", Inbox("account-2", "team@example.com", emptyList(), "Team"))
        val signature = composer.findViewById<WebView>(R.id.signatureWebView)
        AppStart.await { shadowOf(signature).lastLoadDataWithBaseURL?.data?.takeIf { it == "Best, Lou" } }
        val from = composer.findViewById<TextView>(R.id.fromSpinner)
        assertEquals("", from.text.toString())

        from.performClick()
        val sheet = AppStart.await { ShadowDialog.getLatestDialog()?.window?.decorView }
        AppStart.await { AppStart.visibleTexts(sheet).takeIf { "Connect another inbox" in it } }
        // The stand-in is shared by the class's tests: the other test connects its own inbox.
        server.sales.inboxes.clear()
        server.sales.signature = null
    }

    companion object {
        const val USER = "lou@example.com:pass-2468"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
