package com.hubspot.android.crm.timeline

import android.os.Looper
import com.hubspot.android.common.android.sharedprefs.SharedPrefs
import com.hubspot.android.crm.RecordDetailTestGraph
import com.hubspot.android.crm.RecordDetailTestGraph.Companion.unused
import com.hubspot.android.crm.models.timeline.TimelineFilter
import com.hubspot.android.crm.models.timeline.TimelineFilterGroup
import com.hubspot.android.crm.repositories.timeline.TimelineRepository
import com.hubspot.android.crm.timeline.filter.preferences.TimelineFilterSharedPreferences
import com.hubspot.android.crm.timeline.list.TimelineBundle
import com.hubspot.android.crm.timeline.list.TimelineViewModel
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem
import com.hubspot.android.crm.timeline.list.mapper.TimelineItemMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 39: a record's timeline lists the activities logged on it, newest first, and a filter
 * leaves out the types it deselects.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    private lateinit var graph: RecordDetailTestGraph

    @Before
    fun setUp() {
        graph = RecordDetailTestGraph()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun theTimelineShowsTheRecordsActivitiesAndHonoursFilters() {
        val contact = graph.server.store.create("0-1", mapOf("firstname" to "Ann"))
        val other = graph.server.store.create("0-1", mapOf("firstname" to "Bob"))
        val detail = graph.server.recordDetail
        detail.addEngagement("NOTE", "Left a voicemail", mapOf("0-1" to listOf(contact.id)), graph.portalId, timestamp = 1_000)
        detail.addEngagement("CALL", "Talked about pricing", mapOf("0-1" to listOf(contact.id)), graph.portalId, timestamp = 2_000)
        detail.addEngagement("NOTE", "Someone else", mapOf("0-1" to listOf(other.id)), graph.portalId, timestamp = 3_000)
        val viewModel = TimelineViewModel(
            TimelineBundle(contact.id, "0-1"),
            TimelineInteractor(
                TimelineRepository(graph.client()),
                TimelineFilterSharedPreferences(graph.auth.sessionRepository, SharedPrefs(graph.auth.context, "timeline")),
                graph.engagementRepository,
                unused(),
                graph.schedulers
            ),
            TimelineItemMapper(graph.schedulers),
            TimelineMonitor(graph.auth.monitor)
        )

        assertEquals(listOf("Talked about pricing", "Left a voicemail"), bodies(viewModel))

        viewModel.onFiltersUpdated(
            listOf(TimelineFilterGroup("Activities", listOf(TimelineFilter("Notes", "NOTE"), TimelineFilter("Calls", "CALL", selected = false))))
        )
        assertEquals(listOf("Left a voicemail"), bodies(viewModel))
    }

    private fun bodies(viewModel: TimelineViewModel): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isLoading.value == false) break
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        return viewModel.timeline.value.orEmpty().filterIsInstance<TimelineItem.EngagementItem>().map { it.body }
    }
}
