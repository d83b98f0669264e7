/*
 * Groups filters; getSearchRequest copies each group with owner placeholders replaced.
 */
package com.hubspot.android.crm.models.search

data class SearchFilterGroup(
    val filters: List<SearchFilter>
)
