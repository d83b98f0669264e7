/*
 * Retrofit API that posts a search body to the CRM search endpoint and emits one page of quotes as
 * an RxJava Single.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.sales.keyboard.quotes.model.Quote

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface QuotesClient {
    @POST("/crm-search/search")
    fun searchQuote(
        @Body body: QuoteSearchBody
    ): Single<PagedResponse<Quote>>
}
