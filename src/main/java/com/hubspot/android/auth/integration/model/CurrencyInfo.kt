package com.hubspot.android.auth.integration.model

/**
 * One exchange-rate pair of the portal's currency settings.
 */
data class CurrencyInfo(
    val fromCurrencyCode: String,
    val toCurrencyCode: String,
    val active: Boolean,
    val visible: Boolean
)
