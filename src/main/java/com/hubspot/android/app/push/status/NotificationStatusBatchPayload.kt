/*
 * Wraps a list of notification status records so they can be sent as one batch.
 */
package com.hubspot.android.app.push.status

import com.hubspot.android.app.push.persistence.NotificationStatusRecord

data class NotificationStatusBatchPayload(
    val batch: List<NotificationStatusRecord>,
)
