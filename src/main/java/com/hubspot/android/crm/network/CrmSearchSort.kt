package com.hubspot.android.crm.network

/**
 * Sort options for a search request.
 *
 * @property property name of property to sort by
 * @property order either ASC or DESC
 */
data class CrmSearchSort(
    val property: String,
    val order: CrmSearchSortOrder,
)
