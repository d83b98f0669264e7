/*
 * Models each kind of row in a timeline list as one closed set of variants. Each variant says
 * whether another item has the same contents and which header label it belongs under. Dated rows
 * are grouped under a month-and-year label, and pinned or upcoming engagements under fixed
 * localized labels. Header and button rows return an empty label.
 */
package com.hubspot.android.crm.timeline.list.adapter

import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.timeline.LocalizedStrings
import com.hubspot.android.crm.timeline.list.adapter.meta.TimelineMetaItem
import com.hubspot.util.extensions.toCustomDateTime

sealed class TimelineItem {
    abstract fun areContentsTheSame(other: TimelineItem): Boolean
    abstract val headerDate: String

    data class DateHeaderItem(val dateHeader: String) : TimelineItem() {

        override fun areContentsTheSame(other: TimelineItem) =
            other is DateHeaderItem && other.dateHeader == this.dateHeader

        /**
         * A date header is itself the grouping row, so it reports no group of its own.
         */
        override val headerDate
            get() = ""
    }

    data class EngagementItem(
        val title: String,
        val body: String,
        val date: Long,
        val engagementId: Long,
        val engagementType: EngagementType,
        val deepLink: String,
        val attachmentCount: Long,
        val associationCount: Long,
        val commentCount: Long,
        val canDelete: Boolean,
        val meta: List<TimelineMetaItem>?,
        val isPinned: Boolean,
        val isUpcoming: Boolean,
        var taskComplete: Boolean?,
    ) : TimelineItem() {

        /**
         * Checks every constructor field one by one. taskComplete is a nullable var, so null,
         * false and true all count as different states.
         */
        override fun areContentsTheSame(other: TimelineItem) =
            other is EngagementItem &&
                    other.title == this.title &&
                    other.body == this.body &&
                    other.date == this.date &&
                    other.engagementId == this.engagementId &&
                    other.engagementType == this.engagementType &&
                    other.deepLink == this.deepLink &&
                    other.attachmentCount == this.attachmentCount &&
                    other.associationCount == this.associationCount &&
                    other.commentCount == this.commentCount &&
                    other.canDelete == this.canDelete &&
                    other.meta == this.meta &&
                    other.isPinned == this.isPinned &&
                    other.isUpcoming == this.isUpcoming &&
                    other.taskComplete == this.taskComplete

        override val headerDate
            get() = when {
                isPinned -> LocalizedStrings.Crm.Timeline.pinned
                isUpcoming -> LocalizedStrings.Crm.Timeline.upcoming
                else -> date.toCustomDateTime("MMMM y")
            }
    }

    data class NonClickableTimelineItem(
        val title: String,
        val body: String,
        val date: Long
    ) : TimelineItem() {

        /**
         * Only title, body and date exist here, so only these three decide whether the row's
         * contents changed.
         */
        override fun areContentsTheSame(other: TimelineItem) =
            other is NonClickableTimelineItem &&
                    other.title == this.title &&
                    other.body == this.body &&
                    other.date == this.date

        override val headerDate
            get() = date.toCustomDateTime("MMMM y")
    }

    data class AddEngagementButtonsItem(
        val canCreate: Boolean,
        val isCustomObject: Boolean
    ) : TimelineItem() {
        override fun areContentsTheSame(other: TimelineItem) =
            other is AddEngagementButtonsItem &&
                    other.canCreate == this.canCreate &&
                    other.isCustomObject == this.isCustomObject

        /**
         * The add-buttons row is not tied to any date, so it returns an empty label like the date
         * header does.
         */
        override val headerDate
            get() = ""
    }
}
