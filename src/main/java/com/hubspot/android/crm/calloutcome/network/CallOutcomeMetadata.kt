/*
 * Holds call outcome metadata; @Transient keeps text out of serialization, while body carries it
 * wrapped in a paragraph.
 */
package com.hubspot.android.crm.calloutcome.network

import com.hubspot.android.crm.models.engagement.EngagementMetadata

import java.io.Serializable

class CallOutcomeMetadata(
  @Transient val text: String,
  val disposition: String
) : EngagementMetadata, Serializable {
  val body = "<p>$text</p>"
}
