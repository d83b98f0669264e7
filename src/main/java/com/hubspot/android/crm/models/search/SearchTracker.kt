/*
 * Paging state for a search; it starts at offset zero, assumes more results exist and is not
 * fetching.
 */
package com.hubspot.android.crm.models.search

data class SearchTracker (
    val offset: Int= 0,
    val hasMore: Boolean = true,
    val wantsMore: Boolean = false,
    val fetching: Boolean = false,
)
