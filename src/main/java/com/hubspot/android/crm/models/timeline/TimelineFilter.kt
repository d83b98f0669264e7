package com.hubspot.android.crm.models.timeline

import java.io.Serializable

/**
 * Timeline filter object
 */
data class TimelineFilter(
    val displayName: String,
    val filterName: String,
    var selected: Boolean = true
) : Serializable
