package com.hubspot.android.sales.content.model.search

/**
 * Request body for search
 * @param contentTypesToHydrate will include additional data for the given list of [ContentType]
 * @param query keyword to search for
 * @param offset number of previous results to skip in the search results, useful for handling pagination
 * @param limit maximum number of records to include in the returned results
 * @param sorts specify how records are sorted
 * @param filters filters to apply to the search results
 */
data class SearchBody(
    val contentTypesToHydrate: List<String>, // [ContentType] names
    val query: String,
    val offset: Long,
    val limit: Int,
    val sorts: List<Sort>,
    val filters: List<Filter>
)
