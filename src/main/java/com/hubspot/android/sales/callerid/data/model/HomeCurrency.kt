/*
 * Holds the currency code used as a portal's home currency.
 */
package com.hubspot.android.sales.callerid.data.model

data class HomeCurrency(val currencyCode: String)
