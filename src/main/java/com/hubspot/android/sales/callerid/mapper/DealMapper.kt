/*
 * Builds a Deal from the first item of a deal search response and formats its amount in the deal's
 * currency. If formatting fails, it falls back to the plain number.
 */
package com.hubspot.android.sales.callerid.mapper

import com.hubspot.android.sales.callerid.data.model.SearchResponse
import com.hubspot.android.sales.callerid.domain.model.Deal
import com.hubspot.android.sales.callerid.presentation.DealUiModel
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

class DealMapper @Inject constructor() {

    companion object {

        const val PROP_NAME = "dealname"
        const val PROP_AMOUNT = "amount"
        const val PROP_CURRENCY = "deal_currency_code"
    }

    /**
     * Expects at least one item and reads only the first. An empty amount becomes null, and "1500"
     * becomes 1500.0f.
     */
    fun mapToDomain(response: SearchResponse, defaultCurrency: String) =
            with(response.searchItems[0]) {

                val dealAmount = getProperty(PROP_AMOUNT)

                Deal(
                        name = getProperty(PROP_NAME),
                        amount = if (dealAmount.isEmpty()) null
                                 else dealAmount.toFloat(),
                        currencyCode = getProperty(PROP_CURRENCY, defaultCurrency)
                )
            }

    fun mapToUi(deal: Deal) = DealUiModel(
            name = deal.name,
            amount = deal.amount?.let { getFormattedAmount(it, deal.currencyCode) }
    )

    private fun getFormattedAmount(amount: Float, currencyCode: String) =
            try {
                // Uses the default locale's currency format with the deal's currency code. For
                // example, 1500.0 with USD under a US locale gives $1,500.00. If anything in this
                // block throws, the catch returns "1500.0".
                NumberFormat.getCurrencyInstance().also {
                    it.currency = Currency.getInstance(currencyCode)
                }.format(amount)
            } catch (exception: Exception) { amount.toString() }

}
