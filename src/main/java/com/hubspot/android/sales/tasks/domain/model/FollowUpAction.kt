/*
 * Enumerates eight follow-up action kinds; they are only declared here, with no behavior.
 */
package com.hubspot.android.sales.tasks.domain.model

enum class FollowUpAction {
    EMAIL_SENT,
    CARD_SCANNED,
    TASK_COMPLETED,
    DEAL_STAGE_CHANGED,
    NOTE_LOGGED,
    CALL_LOGGED,
    EMAIL_LOGGED,
    MEETING_LOGGED
}
