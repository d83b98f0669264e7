/*
 * Wraps the given body in one paragraph tag at construction, so "hi" is stored as "<p>hi</p>".
 */
package com.hubspot.android.crm.models.engagement

import java.io.Serializable

class SimpleEngagementMetadata(var body: String) : EngagementMetadata, Serializable {
    init {
        body = "<p>$body</p>"
    }
}
