/*
 * Retrofit call that triggers a test notification; its path has no leading slash, so Retrofit
 * resolves it relative to the base URL's path.
 */
package com.hubspot.android.api.client

import io.reactivex.Completable

import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationTroubleshootingClient {

    @POST("test-notifications/create/example")
    fun sendTroubleShootingNotification(
        @Query("deliveryMethod") deliveryMethod: String = "MOBILE",
        @Query("clienttimeout") clientTimeout: Int = 7000
    ): Completable
}
