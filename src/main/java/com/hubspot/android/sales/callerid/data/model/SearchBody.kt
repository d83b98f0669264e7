package com.hubspot.android.sales.callerid.data.model

/**
 * limit and offset must always be given, while properties and sorts default to null.
 */
data class SearchBody(
    val limit: Int,
    val filterGroups: List<FilterGroup>,
    val properties: List<String>? = null,
    val offset: Int,
    val sorts: List<Sort>? = null
)
