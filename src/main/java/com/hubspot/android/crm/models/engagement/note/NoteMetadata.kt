package com.hubspot.android.crm.models.engagement.note

import com.hubspot.android.crm.models.engagement.EngagementMetadata
import java.io.Serializable

/**
 * Every construction runs init, including copy(): body "a" is stored as "<p>a</p>".
 */
data class NoteMetadata(
    var body: String
) : EngagementMetadata, Serializable {

    // The body is stored wrapped in a paragraph tag.
    init {
        this.body = "<p>${this.body}</p>"
    }
}
