/*
 * Contract for paged content searches. Callers may leave out query and filters, which default to
 * null and an empty list.
 */
package com.hubspot.android.sales.content.repository.search

import com.hubspot.android.architecture.pagination.PagedResponse
import com.hubspot.android.sales.content.model.search.ContentType
import com.hubspot.android.sales.content.model.search.Filter
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import io.reactivex.Single

interface SearchRepository {

    fun performSearch(
        contentTypes: List<ContentType>,
        contentTypesFilter: List<ContentType>,
        offset: Long,
        userId: Long?,
        query: String? = null,
        filters: List<Filter> = emptyList()
    ): Single<PagedResponse<SalesContentSearchResponse>>

    companion object {
        // Sent as the page size on every DefaultSearchRepository request; callers supply only the
        // offset.
        const val PAGE_SIZE = 50
    }
}
