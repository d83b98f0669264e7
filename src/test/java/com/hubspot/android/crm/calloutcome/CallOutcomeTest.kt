package com.hubspot.android.crm.calloutcome

import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.awaitValue
import com.hubspot.android.crm.editor.view.AtMentionEditable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 33: the outcome picked after a call is logged as a call with that outcome on the contact. */
@RunWith(RobolectricTestRunner::class)
class CallOutcomeTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun thePickedOutcomeIsLoggedOnTheContact() {
        val contact = graph.server.store.create("0-1", mapOf("firstname" to "Ann"))
        graph.server.recordDetail.dispositions["left-voicemail"] = "Left voicemail"
        val component = graph.component
        val viewModel = CallOutcomeViewModel(
            CallOutcomeFragment.CallOutcomeParams(contact.id, "0-1", null),
            component.engagementRepository,
            CallOutcomeMonitor(graph.auth.monitor),
            component.ownersRepository,
            component.callOutcomeInteractor,
            component.feedbackIntegration
        )
        assertEquals(1, awaitValue(viewModel.dispositionItems) { it.isNotEmpty() }.size)

        viewModel.callOutcomeClicked(0)
        viewModel.setNoteText(AtMentionEditable("Will call back on Monday"))
        viewModel.saveEngagement()

        val call = awaitValue(viewModel.saveEngagementSuccess)
        val stored = graph.server.recordDetail.engagementJson(call.id)!!
        assertEquals("CALL", stored.getAsJsonObject("engagement").get("type").asString)
        assertEquals("left-voicemail", stored.getAsJsonObject("metadata").get("disposition").asString)
        assertEquals(listOf(contact.id), stored.getAsJsonObject("associations").getAsJsonArray("contactIds").map { it.asLong })
    }
}
