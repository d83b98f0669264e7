/*
 * Row shape that the DAO's stage report aggregate queries map into.
 */
package com.hubspot.android.crm.persistence.deals

data class DealReport(
    val totalAmount: Double,
    val currencyCode: String? = "USD",
    val dealsCount: Int
)
