package com.hubspot.android.crm.models.currency

/**
 * Representation of currency code constants.
 */
object CurrencyCodes {
    /**
     * Default currency code in USD
     */
    const val DEFAULT = "USD"
}
