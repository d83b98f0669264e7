/*
 * Models timeline filters as a list of groups, each with an optional name and a list of
 * display-name and filter-name pairs.
 */
package com.hubspot.android.crm.network.timeline

class TimelineFiltersResponse : ArrayList<TimelineFiltersResponse.TimelineFilterGroup>() {

    data class TimelineFilterGroup(val filterGroupName: String?, val filterList: List<TimelineFilter>) {
        data class TimelineFilter(val displayName: String, val filterName: String)
    }
}
