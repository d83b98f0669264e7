/*
 * Ties the player notification to the service's foreground state. An ongoing notification promotes
 * the service to the foreground with that notification; a non-ongoing one drops the foreground
 * state. init must be called before notifications arrive, since calls are skipped while the
 * service is null.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components

import android.app.Notification
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class PlayerNotificationListener : PlayerNotificationManager.NotificationListener {

    private var service: PlayerNotificationService? = null

    fun init(service: PlayerNotificationService) {
        this.service = service
    }

    fun release() {
        service = null
    }

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        super.onNotificationPosted(notificationId, notification, ongoing)

        if (ongoing) {
            service?.startForeground(notificationId, notification)
        } else {
            // Passing false keeps the notification visible while leaving the foreground state.
            service?.stopForeground(false)
        }
    }
}
