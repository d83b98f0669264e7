/*
 * Holds mutable timeline list state, defaulting to no next timestamp, more expected, no items and
 * creation allowed.
 */
package com.hubspot.android.crm.timeline.list

import com.hubspot.android.crm.timeline.list.adapter.TimelineItem

data class TimelineTracker(
    var nextTimestamp: Long? = null,
    var hasMore: Boolean = true,
    var items: List<TimelineItem> = listOf(),
    var canCreate: Boolean = true
)
