/*
 * Retrofit declaration of the HTTP endpoints the caller-id data layer calls, with RxJava return
 * types. Contact and deal searches POST a SearchBody built by the body factories, and both decode
 * into SearchResponse, whose item list accepts either the contacts or the deals key. Company
 * previews, contact-to-deal associations and the home currency are GET requests. All but company
 * previews return Maybe; previews return a Single map from id to item.
 */
package com.hubspot.android.sales.callerid.data.network

import com.hubspot.android.sales.callerid.data.model.AssociationResponse
import com.hubspot.android.sales.callerid.data.model.PortalCurrency
import com.hubspot.android.sales.callerid.data.model.SearchBody
import com.hubspot.android.sales.callerid.data.model.SearchItem
import com.hubspot.android.sales.callerid.data.model.SearchResponse

import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CallerIdClient {

    /**
     * The default query map asks for value-only properties and skips owner, association and
     * analytics resolution; passing params replaces the whole map rather than merging with it.
     */
    @POST("/contacts/search/v1/search/contacts")
    fun searchContacts(
        @Body search: SearchBody,
        @Query("portalId") portalId: Int,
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
    ): Maybe<SearchResponse>

    /**
     * Same defaults as the contact search, but without the portalId query parameter.
     */
    @POST("/contacts/search/v1/search/deals")
    fun searchDeals(
        @Body search: SearchBody,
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
    ): Maybe<SearchResponse>

    /**
     * Retrofit repeats the id parameter once per list entry, so ids [1, 2] become ?id=1&id=2.
     */
    @GET("/crm-mobile-backend/caller-id/company-previews")
    fun searchCompaniesPreview(@Query("id") ids: List<Long>): Single<Map<Long, SearchItem>>

    /**
     * contactId fills the {contactId} path segment; the default params match the search defaults
     * minus showPastListMemberships.
     */
    @GET("/associations/v1/associations/CONTACT/{contactId}/CONTACT_TO_DEAL")
    fun getDealsForContact(
        @Path("contactId") contactId: Long,
        @QueryMap params: Map<String, String> = mapOf(
            "showListMemberships" to "true",
            "resolveOwner" to "false",
            "showSourceMetadata" to "false",
            "formSubmissionMode" to "none",
            "showPublicToken" to "false",
            "propertyMode" to "value_only",
            "showAnalyticsDetails" to "false",
            "resolveAssociations" to "false",
            "identityProfileMode" to "none"
        )
    ): Maybe<AssociationResponse>

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL path, unlike the
     * absolute paths above.
     */
    @GET("multi-currency/v1/currencies/information")
    fun getHomeCurrency(): Maybe<PortalCurrency>
}
