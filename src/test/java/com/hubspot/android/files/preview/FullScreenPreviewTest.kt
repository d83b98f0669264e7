package com.hubspot.android.files.preview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.View
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.attachments.list.AttachmentsListFragment
import com.hubspot.android.files.R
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
        val file = server.recordDetail.addFile("proposal", "pdf", "The proposal text", server.accounts.findUser("ana@example.com")!!.id)
        server.recordDetail.addEngagement("NOTE", "See attached", mapOf("0-1" to listOf(contact.id)), RecordScreen.PORTAL, fileIds = listOf(file.id))
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "Attachments")
        AppStart.click(RecordScreen.fragment<AttachmentsListFragment>(record).requireView(), "proposal.pdf")
        val preview = AppStart.next()!!

        RecordScreen.tap(AppStart.await { preview.findViewById<View>(R.id.statusPanelButton)?.takeIf { it.isShown } })

        val downloads = shadowOf(AppStart.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val request = AppStart.await { downloads.takeIf { it.requestCount == 1 }?.getRequest(0) }
        assertEquals(Uri.parse("${server.url}filemanager/api/v2/files/${file.id}/content"), shadowOf(request).uri)
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
