/*
 * Tests the file preview opened from a contact's Attachments tab. Each test seeds a contact whose
 * note has a PDF attached, opens the record, switches to Attachments and clicks the file by its
 * name plus ".pdf"; openPreview wraps those steps for the two More info tests. One test taps the
 * status panel button and expects a single DownloadManager request for the file's content URL. The
 * other two open More info from the toolbar and expect the sheet to show the file name after the
 * activity is recreated or after it goes to the background and comes back.
 */
package com.hubspot.android.files.preview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.attachments.list.AttachmentsListFragment
import com.hubspot.android.files.R
import com.hubspot.android.files.preview.info.MoreInfoBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The file preview: with no installed app able to show the file, its button downloads the file instead. */
@RunWith(RobolectricTestRunner::class)
class FullScreenPreviewTest {

    @Test
    fun aFileNoAppCanShowIsDownloaded() {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        // The file reaches the contact only through the note on the next line, whose fileIds list
        // holds it.
        val file = server.recordDetail.addFile("proposal", "pdf", "The proposal text", server.accounts.findUser("ana@example.com")!!.id)
        server.recordDetail.addEngagement("NOTE", "See attached", mapOf("0-1" to listOf(contact.id)), RecordScreen.PORTAL, fileIds = listOf(file.id))
        // The download check runs with these two permissions already granted on the application's
        // shadow.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "Attachments")
        AppStart.click(RecordScreen.fragment<AttachmentsListFragment>(record).requireView(), "proposal.pdf")
        val preview = AppStart.next()!!

        // The block waits until the status panel button is shown, then taps it.
        RecordScreen.tap(AppStart.await { preview.findViewById<View>(R.id.statusPanelButton)?.takeIf { it.isShown } })

        val downloads = shadowOf(AppStart.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Until exactly one request is queued the block returns null, so a second request would
        // also keep the wait from ending.
        val request = AppStart.await { downloads.takeIf { it.requestCount == 1 }?.getRequest(0) }
        // The expected URI joins the server's url and the files API path with no slash between
        // them, so the url must end in one.
        assertEquals(Uri.parse("${server.url}filemanager/api/v2/files/${file.id}/content"), shadowOf(request).uri)
    }

    /** The file's details open when the device turns are shown again. */
    @Test
    fun aFilesDetailsOpenWhenTheScreenTurnsAreShownAgain() {
        val preview = openPreview("contract")
        preview.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.more_info, 0)
        AppStart.idle()
        // The texts are read from the MoreInfoBottomSheet fragment's own view, so they prove that
        // the sheet, not the preview behind it, shows the name.
        RecordScreen.awaitTexts(RecordScreen.fragment<MoreInfoBottomSheet>(preview).requireView(), "File name", "contract")

        // After recreation the sheet is looked up in the new activity without being reopened, so
        // it must have been restored.
        val turned = AppStart.recreate(preview) as FragmentActivity
        RecordScreen.awaitTexts(RecordScreen.fragment<MoreInfoBottomSheet>(turned).requireView(), "File name", "contract")
    }

    /** After the app went to the background and came back, the preview's More info still opens the file's details. */
    @Test
    fun moreInfoOpensAfterTheAppComesBack() {
        val preview = openPreview("budget")
        // The activity goes through pause, stop, restart, start and resume, the path of leaving
        // the app and returning, before More info is used.
        AppStart.controller(preview).pause().stop().restart().start().resume()
        AppStart.idle()

        preview.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.more_info, 0)
        AppStart.idle()
        RecordScreen.awaitTexts(RecordScreen.fragment<MoreInfoBottomSheet>(preview).requireView(), "File name", "budget")
    }

    /** A contact's note with a PDF of this name attached, the file opened from the contact's Attachments tab. */
    private fun openPreview(name: String): FragmentActivity {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        val file = server.recordDetail.addFile(name, "pdf", "The $name text", server.accounts.findUser("ana@example.com")!!.id)
        server.recordDetail.addEngagement("NOTE", "See attached", mapOf("0-1" to listOf(contact.id)), RecordScreen.PORTAL, fileIds = listOf(file.id))
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "Attachments")
        AppStart.click(RecordScreen.fragment<AttachmentsListFragment>(record).requireView(), "$name.pdf")
        val preview = AppStart.next() as FragmentActivity
        // The method returns only once the toolbar title is shown, so callers can use the toolbar
        // menu straight away.
        AppStart.await { preview.findViewById<View>(R.id.toolbarTitle)?.takeIf { it.isShown } }
        return preview
    }

    /**
     * The backend is started once and shared by the class's tests, so each test creates its own
     * contact and file.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
