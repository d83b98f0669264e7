/*
 * Carries a call outcome's text and disposition as engagement metadata.
 */
package com.hubspot.android.crm.models.engagement.call

import com.hubspot.android.crm.models.engagement.EngagementMetadata
import java.io.Serializable

data class CallWithOutComeMetadata(
    val text: String,
    val disposition: String?,
) : EngagementMetadata,
    Serializable {
    /**
     * Computed once at construction: text "Hi" gives "<p>Hi</p>".
     */
    val body: String = "<p>$text</p>"
}
