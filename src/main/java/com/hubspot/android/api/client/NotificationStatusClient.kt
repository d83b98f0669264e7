/*
 * Retrofit interface that posts a batch of notification statuses in a single request and parses
 * the reply into one NotificationStatusResult, emitted once by the Single.
 */
package com.hubspot.android.api.client

import com.hubspot.android.app.push.status.NotificationStatusBatchPayload
import com.hubspot.android.app.push.status.NotificationStatusResult

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationStatusClient {

    @POST("/mobile/v5/notification-status/batch")
    fun sendBatchNotificationStatus(@Body statusBatchStatusPayload: NotificationStatusBatchPayload): Single<NotificationStatusResult>
}
