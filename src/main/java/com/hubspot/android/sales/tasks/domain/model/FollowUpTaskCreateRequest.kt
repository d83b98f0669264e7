/*
 * Plain request data: object id and follow-up action are required, while display name, due time
 * and reminder time default to null.
 */
package com.hubspot.android.sales.tasks.domain.model

data class FollowUpTaskCreateRequest(
    val objectId: Long,
    val followUpAction: FollowUpAction,
    val objectDisplayName: String? = null,
    val dueAt: Long? = null,
    val reminderAt: Long? = null
)
