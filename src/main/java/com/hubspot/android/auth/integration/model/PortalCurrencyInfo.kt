/*
 * Portal currency settings; Gson maps the JSON key hasMulticurrencyActive onto
 * hasMultiCurrencyActive.
 */
package com.hubspot.android.auth.integration.model

import com.google.gson.annotations.SerializedName

data class PortalCurrencyInfo(
    val homeCurrencyCode: String,
    val currencyExchangeRates: List<CurrencyInfo>,
    @SerializedName("hasMulticurrencyActive")
    val hasMultiCurrencyActive: Boolean
)
