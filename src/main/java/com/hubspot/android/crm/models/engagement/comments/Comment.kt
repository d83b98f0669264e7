/*
 * Immutable record of one comment: its ids, timestamps, message text and whether the local user
 * wrote it.
 */
package com.hubspot.android.crm.models.engagement.comments

import java.util.Date

data class Comment(
        val id: Long,
        val createdAt: Date,
        val message: String,
        val portalId: Int,
        val updatedAt: Date,
        val userId: Long,
        val isLocalUser: Boolean)
