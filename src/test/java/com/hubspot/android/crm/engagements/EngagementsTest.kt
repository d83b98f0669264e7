package com.hubspot.android.crm.engagements

import android.os.Looper
import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.awaitValue
import com.hubspot.android.crm.editor.view.AtMentionEditable
import com.hubspot.android.crm.engagements.create.EngagementCreateFragment
import com.hubspot.android.crm.engagements.create.EngagementCreateViewModel
import com.hubspot.android.crm.engagements.edit.EngagementEditResponse
import com.hubspot.android.crm.engagements.edit.EngagementEditViewModel
import com.hubspot.android.crm.engagements.view.EngagementViewBundle
import com.hubspot.android.crm.engagements.view.EngagementViewViewModel
import com.hubspot.android.crm.models.engagement.EngagementType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 34: a note, a call and a meeting logged on a contact are stored on it, the activity view
 * shows each one, and an edit made from the view is saved.
 */
@RunWith(RobolectricTestRunner::class)
class EngagementsTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun aNoteACallAndAMeetingAreCreatedViewedAndEdited() {
        val contact = graph.server.store.create("0-1", mapOf("firstname" to "Ann"))
        val component = graph.component
        // Each screen gets its own monitor, as in the app: a monitor tracks one screen's tasks.
        fun monitor() = EngagementsMonitor(graph.auth.monitor)
        for (type in listOf(EngagementType.NOTE, EngagementType.CALL, EngagementType.MEETING)) {
            val create = EngagementCreateViewModel(
                EngagementCreateFragment.EngagementCreateBundle(contact.id, "0-1", type, null, null, emptyList(), null),
                component.engagementsInteractor, monitor(), component.engagementFollowUpInteractor
            )
            shadowOf(Looper.getMainLooper()).idle()
            create.setNoteText(AtMentionEditable("First $type"))
            create.saveClicked()
            val id = awaitValue(create.engagementSaved).engagementId
            assertEquals(type.name, graph.server.store.get("0-4", id)!!.properties["hs_engagement_type"])
            assertTrue(graph.server.store.associationsOf("0-1", contact.id, "0-4").any { it.toId == id })

            val view = EngagementViewViewModel(EngagementViewBundle(id, contact.id, "0-1"), component.engagementsInteractor, component.engagementItemMapper, monitor())
            view.loadEngagement()
            assertTrue(awaitValue(view.content).content.contains("First $type"))

            val edit = EngagementEditViewModel(component.engagementRepository, component.fileRepository, monitor(), view.engagement!!)
            edit.updateEngagement(view.engagement!!.copyWithBody("<p>Edited $type</p>"), "0-1")
            val deadline = System.currentTimeMillis() + 30_000
            while (edit.response.value !is EngagementEditResponse.Success && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("Edited $type", graph.server.store.get("0-4", id)!!.properties["hs_body_preview"])
        }
    }
}
