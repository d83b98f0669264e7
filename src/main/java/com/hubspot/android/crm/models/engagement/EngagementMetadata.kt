/*
 * Marker type for engagement metadata; it declares no members.
 */
package com.hubspot.android.crm.models.engagement

interface EngagementMetadata
