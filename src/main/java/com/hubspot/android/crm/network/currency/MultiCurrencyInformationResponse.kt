/*
 * Groups the home currency, its exchange pairs, and whether multi-currency is active.
 */
package com.hubspot.android.crm.network.currency

import com.hubspot.android.crm.models.currency.Currency

data class MultiCurrencyInformationResponse(
        val homeCurrency: Currency,
        val currencyExchangeRates: List<CurrencyExchangeInfo>,
        val hasMulticurrencyActive: Boolean
)
