/*
 * Groups a list of Call values with a hasMore flag and a Long total.
 */
package com.hubspot.android.sales.ci.domain.model

data class CallListPage(
    val hasMore: Boolean,
    val total: Long,
    val callList: List<Call>
)
