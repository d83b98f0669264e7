/*
 * Converts a timeline response into adapter list items on the IO dispatcher, one item per event,
 * in response order. Engagement events become engagement items carrying ids, counts, flags and a
 * meta list; every other event type becomes a non-clickable item with only title, body and date.
 * The meta list gathers optional email status, meeting duration, task type and task queue entries
 * from event metadata.
 */
package com.hubspot.android.crm.timeline.list.mapper

import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.meeting.MeetingDuration
import com.hubspot.android.crm.models.timeline.EventType
import com.hubspot.android.crm.models.timeline.TimelineEvent
import com.hubspot.android.crm.models.timeline.TimelineResponse
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem
import com.hubspot.android.crm.timeline.list.adapter.meta.EmailStatusMetaItem
import com.hubspot.android.crm.timeline.list.adapter.meta.MeetingDurationMetaItem
import com.hubspot.android.crm.timeline.list.adapter.meta.TaskQueueMetaItem
import com.hubspot.android.crm.timeline.list.adapter.meta.TaskTypeMetaItem
import com.hubspot.android.crm.timeline.list.adapter.meta.TimelineMetaItem
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.withContext

import org.joda.time.Period

class TimelineItemMapper @Inject constructor(
    private val schedulers: CoroutineSchedulers
) {

    suspend fun convertToItems(timelineResponse: TimelineResponse) =
        withContext(schedulers.io) { timelineResponse.items.map { convertResultToItem(it) } }

    private fun convertResultToItem(event: TimelineEvent) =
        when (event.type) {
            // Only the eventEngagement type produces a clickable item; unknown types fall to the
            // else branch.
            EventType.eventEngagement -> createEngagementItem(event)
            else -> createNonClickableItem(event)
        }

    /**
     * When metadata is absent the id defaults to 0, the type to NOTE, the deep link to empty and
     * taskComplete stays null.
     */
    private fun createEngagementItem(event: TimelineEvent) = TimelineItem.EngagementItem(
        title = event.title,
        body = event.body.orEmpty(),
        date = event.timestamp,
        engagementId = event.metadata?.engagementId ?: 0L,
        engagementType = event.metadata?.engagementType ?: EngagementType.NOTE,
        deepLink = event.metadata?.deepLinkUrl.orEmpty(),
        attachmentCount = event.attachmentCount,
        associationCount = event.associationCount,
        commentCount = event.commentCount,
        canDelete = event.canDelete,
        meta = convertMeta(event),
        isUpcoming = event.isUpcoming,
        isPinned = event.isPinned,
        taskComplete = event.metadata?.taskCompleted
    )

    private fun convertMeta(event: TimelineEvent): List<TimelineMetaItem>? {
        val emailActivity = event.metadata?.emailActivity
        val emailStatus = emailActivity?.status

        val emailMetaItem = emailStatus?.let { EmailStatusMetaItem(it) }

        val meetingLengthInMs = event.metadata?.meetingDuration
        // A zero meeting duration yields no meta list at all
        val meetingLengthMetaItem = meetingLengthInMs?.let {
            if (it != 0L) {
                duration(it)
            } else {
                // This returns from convertMeta itself, not just the let lambda, so the email meta
                // entry built above is discarded as well.
                return null
            }
        }

        val taskType = event.metadata?.taskType?.let { TaskTypeMetaItem(it) }
        val taskQueueName = event.metadata?.taskQueueName?.let { TaskQueueMetaItem(it) }

        // Order is fixed: with an email status and a task type but no duration or queue, the
        // result is [EmailStatusMetaItem, TaskTypeMetaItem]. With no entries it is an empty list,
        // not null.
        return listOf(emailMetaItem, meetingLengthMetaItem, taskType, taskQueueName).filterNotNull()
    }

    /**
     * The Period is built from milliseconds, so 1800000 is thirty minutes.
     */
    private fun duration(meetingLengthInMs: Long) = MeetingDurationMetaItem(
        MeetingDuration(Period(meetingLengthInMs)).toString()
    )

    private fun createNonClickableItem(event: TimelineEvent) = TimelineItem.NonClickableTimelineItem(
        title = event.title,
        body = event.body.orEmpty(),
        date = event.timestamp
    )
}
