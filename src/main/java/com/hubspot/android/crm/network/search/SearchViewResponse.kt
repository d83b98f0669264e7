/*
 * Wraps a list of SearchView values and implements java.io.Serializable.
 */
package com.hubspot.android.crm.network.search

import com.hubspot.android.crm.models.search.SearchView
import java.io.Serializable

data class SearchViewResponse(
    val views: List<SearchView>
) : Serializable
