/*
 * Checks that a file attached to a note on a contact is listed on the contact's attachments tab
 * and opens, through its preview, in an external viewer. Before the record opens, the backend gets
 * the file and a NOTE engagement that links it to the contact, and the package manager gets a
 * handler for a VIEW intent on the file's content URL, so the app finds a viewer to start. The
 * test ends by reading the next activity the application started and comparing its action, data
 * and type.
 */
package com.hubspot.android.crm.attachments

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.attachments.list.AttachmentsListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A record's attachments tab lists the files attached to its activities; a row opens the
 * file's preview, whose button opens the file in the installed viewer.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {

    @Test
    fun aRecordsAttachmentIsListedAndOpensInAViewer() {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        // The file's owner is the signed-in user's account id, looked up by that user's email.
        val file = server.recordDetail.addFile("proposal", "pdf", "The proposal text", server.accounts.findUser("ana@example.com")!!.id)
        server.recordDetail.addEngagement("NOTE", "See attached", mapOf("0-1" to listOf(contact.id)), RecordScreen.PORTAL, fileIds = listOf(file.id))
        val content = Uri.parse("${server.url}filemanager/api/v2/files/${file.id}/content")
        val viewer = Intent(Intent.ACTION_VIEW).setDataAndType(content, "application/pdf")
        // This is registered before the record opens, so the intent that Preview File builds
        // already resolves to a handler.
        shadowOf(AppStart.app.packageManager).addResolveInfoForIntent(viewer, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.pdf"; name = "Viewer" }
        })
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "Attachments")

        val tab = RecordScreen.fragment<AttachmentsListFragment>(record).requireView()
        AppStart.click(tab, "proposal.pdf")
        val preview = AppStart.next()!!
        AppStart.click(preview, "Preview File")

        // The viewer does not run; the started intent is only recorded on the application's
        // shadow, where it is read here.
        val opened = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to content, opened.action to opened.data)
        assertEquals("application/pdf", opened.type)
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
