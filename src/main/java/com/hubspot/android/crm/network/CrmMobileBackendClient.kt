package com.hubspot.android.crm.network

import com.hubspot.android.crm.network.dto.CacheInvalidationResponse
import com.hubspot.android.crm.network.dto.PermissionedObjectsResponse
import com.hubspot.android.crm.network.search.FilterRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * CrmMobileBackendClient provides access to endpoints on the mobile-backend service
 */
interface CrmMobileBackendClient {

    /**
     * Calls mobile-backend to get a list of invalidated CRM object ids for the given objectType
     *
     * @param objectTypeId gets invalidated ids for this object type.
     * @param offsetTimestamp non-inclusive timestamp for pagination.
     * @param offsetObjectId non-inclusive object id for pagination given timestamp.
     * @param includeChangeLogLengthEstimate set to true to be given an estimate of the total number of change log entries.
     * @param properties properties sent with the request.
     */
    @GET("crm-mobile-backend/v1/cache-invalidation/{objectTypeId}")
    suspend fun getCacheInvalidation(
        @Path("objectTypeId") objectTypeId: String,
        @Query("offsetTimestamp") offsetTimestamp: Long,
        @Query("offsetObjectId") offsetObjectId: Long,
        @Query("includeChangeLogLengthEstimate") includeChangeLogLengthEstimate: Boolean = false,
        @Query("p") properties: List<String>
    ): CacheInvalidationResponse

    /**
     * Calls mobile-backend to get the CRM server's current timestamp.
     */
    @GET("crm-mobile-backend/v1/cache-invalidation/current-timestamp")
    suspend fun getServerTimestamp(): Long

    /**
     * Calls mobile-backend to get all object ids readable by viewer from the given objectTypeID,
     * limited in the given FilterRequest object
     *
     * @param objectType gets object ids for this object type
     * @param request contains details about the filter applied to the search view.
     */
    @POST("crm-mobile-backend/batch-fetch-object-ids/{objectType}/saved-filter")
    suspend fun getObjectIdsBySearchViewId(
        @Path("objectType") objectType: String,
        @Body request: FilterRequest,
    ): List<Long>

    /**
     * Calls mobile-backend to get all objects of the given type readable by the viewer from the given id list
     *
     * @param objectType gets objects of this type
     * @param properties limit response object properties to these values
     * @param ids get objects that match these ids
     */
    @POST("crm-mobile-backend/v1/permissioned-objects/{objectType}/batch")
    suspend fun getPermissionedObjectsById(
        @Path("objectType") objectType: String,
        @Query("properties") properties: List<String>,
        @Body ids: List<Long>,
    ): PermissionedObjectsResponse
}
