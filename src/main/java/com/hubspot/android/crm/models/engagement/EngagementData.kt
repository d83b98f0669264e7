/*
 * Marker type for engagement payloads; it declares no members.
 */
package com.hubspot.android.crm.models.engagement

interface EngagementData
