/*
 * Declares the Retrofit endpoints for deals, each returning an RxJava Single that emits one parsed
 * response or an error. Create and update return the resulting Deal, the report and search calls
 * post filter bodies, and getFilters loads saved deal views. Passing any query map to search
 * replaces the whole default set rather than merging with it.
 */
package com.hubspot.android.crm.network.deals

import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.search.SearchRequest
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.network.search.CreateSearchable
import com.hubspot.android.crm.network.search.SearchViewResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DealsClient {

    /**
     * With no leading slash this path resolves under the base URL's path, while the slash-prefixed
     * paths below resolve from the host root.
     */
    @POST("deals/v1/deal")
    fun create(@Body properties: CreateSearchable): Single<Deal>

    @PUT("/deals/v1/deal/{dealId}")
    fun update(@Body properties: DealUpdate, @Path("dealId") id: Long): Single<Deal>

    @POST("/contacts/search/v1/report/deals")
    fun getReport(@Body body: ReportRequest): Single<ReportResponse>

    // Default query parameters keep the search response minimal.
    @POST("/contacts/search/v1/search/deals")
    fun search(
        @Body search: SearchRequest,
        @QueryMap params: Map<String, String> = mapOf(
            "showListMemberships" to "true",
            "resolveOwner" to "false",
            "showSourceMetadata" to "false",
            "showPastListMemberships" to "false",
            "formSubmissionMode" to "none",
            "showPublicToken" to "false",
            "propertyMode" to "value_only",
            "showAnalyticsDetails" to "false",
            "resolveAssociations" to "false",
            "identityProfileMode" to "none"
        )
    ): Single<SearchResult<Deal>>

    @GET("sales/v2/settings/views/deals")
    fun getFilters(): Single<SearchViewResponse>
}
