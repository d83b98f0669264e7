package com.hubspot.android.crm.network

import com.hubspot.android.crm.models.timeline.TimelineResponse
import com.hubspot.android.crm.network.timeline.TimelineFiltersResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TimelineClient provides access to the timeline endpoints
 */
interface TimelineClient {
    /**
     * Returns a TimelineResponse object (JSON-serialized -> Kotlin data model)
     *
     * @param objectId the encoded identifier for the object
     * @param objectTypeId the encoded identifier for the object type
     * @param eventTypes timeline event types to fetch
     * @param limit max number of events to fetch per request
     * @param nextTimestamp timestamp to fetch events from onwards
     * @param timeout the server request timeout
     */
    @GET("/mobile/v5/timeline/object/{objectTypeId}/{objectId}")
    suspend fun getTimeline(
        @Path("objectId") objectId: Long,
        @Path("objectTypeId") objectTypeId: String,
        @Query("types") eventTypes: List<String>,
        @Query("limit") limit: Int = 20,
        @Query("nextTimestamp") nextTimestamp: Long?,
        @Query("timeout") timeout: Long = 5000
    ): TimelineResponse

    /**
     * Returns a TimelineFiltersResponse object (JSON-serialized -> Kotlin data model)
     *
     * @param objectTypeId the encoded identifier for the object type
     */
    @GET("/mobile/v5/timeline/object/filter/{objectTypeId}")
    suspend fun getFilters(
        @Path("objectTypeId") objectTypeId: String
    ): TimelineFiltersResponse
}
