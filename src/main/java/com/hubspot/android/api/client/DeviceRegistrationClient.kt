/*
 * Retrofit interface that posts a device registration request; the Completable signals only
 * completion or error and carries no response body.
 */
package com.hubspot.android.api.client

import com.hubspot.android.app.push.deviceregistration.DeviceRegistrationRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceRegistrationClient {
    @POST("/mobile/v5/push/registration")
    fun registerDevice(@Body deviceRegistrationRequest: DeviceRegistrationRequest): Completable
}
