/*
 * Folder endpoint payload; mapping to Folder drops portalId and createdAt.
 */
package com.hubspot.android.crm.snippets.network.internal

data class FolderResponse(
    val id: Long,
    val portalId: Long,
    val userId: Long,
    val createdAt: Long,
    val name: String
)
