package com.hubspot.android.crm.network

import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.network.properties.CrmObjectCreateRequest
import com.hubspot.android.crm.network.properties.CrmObjectPropertyUpdate
import com.hubspot.android.crm.network.search.AllPropertiesFetchMode
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * CrmObjectsClient provides access to endpoints on the CRM service
 */
interface CrmObjectsClient {

    /**
     * Fetches an object identified by object type and id. Returns an Rx Single.
     *
     * @param objectTypeId type of object to fetch
     * @param objectId id of object to fetch
     * @param allPropertiesFetchMode "ALL_PROPERTIES" fetches all properties on object. "LATEST_VERSION" fetches only properties sent in the request, plus a pre-determined list of default properties.
     * @param properties list of properties to request
     * @param associatedObjectFetch boolean to determine whether to include associated objects (contacts, companies)
     */
    @GET("inbounddb-objects/v1/crm-objects/{objectTypeId}/{objectId}")
    fun getCrmObjectRx(
        @Path("objectTypeId") objectTypeId: String,
        @Path("objectId") objectId: Long,
        @Query("allPropertiesFetchMode") allPropertiesFetchMode: AllPropertiesFetchMode,
        @Query("properties") properties: List<String>,
        @Query("associatedObjectFetch") associatedObjectFetch: Boolean
    ): Single<CrmObject>

    /**
     * Fetches an object identified by object type and id.
     *
     * @param objectTypeId type of object to fetch
     * @param objectId id of object to fetch
     * @param allPropertiesFetchMode "ALL_PROPERTIES" fetches all properties on object. "LATEST_VERSION" fetches only properties sent in the request, plus a pre-determined list of default properties.
     * @param properties list of properties to request
     * @param associatedObjectFetch boolean to determine whether to include associated objects (contacts, companies)
     */
    @GET("inbounddb-objects/v1/crm-objects/{objectTypeId}/{objectId}")
    suspend fun getCrmObject(
        @Path("objectTypeId") objectTypeId: String,
        @Path("objectId") objectId: Long,
        @Query("allPropertiesFetchMode") allPropertiesFetchMode: AllPropertiesFetchMode,
        @Query("properties") properties: List<String>,
        @Query("associatedObjectFetch") associatedObjectFetch: Boolean
    ): CrmObject

    /**
     * Fetches a batch of objects identified by object type and ids. Returns an Rx Single.
     *
     * @param objectTypeId type of object to fetch
     * @param objectIds list of ids of objects to fetch
     * @param allPropertiesFetchMode "ALL_PROPERTIES" fetches all properties on object. "LATEST_VERSION" fetches only properties sent in the request, plus a pre-determined list of default properties.
     * @param properties list of properties to request
     * @param associatedObjectFetch boolean to determine whether to include associated objects (contacts, companies)
     */
    @GET("inbounddb-objects/v1/crm-objects/{objectTypeId}/batch")
    fun getCrmObjectsBatchRx(
        @Path("objectTypeId") objectTypeId: String,
        @Query("id") objectIds: List<Long>,
        @Query("allPropertiesFetchMode") allPropertiesFetchMode: AllPropertiesFetchMode,
        @Query("properties") properties: List<String>,
        @Query("associatedObjectFetch") associatedObjectFetch: Boolean
    ): Single<Map<Long, CrmObject>>

    /**
     * Fetches a batch of objects identified by object type and ids.
     *
     * @param objectTypeId type of object to fetch
     * @param objectIds list of ids of objects to fetch
     * @param allPropertiesFetchMode "ALL_PROPERTIES" fetches all properties on object. "LATEST_VERSION" fetches only properties sent in the request, plus a pre-determined list of default properties.
     * @param properties list of properties to request
     * @param associatedObjectFetch boolean to determine whether to include associated objects (contacts, companies)
     */
    @GET("inbounddb-objects/v1/crm-objects/{objectTypeId}/batch")
    suspend fun getCrmObjectsBatch(
        @Path("objectTypeId") objectTypeId: String,
        @Query("id") objectIds: List<Long>,
        @Query("allPropertiesFetchMode") allPropertiesFetchMode: AllPropertiesFetchMode,
        @Query("properties") properties: List<String>,
        @Query("associatedObjectFetch") associatedObjectFetch: Boolean
    ): Map<Long, CrmObject>

