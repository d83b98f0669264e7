package com.hubspot.android.crm.comments

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.Comment
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.engagements.view.EngagementViewFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.hubspot.android.crm.engagements.R as EngagementsR

/**
 * An activity opened from a record's timeline shows its comments; a comment sent on it is
 * stored and joins the activity's thread.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    @Test
    fun aSentCommentJoinsTheActivitysThread() {
        val server = AppStart.server!!
        val (contact, call) = callWithComment("Ann", "Lee", "Talked about pricing", "Call them back")
        // As a user does, the thread is read before a reply is typed (a send during the first load races it).
        val comments = openComments(contact, "Talked about pricing", "Call them back")
        AppStart.await { comments.findViewById<EditText>(R.id.commentEditText) }.setText("Send them the proposal")
        RecordScreen.tap(comments.findViewById(R.id.sendButton))

        RecordScreen.awaitTexts(comments.window.decorView, "Call them back", "Send them the proposal")
        assertEquals(listOf(call, call), server.recordDetail.comments.map { it.objectId })
    }

    /** An activity without comments shows the empty state; after a comment is sent on it, going back shows the comment instead. */
    @Test
    fun aSentCommentReplacesTheEmptyState() {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to "Bo", "lastname" to "Ray"))
        val call = server.recordDetail.addEngagement("CALL", "Talked about renewal", mapOf("0-1" to listOf(contact.id)), RecordScreen.PORTAL)
        // The stand-in serves the whole class: the comment sent here is taken out again at the end,
        // so the other case finds only its own thread.
        try {
            val record = RecordScreen.open("contact", contact.id)
            AppStart.click(record, "Talked about renewal")
            val sheet = AppStart.next()!! as FragmentActivity
            // Its controller sends the sheet to the background and back, as a device does when the
            // comments screen opens and closes.
            val sheetController = AppStart.controller(sheet)
            val view = RecordScreen.fragment<EngagementViewFragment>(sheet).requireView()
            RecordScreen.awaitTexts(view, "Contacted", "No comments")
            RecordScreen.tap(AppStart.await { view.findViewById<View>(EngagementsR.id.commentsAdd)?.takeIf { it.isShown } })
            val comments = AppStart.next()!!
            sheetController.pause().stop()
            // As a user does, the empty thread is read before a reply is typed (a send during the first load races it).
            RecordScreen.awaitTexts(comments.window.decorView, "No comments")
            AppStart.await { comments.findViewById<EditText>(R.id.commentEditText) }.setText("Send them the proposal")
            RecordScreen.tap(comments.findViewById(R.id.sendButton))
            RecordScreen.awaitTexts(comments.window.decorView, "Send them the proposal")

            comments.finish()
            sheetController.restart().resume()
            val shown = RecordScreen.awaitTexts(view, "Send them the proposal")
            assertEquals(emptyList<String>(), shown.filter { it == "No comments" })
        } finally {
            server.recordDetail.comments.removeAll { it.objectId == call }
        }
    }

    /** A comment whose author has no avatar shows no avatar image in the thread. */
    @Test
    fun aCommentWhoseAuthorHasNoAvatarShowsNone() {
        val server = AppStart.server!!
        val (contact, call) = callWithComment("Cy", "Moe", "Talked about onboarding", "Book a demo")
        try {
            val comments = openComments(contact, "Talked about onboarding", "Book a demo")

            assertFalse(comments.findViewById<View>(R.id.commentAvatar).isShown)
        } finally {
            server.recordDetail.comments.removeAll { it.objectId == call }
        }
    }

    /** Signed in, a contact of this name with a call of this title that holds one comment of the user: the contact's and the call's ids. */
    private fun callWithComment(firstname: String, lastname: String, title: String, comment: String): Pair<Long, Long> {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to firstname, "lastname" to lastname))
        val call = server.recordDetail.addEngagement("CALL", title, mapOf("0-1" to listOf(contact.id)), RecordScreen.PORTAL)
        server.recordDetail.comments += Comment(server.store.nextId(), call, server.accounts.findUser("ana@example.com")!!.id, RecordScreen.PORTAL, "<p>$comment</p>", 1_000)
        return contact.id to call
    }

    /** The contact's record, the call of this title on its timeline, then the call's comments, once its comment is shown. */
    private fun openComments(contact: Long, title: String, comment: String): Activity {
        val record = RecordScreen.open("contact", contact)
        AppStart.click(record, title)
        val sheet = AppStart.next()!! as FragmentActivity
        val view = RecordScreen.fragment<EngagementViewFragment>(sheet).requireView()
        RecordScreen.awaitTexts(view, "Contacted", comment)
        RecordScreen.tap(AppStart.await { view.findViewById<View>(EngagementsR.id.commentsAdd)?.takeIf { it.isShown } })
        val comments = AppStart.next()!!
        RecordScreen.awaitTexts(comments.window.decorView, comment)
        return comments
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
