/*
 * Declares a Retrofit GET for portal teams that emits the response body once as a BufferedSource.
 */
package com.hubspot.android.crm.network.teams

import io.reactivex.Single
import okio.BufferedSource
import retrofit2.http.GET

interface PortalTeamClient {

    @GET("app-users/v1/teams")
    fun getPortalTeams(): @JvmSuppressWildcards Single<BufferedSource>
}
