/*
 * Declares the Retrofit suspend endpoints for conversation-intelligence calls: details for one
 * engagement, a paged call list, and a paged transcript. Each call returns a raw response model.
 */
package com.hubspot.android.sales.ci.data.network

import com.hubspot.android.sales.ci.data.network.models.CallListRequest
import com.hubspot.android.sales.ci.data.network.models.response.calllist.CallListPageRaw
import com.hubspot.android.sales.ci.data.network.models.response.details.CallDetailsRaw
import com.hubspot.android.sales.ci.data.network.models.response.transcript.TranscriptPageRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConversationIntelligenceClient {

    @GET("/transcript/call")
    suspend fun getCallDetails(
        @Query("engagementId") engagementId: Long,
    ): CallDetailsRaw

    /**
     * Paging and sort options go in the POST request body as CallListRequest, not as query
     * parameters.
     */
    @POST("/mobile/v1/engagements/calls")
    suspend fun getCallList(
        @Body request: CallListRequest
    ): CallListPageRaw

    /**
     * The engagementId fills the path segment, while pageSize and offset page through the
     * transcript.
     */
    @GET("/mobile/v1/engagements/calls/transcript/{engagementId}")
    suspend fun getTranscript(
        @Path("engagementId") engagementId: Long,
        @Query("pageSize") pageSize: Int,
        @Query("offset") offset: Int
    ): TranscriptPageRaw
}
