/*
 * Response of the v2 create call, carrying only the new engagement's id.
 */
package com.hubspot.android.crm.network.engagement

data class EngagementCreateResponse(
    val objectId: Long
)
