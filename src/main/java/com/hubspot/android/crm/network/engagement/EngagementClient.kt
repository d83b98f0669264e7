/*
 * Declares the Retrofit endpoints for engagements, in RxJava and coroutine forms where both exist.
 * They cover v1 create, update, fetch and delete, a v2 create that takes property lists and
 * returns only the new id, a mobile proxy fetch, and activity-type listing. Paths with a leading
 * slash resolve from the host root, while the others resolve against the base URL's path.
 */
package com.hubspot.android.crm.network.engagement

import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.network.engagement.type.ActivityType
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EngagementClient {
    @POST("engagements/v1/engagements")
    @Suppress("unused")
    fun createEngagementRx(@Body createEngagementBody: EngagementBody): Single<Engagement>

    @POST("engagements/v1/engagements")
    suspend fun createEngagement(@Body createEngagementBody: EngagementBody): Engagement

    @POST("engagements/v2/engagements")
    suspend fun createEngagementV2(@Body createRequest: EngagementCreateRequest): EngagementCreateResponse

    @PATCH("/engagements/v1/engagements/{engagementId}")
    suspend fun updateEngagement(
        @Body createEngagementBody: EngagementBody,
        @Path("engagementId") engagementId: Long
    ): Engagement

    @DELETE("/engagements/v1/engagements/{engagementId}")
    fun deleteEngagementRx(@Path("engagementId") engagementId: Long): Completable

    @DELETE("/engagements/v1/engagements/{engagementId}")
    suspend fun deleteEngagement(@Path("engagementId") engagementId: Long): Response<Unit>

    @GET("/engagements/v1/activity-types")
    suspend fun getActivityTypes(): List<ActivityType>

    @PATCH("/engagements/v1/engagements/{engagementId}")
    @Suppress("unused")
    fun updateEngagementRx(
        @Body createEngagementBody: EngagementBody,
        @Path("engagementId") engagementId: Long
    ): Single<Engagement>

    @GET("engagements/v1/engagements/{engagementId}")
    @Suppress("unused")
    fun getEngagement(@Path("engagementId") engagementId: Long): Single<Engagement>

    /**
     * The path always sends includeEngagement=true; Retrofit appends isTicketSupported as a second
     * query parameter, and it defaults to true.
     */
    @GET("mobile/v5/engagements/{engagementId}?includeEngagement=true")
    suspend fun getEngagementProxy(
        @Path("engagementId") engagementId: Long,
        @Query("isTicketSupported") isTicketSupported: Boolean = true
    ): EngagementProxyResponse

    @PATCH("/engagements/v1/engagements/{engagementId}")
    @Suppress("unused")
    fun updateEngagementRx(
        @Body engagement: Engagement,
        @Path("engagementId") engagementId: Long
    ): Single<Engagement>
}
