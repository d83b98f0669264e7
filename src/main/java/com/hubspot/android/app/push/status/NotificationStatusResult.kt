/*
 * Carries a single boolean result value in the notification status package.
 */
package com.hubspot.android.app.push.status

data class NotificationStatusResult(
    val result: Boolean
)
