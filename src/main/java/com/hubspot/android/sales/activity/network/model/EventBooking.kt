/*
 * Pairs a booking's subject with its link; either may be null.
 */
package com.hubspot.android.sales.activity.network.model

data class EventBooking(
    val subject: String?,
    val link: String?,
)
