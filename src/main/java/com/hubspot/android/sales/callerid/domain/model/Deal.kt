/*
 * Immutable deal record with a nullable amount and its currency code.
 */
package com.hubspot.android.sales.callerid.domain.model

data class Deal(val name: String, val amount: Float?, val currencyCode: String)
