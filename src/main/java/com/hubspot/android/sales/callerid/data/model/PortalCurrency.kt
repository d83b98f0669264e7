/*
 * Wraps a portal's home currency, given by its currency code.
 */
package com.hubspot.android.sales.callerid.data.model

data class PortalCurrency(val homeCurrency: HomeCurrency)
