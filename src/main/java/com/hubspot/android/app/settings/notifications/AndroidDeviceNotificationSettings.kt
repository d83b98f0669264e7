package com.hubspot.android.app.settings.notifications

import android.content.Context
import com.hubspot.android.app.push.NotificationsChannelManager
import javax.inject.Inject

/**
 * On when the app may notify at all and none of its channels, nor their group, is turned off.
 */
class AndroidDeviceNotificationSettings @Inject constructor(
    private val context: Context
) : DeviceNotificationSettings {
    override fun hasDeviceNotificationSettingsOn(): Boolean =
        NotificationsChannelManager.isNotificationEnabled(context)
}
