/*
 * Holds the constants for the channel that import-complete notifications go to. CHANNEL_NAME is a
 * string resource id, not text.
 */
package com.hubspot.android.crm.contactimport.importer

import android.app.NotificationManager

import com.hubspot.android.crm.contactimport.R

@Suppress("PropertyName")
object ImporterNotificationChannelInfo {
    val CHANNEL_NAME = R.string.crm_contactImport_complete
    const val CHANNEL_ID = "CONTACT IMPORT CHANNEL HIGH PRIORITY"
    const val IMPORTANCE = NotificationManager.IMPORTANCE_HIGH
}
