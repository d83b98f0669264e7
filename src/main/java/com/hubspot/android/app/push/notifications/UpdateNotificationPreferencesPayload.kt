/*
 * Pairs one preference string with the state it should be set to.
 */
package com.hubspot.android.app.push.notifications

data class UpdateNotificationPreferencesPayload(val preference: String, val value: PreferenceState)
