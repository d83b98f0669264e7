package com.hubspot.android.sales.content.model.search

class SearchBodyFactory {
    companion object {
        /**
         * @param contentTypes List of [ContentType] to include additional data for in the results
         * @param contentTypesFilter [ContentType] names to filter by. If [userId] supplied,
         * will include results created by [userId].
         * Otherwise, will include results created by all users.
         * @param offset starting index to start querying, used for pagination
         * @param pageSize number of items to query starting from offset
         * @param query keyword to search for
         * @param userId if specified, will include records created by the user
         * @param filters Additional filters to apply to the search result
         */
        fun createSearchBody(
            contentTypes: List<ContentType>,
            contentTypesFilter: List<ContentType>,
            offset: Long,
            pageSize: Int,
            query: String? = null,
            userId: Long? = null,
            filters: List<Filter> = emptyList()
        ): SearchBody {
            // Required filter to filter on which [ContentType]s to include in the search result
            val contentTypeFilter = Filter(
                field = "content_type",
                values = contentTypesFilter.map { it.name }
            )

            // userId?.run gives null when no user is given, and filterNotNull drops it. The
            // content_type filter is always kept, even with empty values when contentTypesFilter
            // is empty.
            val nullableFilters = listOf(
                contentTypeFilter,  // Add contentType filter
                userId?.run { Filter("user_id", listOf(toString())) } // Add user filter if specified
            )
            // Caller filters come first, then content_type, then user_id. A caller filter on the
            // same field is kept alongside, not replaced.
            val allFilters = filters + nullableFilters.filterNotNull()

            // A null query becomes an empty string, and the sort is fixed to name ascending. For
            // example, offset 40 with pageSize 20 skips 40 results and asks for at most 20.
            return SearchBody(
                contentTypes.map { it.name },
                query ?: "",
                offset,
                pageSize,
                listOf(Sort("name", "ASC")),
                allFilters
            )
        }
    }
}
