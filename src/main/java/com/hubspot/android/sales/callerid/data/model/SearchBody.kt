/*
 * Builds a paged search request from filter groups, count, offset, and optional properties and
 * sorts.
 */
package com.hubspot.android.sales.callerid.data.model

data class SearchBody(
    val count: Int,
    val filterGroups: List<FilterGroup>,
    val properties: List<String>? = null,
    val offset: Int,
    val sorts: List<Sort>? = null
)
