/*
 * Turns an offset into a paged quote search, building the body through the factory and passing it
 * straight to the client.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.sales.keyboard.quotes.model.Quote

import io.reactivex.Single

import javax.inject.Inject

class QuotesRepository @Inject constructor(
    private val quotesClient: QuotesClient,
) {
    companion object {
        /**
         * Sent as count on every request, replacing the body default of 100.
         */
        const val PAGE_SIZE: Long = 50
    }

    fun listQuotes(offset: Long): Single<PagedResponse<Quote>> {
        val body = QuoteSearchBodyFactory.allQuotesSearchBody(offset, PAGE_SIZE)
        return quotesClient.searchQuote(body)
    }

    /**
     * Same query, restricted to quotes owned by ownerId.
     */
    fun listQuotes(ownerId: Long, offset: Long): Single<PagedResponse<Quote>> {
        val body = QuoteSearchBodyFactory.ownedQuotesSearchBody(ownerId, offset, PAGE_SIZE)
        return quotesClient.searchQuote(body)
    }
}
