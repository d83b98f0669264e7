/*
 * Carries the paging, sort, filter and text query for a search; the @Transient search and
 * completion fields are left out when Gson serializes the request.
 */
package com.hubspot.android.crm.models.search

import kotlin.jvm.Transient

data class SearchRequest(
    @Transient val search: Search,
    @Transient val completion: (SearchResult<*>) -> Unit,
    val count: Int,
    val offset: Int,
    val sorts: List<SearchSort>,
    val filterGroups: List<SearchFilterGroup>,
    val query: String?
)
