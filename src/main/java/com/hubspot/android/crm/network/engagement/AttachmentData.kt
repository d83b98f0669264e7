package com.hubspot.android.crm.network.engagement

/**
 * One attachment of an engagement body, sent as {"id": fileId}.
 */
data class AttachmentData(
    val id: Long
)
