/*
 * Shared cache-refresh settings: id batch size, page limit, and sorting by last modified date,
 * newest first.
 */
package com.hubspot.android.crm.repositories.cache

import com.hubspot.android.crm.models.search.SearchSort

const val ID_CHUNK_SIZE = 200
const val REFRESH_PAGE_LIMIT = 50
val SEARCH_SORTS = listOf(SearchSort(property = "lastmodifieddate", order = SearchSort.Order.DESC))
