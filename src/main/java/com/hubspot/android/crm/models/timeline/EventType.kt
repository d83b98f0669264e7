/*
 * Enumerates timeline event kinds by their serialized names; only unknown carries the
 * DefaultEnumValue annotation.
 */
package com.hubspot.android.crm.models.timeline

import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class EventType {
	eventObjectCreated, eventEngagement, dealstageChange, eventLifecycleStage, eventTicketStageChange, eventPageView, eventFormSubmission, eventMerge, @DefaultEnumValue unknown
}
