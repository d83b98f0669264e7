/*
 * Request body for the v1 create and update calls, bundling associations, engagement data and
 * metadata; attachments default to an empty list.
 */
package com.hubspot.android.crm.network.engagement

import com.hubspot.android.crm.models.engagement.EngagementAssociation
import com.hubspot.android.crm.models.engagement.EngagementData
import com.hubspot.android.crm.models.engagement.EngagementMetadata

data class EngagementBody(
    val associations: EngagementAssociation,
    val engagement: EngagementData,
    val metadata: EngagementMetadata,
    val attachments: List<AttachmentData> = listOf()
)
