package com.hubspot.android.crm.engagements.create

import com.hubspot.android.crm.models.engagement.EngagementType

/**
 * Data representing newly created engagements.
 */
data class EngagementSavedData(
    val engagementId: Long,
    val engagementType: EngagementType,
    val crmObjectId: Long,
    val crmObjectTypeId: String
)
