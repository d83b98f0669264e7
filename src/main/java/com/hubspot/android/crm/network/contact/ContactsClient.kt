/*
 * Retrofit interface for the contact endpoints, returning RxJava Single or Completable results
 * except getExisting, which is a suspend function for coroutine callers. Both search overloads
 * post to the same URL. The overload that takes properties also sends each name as a repeated
 * property query parameter, and its default flags turn off list memberships and form submissions
 * and leave out resolveAssociations.
 */
package com.hubspot.android.crm.network.contact

import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.search.SearchRequest
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.network.search.SearchViewResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ContactsClient {

    /**
     * The X-Properties-Flag header goes out with every update call, and the path vid comes from
     * crmObjectId, not from the vid inside the body.
     */
    @POST("/contacts/v1/contact/vid/{vid}/profile")
    @Headers("X-Properties-Flag: FORCE_LIFECYCLE_STAGE")
    fun update(@Body properties: ContactUpdate, @Path("vid") crmObjectId: Long): Completable

    /**
     * Each entry in emails is sent as its own repeated email query parameter.
     */
    @GET("/contacts/v1/contact/emails/batch")
    fun searchByEmail(@Query("email") emails: List<String>): Single<Map<Long, Contact>>

    /**
     * Each id in crmObjectIds is sent as its own repeated vid query parameter.
     */
    @GET("/contacts/v1/contact/vids/batch")
    fun get(@Query("vid") crmObjectIds: List<Long>): Single<Map<Long, Contact>>

    /**
     * The default map applies only when the caller omits params, and a map passed in replaces all
     * of these flags rather than merging with them.
     */
    @POST("/contacts/search/v1/search/contacts")
    fun search(
        @Body search: SearchRequest,
        @QueryMap params: Map<String, String> = mapOf(
            "showListMemberships" to "true",
            "resolveOwner" to "false",
            "showSourceMetadata" to "false",
            "showPastListMemberships" to "false",
            "formSubmissionMode" to "all",
            "showPublicToken" to "false",
            "propertyMode" to "value_only",
            "showAnalyticsDetails" to "false",
            "resolveAssociations" to "false",
            "identityProfileMode" to "none"
        )
    ): Single<SearchResult<Contact>>


    @POST("/contacts/search/v1/search/contacts")
    fun search(
        @Body search: SearchRequest,
        @Query("property") properties: List<String>,
        @QueryMap params: Map<String, String> = mapOf(
            "showListMemberships" to "false",
            "resolveOwner" to "false",
            "showSourceMetadata" to "false",
            "showPastListMemberships" to "false",
            "formSubmissionMode" to "none",
            "showPublicToken" to "false",
            "propertyMode" to "value_only",
            "showAnalyticsDetails" to "false",
            "identityProfileMode" to "none"
        )
    ): Single<SearchResult<Contact>>

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it relative to the
     * base URL's path instead of the host root.
     */
    @GET("sales/v2/settings/views/contacts")
    fun getFilters(): Single<SearchViewResponse>

    @GET("/mobile/v5/contacts/email/{email}/status")
    suspend fun getExisting(@Path("email") email: String): ExistingContactResponse
}
