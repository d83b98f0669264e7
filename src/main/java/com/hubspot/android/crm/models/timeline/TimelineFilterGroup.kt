package com.hubspot.android.crm.models.timeline

import java.io.Serializable

/**
 * Timeline main filter object
 */
data class TimelineFilterGroup(
    val filterGroupName: String?,
    val filterList: List<TimelineFilter>
) : Serializable
