/*
 * Lists the engagement kinds.
 */
package com.hubspot.android.crm.models.engagement

enum class EngagementType {
    EMAIL,
    CALL,
    MEETING,
    NOTE,
    TASK,
    FORWARDED_EMAIL,
    INCOMING_EMAIL;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name; null or unknown input gives null, e.g.
         * "call" returns null.
         */
        fun find(engagementType: String?): EngagementType? =
            values().associateBy(EngagementType::name)[engagementType]
    }
}
