/*
 * Contract with a single query for whether device notification settings are on; implementations
 * decide how.
 */
package com.hubspot.android.app.settings.notifications

interface DeviceNotificationSettings {
    fun hasDeviceNotificationSettingsOn(): Boolean
}
