/*
 * The three outcomes that an engagement save reports: in progress, the saved engagement, or a
 * failure with its cause.
 */
package com.hubspot.android.crm.engagements.edit

import com.hubspot.android.crm.models.engagement.Engagement

sealed class EngagementEditResponse {
    object Loading : EngagementEditResponse()
    data class Success(val data: Engagement) : EngagementEditResponse()
    data class Error(val error: Throwable) : EngagementEditResponse()
}
