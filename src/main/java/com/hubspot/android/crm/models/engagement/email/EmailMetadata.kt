/*
 * Serializable email metadata whose constructor wraps any non-null html in a div; status defaults
 * to STATUS_CHANGE and recipients to an empty list.
 */
package com.hubspot.android.crm.models.engagement.email

import com.hubspot.android.crm.models.engagement.EngagementMetadata
import java.io.Serializable

data class EmailMetadata(
        var html: String?,
        var text: String? = null,
        val to: List<EmailEngagementRecipient> = listOf(),
        val from: EmailEngagementRecipient? = null,
        val cc: List<EmailEngagementRecipient>? = null,
        val bcc: List<EmailEngagementRecipient>? = null,
        val status: EmailStatus? = EmailStatus.STATUS_CHANGE,
        val subject: String? = null,
        val trackerKey: String? = null,
        val threadId: String? = null) : EngagementMetadata, Serializable {
    /**
     * Runs on every construction, data-class copy included, so "x" becomes "<div>x</div>" while
     * null stays null.
     */
    init {
        // wrap the given HTML body in a div element
        html = if (html == null) null else "<div>$html</div>"
    }
}
