/*
 * Holds one results list of deserialized global search objects.
 */
package com.hubspot.crm.search.model

data class GlobalSearchResultSet (
    val results: List<GlobalSearchObject>
)
