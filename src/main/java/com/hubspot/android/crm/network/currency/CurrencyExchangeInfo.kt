/*
 * Holds one currency pair with its active and visible flags.
 */
package com.hubspot.android.crm.network.currency

data class CurrencyExchangeInfo(
        val fromCurrencyCode: String,
        val toCurrencyCode: String,
        val active: Boolean,
        val visible: Boolean
)
