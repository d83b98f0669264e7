package com.hubspot.android.crm.models.engagement

import java.io.Serializable

/**
 * A file attached to an engagement, known by its file manager id.
 */
data class AttachmentData(
    val id: Long
) : Serializable
