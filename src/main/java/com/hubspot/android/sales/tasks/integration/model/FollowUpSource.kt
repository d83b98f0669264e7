/*
 * Lists the actions that can lead to a follow-up task, carried in each request and in each
 * completion report.
 */
package com.hubspot.android.sales.tasks.integration.model

enum class FollowUpSource {
    EMAIL_SENT,
    CARD_SCANNED,
    TASK_COMPLETED,
    DEAL_STAGE_CHANGED,
    NOTE_LOGGED,
    CALL_LOGGED,
    EMAIL_LOGGED,
    MEETING_LOGGED
}
