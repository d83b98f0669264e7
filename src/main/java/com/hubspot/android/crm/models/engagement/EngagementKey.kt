/*
 * Constant keys for the engagement, associations and metadata sections.
 */
package com.hubspot.android.crm.models.engagement

object EngagementKey {
    const val ENGAGEMENT = "engagement"
    const val ASSOCIATIONS = "associations"
    const val METADATA = "metadata"
}
