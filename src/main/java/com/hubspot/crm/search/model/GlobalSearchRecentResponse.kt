/*
 * Pairs the recent-search results with the modified-search results, each held as a list of
 * GlobalSearchObject.
 */
package com.hubspot.crm.search.model

data class GlobalSearchRecentResponse(
    val recentSearch: List<GlobalSearchObject>,
    val modifiedSearch: List<GlobalSearchObject>
)
