/*
 * Holds text content with a label that is null when absent.
 */
package com.hubspot.android.crm.engagements.view

data class EngagementMetadataContent(val label: String?, val content: String)
