/*
 * Declares Retrofit endpoints for company search, update, creation, filter views and domain
 * lookup, each returning an RxJava Single or Completable. Search posts a SearchRequest plus query
 * parameters, and update sends a CompanyUpdate body to a path keyed by company id. Paths with a
 * leading slash resolve from the base URL's host root, while the others resolve relative to the
 * base URL's path.
 */
package com.hubspot.android.crm.network.company

import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.search.SearchRequest
import com.hubspot.android.crm.models.search.SearchResult
import com.hubspot.android.crm.network.search.CreateSearchable
import com.hubspot.android.crm.network.search.DomainSearchRequest
import com.hubspot.android.crm.network.search.DomainSearchResponse
import com.hubspot.android.crm.network.search.SearchViewResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CompaniesClient {

    /**
     * The default query map is used only when a caller omits params; passing any map replaces all
     * ten defaults rather than merging with them.
     */
    @POST("/contacts/search/v1/search/companies")
    fun searchCompanies(@Body search: SearchRequest,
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
                        )): Single<SearchResult<Company>>

    /**
     * The company id sits in both the body and the path as separate arguments, so callers supply
     * it twice.
     */
    @PUT("/companies/v2/companies/{companyId}")
    fun updateCompany(@Body properties: CompanyUpdate, @Path("companyId") companyId: Long): Completable

    @GET("sales/v2/settings/views/companies")
    fun getCompanyFilters(): Single<SearchViewResponse>

    @POST("companies/v2/companies")
    fun createCompany(@Body properties: CreateSearchable): Single<Company>

    /**
     * The domain is placed into the path as given, and Retrofit URL-encodes path values by
     * default; the body defaults to a new DomainSearchRequest.
     */
    @POST("companies/v2/domains/{domain}/companies")
    fun searchCompaniesByDomain(@Body request: DomainSearchRequest = DomainSearchRequest(), @Path("domain") domain: String): Single<DomainSearchResponse>
}
