/*
 * Carries one snippet's ids, timestamps, name, plain and HTML bodies, shortcut and nullable folder
 * id.
 */
package com.hubspot.android.crm.snippets.network.internal

data class SnippetsResponse(
    val id: Int,
    val portalId: Int,
    val createdBy: Int,
    val createdAt: Long,
    val modifiedAt: Long,
    val name: String,
    val body: String,
    val htmlBody: String,
    val shortcut: String,
    val folderId: Long?
)
