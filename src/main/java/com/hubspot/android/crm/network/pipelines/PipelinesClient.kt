/*
 * Offers the same pipelines request twice, as a coroutine suspend function and as an RxJava
 * Single, each keyed by object type id.
 */
package com.hubspot.android.crm.network.pipelines

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface PipelinesClient {
    @GET("crm/v3/pipelines/{objectType}")
    suspend fun getPipelines(@Path("objectType") objectTypeId: String): PipelineResponse

    @GET("crm/v3/pipelines/{objectType}")
    fun getPipelinesRx(@Path("objectType") objectTypeId: String): Single<PipelineResponse>
}
