/*
 * Checks the snippet picker reached from a note on a contact's timeline: a snippet filed in a
 * folder is chosen and lands in the note with its placeholder filled from the contact. The test
 * moves from the record to the note to the picker, taking each screen from AppStart.next() after
 * the tap that opens it. It then hands the picker's result back to the note.
 */
package com.hubspot.android.crm.snippets

import android.view.View
import android.widget.EditText
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.hubspot.android.crm.engagements.R as EngagementsR
import com.hubspot.android.crm.timeline.R as TimelineR

/**
 * In a note started from a contact's timeline, the snippet picker lists the portal's
 * snippets by folder and inserts the chosen one rendered with the contact's own values.
 */
@RunWith(RobolectricTestRunner::class)
class SnippetsPickerTest {

    @Test
    fun aSnippetInAFolderIsInsertedWithTheContactsValues() {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        val folder = server.recordDetail.addFolder("Openers")
        // The expected note text shows the tags stripped and the placeholder filled, so "<p>Hi {{
        // contact.firstname }}</p>" becomes "Hi Ann".
        server.recordDetail.addSnippet("Greeting", "<p>Hi {{ contact.firstname }}</p>", folderId = folder.id)
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tap(AppStart.await { record.findViewById<View>(TimelineR.id.addNoteTextView) })
        val note = AppStart.next()!!
        // The insert-snippet button must be shown, not merely present, before it is tapped.
        RecordScreen.tap(AppStart.await { note.findViewById<View>(EngagementsR.id.insertSnippet)?.takeIf { it.isShown } })

        val picker = AppStart.next()!!
        AppStart.click(picker, "Openers")
        AppStart.click(picker, "Greeting")
        // The picker's result is delivered back to the note before the editor is read.
        RecordScreen.returnResult(picker, note)

        // The text is trimmed and awaited until non-empty, so the check waits for the insertion
        // and ignores surrounding whitespace.
        assertEquals("Hi Ann", AppStart.await { note.findViewById<EditText>(EngagementsR.id.noteEditor).text.toString().trim().takeIf { it.isNotEmpty() } })
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
