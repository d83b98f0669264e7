/*
 * Holds one page of results of any type; hasMore flags whether more follow.
 */
package com.hubspot.android.sales.activity.network.model

data class PagedResult<T>(
    val results: List<T>,
    val hasMore: Boolean
)
