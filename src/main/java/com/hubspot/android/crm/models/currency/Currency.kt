package com.hubspot.android.crm.models.currency

/**
 * Representation of a currency
 * @property currencyCode The three-letter currency code, e.g.
 * USD, EUR
 */
data class Currency(
    val currencyCode: String
)
