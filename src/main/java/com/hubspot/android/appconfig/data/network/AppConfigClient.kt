/*
 * Retrofit service that posts an AppConfigRequest and returns the server's overrides.
 */
package com.hubspot.android.appconfig.data.network

import com.hubspot.android.appconfig.data.model.AppConfigRequest
import com.hubspot.android.appconfig.data.model.AppConfigResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AppConfigClient {
    /**
     * As a suspend call, it throws on a non-success HTTP status.
     */
    @POST("mobile/v1/app-config/overrides")
    suspend fun getAppConfig(@Body appConfigRequest: AppConfigRequest): AppConfigResponse
}
