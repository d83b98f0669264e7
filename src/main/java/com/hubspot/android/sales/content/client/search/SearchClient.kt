/*
 * Retrofit search endpoint. SearchBody becomes the POST body, the path resolves against the
 * Retrofit base URL, and the result is a Single holding a PagedResponse.
 */
package com.hubspot.android.sales.content.client.search

import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.sales.content.model.search.SearchBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SearchClient {
  @POST("salescontentsearch/v2/search")
  fun performSearch(@Body request: SearchBody): Single<PagedResponse<SalesContentSearchResponse>>
}
