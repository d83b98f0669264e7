/*
 * Declares the fields that tickets share and derives their display name from the subject, falling
 * back to an empty string when the subject is null.
 */
package com.hubspot.android.crm.models.ticket

import com.hubspot.android.crm.models.DisplayableObject

interface BaseTicket : DisplayableObject {
    val subject: String?
    val createDate: Long?
    val closeDate: Long?

    override val displayName: String
        get() {
            return subject ?: ""
        }
}
