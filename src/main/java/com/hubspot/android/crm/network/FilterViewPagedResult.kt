package com.hubspot.android.crm.network

import com.hubspot.android.crm.models.search.SearchView

/**
 * Wraps the result of a request to fetch views on an object type.
 *
 * @property results list of filters
 */
data class FilterViewPagedResult(
    val results: List<SearchView>
)
