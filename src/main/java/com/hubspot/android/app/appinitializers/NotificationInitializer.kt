package com.hubspot.android.app.appinitializers

import android.app.Application
import com.hubspot.android.app.push.NotificationsChannelManager
import javax.inject.Inject

/**
 * Registers the notification channels before any push can arrive, and removes the channel that
 * older versions created.
 */
class NotificationInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        NotificationsChannelManager.deleteOldChannel(application)
        NotificationsChannelManager.createDefaultNotificationChannel(application)
    }
}
