/*
 * Carries one attendee's identifiers, role flags and a display name.
 */
package com.hubspot.android.sales.meetings.ui.model

import java.io.Serializable

data class AttendeeUiModel(
    val vid: Long?,
    val name: String?,
    val email: String,
    val isOrganizer: Boolean,
    val inCRM: Boolean
) : Serializable {
    /**
     * The fallback to email happens only when name is null; a blank name is returned unchanged.
     */
    fun formattedName() = name ?: email
}
