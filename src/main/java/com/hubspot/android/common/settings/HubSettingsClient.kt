/*
 * Retrofit endpoint that returns the hub settings body undecoded, as one BufferedSource.
 */
package com.hubspot.android.common.settings

import io.reactivex.Single

import okio.BufferedSource

import retrofit2.http.GET

interface HubSettingsClient {
    @GET("/hubs/v1/settings")
    fun getSettings(): Single<BufferedSource>
}
