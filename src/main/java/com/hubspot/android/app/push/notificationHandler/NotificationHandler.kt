/*
 * Contract for handling one push payload, given the NotificationManager and Context that the
 * caller supplies.
 */
package com.hubspot.android.app.push.notificationHandler

import android.app.NotificationManager
import android.content.Context

interface NotificationHandler {
    fun handleNotification(notificationManager: NotificationManager,
                                    context: Context)
}
