/*
 * Turns one repository search call into one client request. Every argument goes to
 * SearchBodyFactory along with the fixed page size, and the resulting body is sent through
 * SearchClient. Nothing is cached, mapped or retried here, so the caller gets the client's Single
 * unchanged.
 */
package com.hubspot.android.sales.content.repository.search

import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.sales.content.client.search.SearchClient
import com.hubspot.android.sales.content.model.search.ContentType
import com.hubspot.android.sales.content.model.search.Filter
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.sales.content.model.search.SearchBodyFactory
import io.reactivex.Single
import javax.inject.Inject

class DefaultSearchRepository @Inject constructor(
    private val searchClient: SearchClient
) : SearchRepository {

    override fun performSearch(
        contentTypes: List<ContentType>,
        contentTypesFilter: List<ContentType>,
        offset: Long,
        userId: Long?,
        query: String?,
        filters: List<Filter>
    ): Single<PagedResponse<SalesContentSearchResponse>> {
        // The factory's parameter order differs from this method's: the page size goes in after
        // offset, and query comes before userId.
        return searchClient.performSearch(
            SearchBodyFactory.createSearchBody(
                contentTypes,
                contentTypesFilter,
                offset,
                SearchRepository.PAGE_SIZE,
                query,
                userId,
                filters
            )
        )
    }
}
