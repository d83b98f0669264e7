package com.hubspot.android.crm.comments

import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.awaitValue
import com.hubspot.android.crm.comments.adapter.CommentListItem
import com.hubspot.android.crm.integration.intergrations.CrmObjectInfo
import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.engagement.EngagementType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 38: a comment sent on an activity is stored on it and the thread then lists it. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun aSentCommentJoinsTheActivitysThread() {
        val contact = graph.server.store.create("0-1", mapOf("firstname" to "Ann"))
        val call = graph.server.recordDetail.addEngagement("CALL", "Talked about pricing", mapOf("0-1" to listOf(contact.id)), graph.portalId)
        val viewModel = CommentsViewModel(
            CommentsFragment.CommentsBundle(EngagementsFromScreen.CrmRecord(CrmObjectInfo(contact.id, "0-1")), 0, call, EngagementType.CALL, true, false),
            graph.component.commentsInteractor,
            graph.component.commentsItemMapper,
            CommentsMonitor(graph.auth.monitor),
            CommentsBus()
        )
        awaitValue(viewModel.isLoading) { !it }

        viewModel.onSendClicked("Send them the proposal", emptyList())

        val thread = awaitValue(viewModel.content) { items -> items.any { it is CommentListItem.CommentItem } }
        // The app sends a comment as a paragraph of HTML.
        assertEquals(listOf("<p>Send them the proposal</p>"), thread.filterIsInstance<CommentListItem.CommentItem>().map { it.message })
        assertEquals(listOf(call), graph.server.recordDetail.comments.map { it.objectId })
    }
}
