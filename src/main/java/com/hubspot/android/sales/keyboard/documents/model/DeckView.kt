/*
 * One deck's identity, owner, title, optional folder and thumbnail address.
 */
package com.hubspot.android.sales.keyboard.documents.model

data class DeckView(
    val id: Long,
    val userId: Long,
    val title: String,
    val folderId: Long?,
    val thumbnailUrl: String
)
