/*
 * Adapts the timeline client to the app's models. getTimeline forwards a request with each filter
 * reduced to its filterName. getFilters converts the returned filter group DTOs into
 * TimelineFilterGroup and TimelineFilter models. The repository keeps no state beyond the injected
 * client.
 */
package com.hubspot.android.crm.repositories.timeline

import com.hubspot.android.crm.models.timeline.TimelineFilter
import com.hubspot.android.crm.models.timeline.TimelineFilterGroup
import com.hubspot.android.crm.models.timeline.TimelineResponse
import com.hubspot.android.crm.network.TimelineClient

import javax.inject.Inject

class TimelineRepository @Inject constructor(
    private val timelineClient: TimelineClient
) {
    /**
     * An empty filters list is sent as an empty name list. nextTimestamp, which may be null, is
     * passed through unchanged as a named argument.
     */
    suspend fun getTimeline(
        id: Long,
        crmObjectTypeId: String,
        nextTimestamp: Long?,
        filters: List<TimelineFilter>
    ): TimelineResponse = timelineClient.getTimeline(
        id,
        crmObjectTypeId,
        filters.map { it.filterName },
        nextTimestamp = nextTimestamp
    )

    suspend fun getFilters(crmObjectTypeId: String): List<TimelineFilterGroup> =
        timelineClient.getFilters(crmObjectTypeId).map { filterGroupDto ->
            TimelineFilterGroup(
                filterGroupName = filterGroupDto.filterGroupName,
                filterList = filterGroupDto.filterList.map { filterDto ->
                    TimelineFilter(
                        filterDto.displayName,
                        filterDto.filterName
                    )
                }
            )
        }
}
