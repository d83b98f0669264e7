package com.hubspot.android.sales.meetings

import com.hubspot.android.sales.SalesTestGraph
import com.hubspot.android.sales.awaitValue
import com.hubspot.android.sales.meetings.data.database.MeetingsCache
import com.hubspot.android.sales.meetings.data.network.MeetingsClient
import com.hubspot.android.sales.meetings.data.repository.DefaultMeetingsRepository
import com.hubspot.android.sales.meetings.domain.usecase.GetTodayListUseCase
import com.hubspot.android.sales.meetings.mapper.AttendeeMapper
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper
import com.hubspot.android.sales.meetings.ui.list.MeetingListViewModel
import backend.json
import backend.tasksMeetingsFeed
import com.google.gson.JsonObject
import com.hubspot.util.extensions.startOfDay
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 50: today's meetings from the calendar, and one meeting's details. */
@RunWith(RobolectricTestRunner::class)
class MeetingsJobTest {
    private val graph = SalesTestGraph()

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun todaysMeetingsAreListedAndShownWithTheirAttendees() {
        val start = Date().startOfDay().time + 9 * 3_600_000L
        fun event(id: String, title: String, startAt: Long, cancelled: Boolean = false) = json.toJsonTree(
            mapOf(
                "id" to id, "title" to title, "body" to "Agenda", "start" to startAt, "end" to startAt + 1_800_000,
                "allDay" to false, "cancelled" to cancelled, "location" to "Room 4", "webConferenceLink" to "",
                "crmAttendees" to listOf(mapOf("emailAddress" to "ann@example.com", "name" to "Ann Lee", "responseStatus" to "accepted", "organizer" to true, "vid" to 51)),
                "nonCrmAttendees" to listOf(mapOf("emailAddress" to "bob@example.com", "responseStatus" to "needsAction", "organizer" to false))
            )
        ) as JsonObject
        graph.server.tasksMeetingsFeed.events += event("e1", "Demo with Ann", start)
        graph.server.tasksMeetingsFeed.events += event("e2", "Called off", start + 3_600_000, cancelled = true)
        graph.server.tasksMeetingsFeed.events += event("e3", "Yesterday's sync", start - 24 * 3_600_000L)
        val mapper = MeetingsMapper(graph.auth.context, AttendeeMapper())
        val repository = DefaultMeetingsRepository(
            graph.auth.retrofit.create(MeetingsClient::class.java), MeetingsCache(graph.auth.context, graph.auth.gson), mapper
        )
        val viewModel = MeetingListViewModel(GetTodayListUseCase(repository), MeetingsMonitor(graph.auth.monitor))

        viewModel.onViewReady()

        val meeting = awaitValue(viewModel.observeMeetingsList()).single()
        assertEquals("Demo with Ann", meeting.title)
        val details = mapper.toUi(meeting)
        assertEquals(listOf("Ann Lee"), details.crmAttendees.map { it.name })
        assertEquals(listOf("bob@example.com"), details.nonCrmAttendees.map { it.email })
        assertEquals("Room 4", details.location)
    }
}
