/*
 * Holds one page of timeline events, with paging flags and a next timestamp.
 */
package com.hubspot.android.crm.models.timeline

data class TimelineResponse(
    val canCreate: Boolean,
    val hasMore: Boolean,
    val items: List<TimelineEvent>,
    val nextTimestamp: Long
)
