/*
 * Order value and property name nested in CallListRequest.
 */
package com.hubspot.android.sales.ci.data.network.models

data class Sort(
    val order: String,
    val property: String
)
