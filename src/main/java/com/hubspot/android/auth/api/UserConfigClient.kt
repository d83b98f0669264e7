/*
 * Fetches user config from a host built from the hublet and env path values.
 */
package com.hubspot.android.auth.api

import com.hubspot.android.auth.models.UserConfigResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserConfigClient {
    @GET ("https://api-{hublet}.portal{env}.example/mobile/v5/user-config")
    /**
     * Both path values are substituted into the hostname, and callers that omit the version send
     * schemaVersion 6.
     */
    fun userConfig(@Path("hublet") hublet: String,
                   @Path("env") env: String,
                   @Query("schemaVersion") version: Int = 6,
                   @Query("portalId") portalId: Int): Single<UserConfigResponse>
}
