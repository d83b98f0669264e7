/*
 * Raw call details response; title, timestamp, owner id and duration are read from the
 * engagement's property map on each access.
 */
package com.hubspot.android.sales.ci.data.network.models.response.details

data class CallDetailsRaw(
    val videoUrl: String?,
    val audioUrl: String?,
    val engagementWrapper: EngagementWrapper?,
    val isViewAllowed: Boolean,
    val isEditAllowed: Boolean?
) {
    val title get() = engagementWrapper?.getPropertyValue("hs_call_title")
    /**
     * A null wrapper or a missing property yields null here instead of a number.
     */
    val timestamp get() = engagementWrapper?.getPropertyValue("hs_timestamp")?.toLong()
    val ownerId get() = engagementWrapper?.getPropertyValue("hubspot_owner_id")?.toInt()
    val duration get() = engagementWrapper?.getPropertyValue("hs_call_duration")?.toLong()
}
