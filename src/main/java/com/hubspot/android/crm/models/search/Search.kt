/*
 * Holds one search's parameters and turns them into a SearchRequest. The tracker supplies the
 * paging offset, and the page size comes from searchPageSize.
 */
package com.hubspot.android.crm.models.search

data class Search(
    val collectionType: SearchableCollectionType,
    val sorts: List<SearchSort> = emptyList(),
    val filterGroups: List<SearchFilterGroup> = emptyList(),
    val query: String = "",
    var searchPageSize: Int = DEFAULT_SEARCH_PAGE_SIZE,
) {
    fun getSearchRequest(
        tracker: SearchTracker,
        userOwnerId: Int = 0,
        completion: (SearchResult<*>) -> Unit,
    ) = SearchRequest(
        search = this,
        completion = completion,
        count = searchPageSize,
        offset = tracker.offset,
        sorts = sorts,
        filterGroups = filterGroups.map { group ->
            group.copy(group.filters.map { filter ->
                val values = filter.values?.map {
                    // For example, with userOwnerId 42 the values list [myOwnerId, "7"] becomes
                    // ["42", "7"]. A filter whose values is null keeps null, and the default
                    // userOwnerId of 0 yields "0".
                    if (it == SearchFilter.myOwnerId) {
                        userOwnerId.toString()
                    } else {
                        it
                    }
                }
                filter.copy(values = values)
            })
        },
        query = query,
    )

    companion object {
        const val DEFAULT_SEARCH_PAGE_SIZE = 20
    }
}