    /**
     * Returns object views for an object type.
     *
     * @param objectTypeId type of object to fetch filters for
     * @param count the maximum number of views to fetch
     */
    @GET("sales/v3/views/{objectTypeId}")
    suspend fun getCrmObjectFilters(
        @Path("objectTypeId") objectTypeId: String,
        @Query("count") count: Int = 20000
    ): FilterViewPagedResult

    /**
     * Searches for objects using a search request.
     * See [CrmSearchRequest] and [CrmSearchRequestOptions] for more details.
     *
     * @param request the search request
     */
    @POST("/crm-search/search")
    suspend fun search(@Body request: CrmSearchRequest): CrmSearchResponse

    /**
     * Updates an object identified by [objectTypeId] and [objectId] with the specified [updates].
     *
     * @param objectTypeId type of object to update
     * @param objectId id of object to update
     * @param updates list of updates to apply to object
     */
    @Headers(ANDROID_SOURCE_HEADER)
    @PUT("inbounddb-objects/v1/crm-objects/{objectTypeId}/{objectId}")
    suspend fun updateCrmObject(
        @Path("objectTypeId") objectTypeId: String,
        @Path("objectId") objectId: Long,
        @Body updates: List<CrmObjectPropertyUpdate>
    ): CrmObject

    /**
     * Updates an object identified by [objectTypeId] and [objectId] with the specified [updates].
     *
     * Returns an Rx Single.
     *
     * @param objectTypeId type of object to update
     * @param objectId id of object to update
     * @param updates list of updates to apply to object
     */
    @Headers(ANDROID_SOURCE_HEADER)
    @PUT("inbounddb-objects/v1/crm-objects/{objectTypeId}/{objectId}")
    fun updateCrmObjectRx(
        @Path("objectTypeId") objectTypeId: String,
        @Path("objectId") objectId: Long,
        @Body updates: List<CrmObjectPropertyUpdate>
    ): Single<CrmObject>

    /**
     * Creates an object of the given type. No id goes in the path, and the returned CrmObject is
     * the newly created one. Like the update calls, it carries the Android source header so that
     * property writes from this client are tagged with their source.
     */
    @Headers(ANDROID_SOURCE_HEADER)
    @POST("inbounddb-objects/v1/crm-objects/{objectTypeId}")
    suspend fun createCrmObject(
        @Path("objectTypeId") objectTypeId: String,
        @Body createRequest: CrmObjectCreateRequest,
    ): CrmObject

    /**
     * This call is not suspend; it returns a Completable. The request is only sent once the
     * Completable is subscribed to, and a failing HTTP status arrives as onError rather than
     * completion. The response body is ignored, so no deleted object is returned. Unlike the
     * create and update calls, it sends no source header.
     */
    @DELETE("inbounddb-objects/v1/crm-objects/{objectTypeId}/{objectId}")
    fun deleteCrmObject(
        @Path("objectTypeId") objectTypeId: String,
        @Path("objectId") objectId: Long
    ): Completable

    /**
     * These constants are shared by the annotations on this interface and on ObjectEditorClient.
     */
    companion object {
        /**
         * Retrofit splits this string at the first colon into the header name and the value. It
         * must stay a compile-time const, because annotation arguments only accept constants.
         * ObjectEditorClient reuses it for contact creation, so any edit here changes that request
         * too.
         */
        internal const val ANDROID_SOURCE_HEADER = "X-Properties-Source: MOBILE_ANDROID"
    }
}
