/*
 * Shared presentation returned by the share call, with its links and status.
 */
package com.hubspot.android.sales.keyboard.documents.model

data class PresentationView(
    val id: Long,
    val portalId: Long,
    val userId: Long,
    val name: String,
    val shortLink: String,
    val url: String,
    val accessId: String,
    val status: String
)
