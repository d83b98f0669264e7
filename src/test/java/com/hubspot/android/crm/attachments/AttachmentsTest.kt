package com.hubspot.android.crm.attachments

import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.attachments.list.AttachmentsListFragment
import com.hubspot.android.crm.attachments.list.AttachmentsListMapper
import com.hubspot.android.crm.attachments.list.AttachmentsListMonitor
import com.hubspot.android.crm.attachments.list.AttachmentsListViewModel
import com.hubspot.android.crm.attachments.list.adapter.AttachmentsListItem
import com.hubspot.android.crm.awaitValue
import com.hubspot.android.files.preview.FullScreenPreviewFragment
import com.hubspot.android.files.preview.FullScreenPreviewImpl
import com.hubspot.util.getParams
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 37: a record lists the files attached to its activities, and a file's preview opens on its
 * name and its content from the file manager.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun aRecordsAttachmentsAreListedAndPreviewed() {
        val contact = graph.server.store.create("0-1", mapOf("firstname" to "Ann"))
        val detail = graph.server.recordDetail
        val file = detail.addFile("proposal", "pdf", "The proposal text", graph.server.accounts.findUser("robin@example.com")!!.id)
        val note = detail.addEngagement("NOTE", "See attached", mapOf("0-1" to listOf(contact.id)), graph.portalId, fileIds = listOf(file.id))
        val viewModel = AttachmentsListViewModel(
            AttachmentsListFragment.AttachmentsListFragmentParams(contact.id, "0-1"),
            graph.component.attachmentsListInteractor,
            AttachmentsListMapper(),
            AttachmentsListMonitor(),
            graph.component.engagementRepository
        )

        val attachment = awaitValue(viewModel.attachmentsList) { items -> items.any { it is AttachmentsListItem.Attachment && !it.loading } }
            .single() as AttachmentsListItem.Attachment
        assertEquals(note, attachment.engagementId)
        assertEquals("Test User", viewModel.getAuthorName(file.id))

        val preview = FullScreenPreviewImpl(graph.auth.context).getFullScreenPreviewIntent(attachment.file, viewModel.getAuthorName(file.id))
            .getParams<FullScreenPreviewFragment.FullScreenPreviewParams>()
        assertEquals("proposal" to "pdf", preview.name to preview.extension)
        val content = graph.auth.baseClient.newCall(Request.Builder().url(preview.uri.toString()).build()).execute().body!!.string()
        assertEquals("The proposal text", content)
    }
}
