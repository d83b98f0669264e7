package com.hubspot.android.crm.network.engagement.type

/**
 * One activity type of the portal (for example "Call" or "Visit"); its name is what an engagement
 * stores as its activityType.
 */
data class ActivityType(
    val name: String
)
