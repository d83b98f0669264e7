/*
 * Holds the preference tree together with current states, keyed by string.
 */
package com.hubspot.android.app.push.notifications

data class UserNotificationPreferences(
        val preferences: List<NotificationPreference>,
        val statuses: Map<String, PreferenceState>)
