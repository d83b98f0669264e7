/*
 * Tells apart the two kinds of engagement creation: activity or note.
 */
package com.hubspot.android.crm.engagements.create

enum class EngagementCreateType {
    ACTIVITY,
    NOTE
}
