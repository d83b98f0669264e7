/*
 * A serializable pair of a meeting outcome's label and name.
 */
package com.hubspot.android.crm.models.engagement.meeting

import java.io.Serializable

data class MeetingOutcome(val label: String, val name: String) : Serializable
