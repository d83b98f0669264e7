/*
 * Holds search results split into sections by type, in insertion order, with an optional
 * correlation id and an optional spelling correction.
 */
package com.hubspot.crm.search.model

data class GlobalSearchAllResponse(
    val sectionResults: LinkedHashMap<GlobalSearchType, GlobalSearchResultSet>,
    val correlationId: String?,
    val spellingCorrection: String?
)
