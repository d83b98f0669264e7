/*
 * Turns cached deal data into list rows. A report becomes the header with the deal count and total
 * amount. Each deal becomes a row with its formatted amount, localized UTC close date and
 * associations. The header reuses one formatter kept in a field, while each deal row builds a
 * formatter for its own currency.
 */
package com.hubspot.android.crm.deals.list

import com.hubspot.android.crm.deals.list.adapter.DealListItem
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.deals.DealReport
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.util.extensions.toLocalizedDateUTC

import javax.inject.Inject

class DealItemMapper @Inject constructor() {

    /**
     * Starts as USD. generateHeader overwrites its code whenever a report supplies one, so a later
     * report with a null code keeps the previous report's currency.
     */
    private val currencyFormatter = CurrencyFormatter("USD")

    fun getDealListItemFromReport(report: DealReport): DealListItem = generateHeader(report)

    fun getDealListItemsFromDeals(
        deals: List<CachedDeal>,
        associations: Map<Long, Map<String, List<DisplayableObject>>>,
        homeCurrencyCode: String
    ): List<DealListItem> = transformDeals(deals, associations, homeCurrencyCode)

    private fun generateHeader(dealReport: DealReport): DealListItem.DealHeader {
        val (totalAmount, currencyCode, dealCount) = dealReport
        if (currencyCode != null) {
            currencyFormatter.currencyCode = currencyCode
        }
        var amountLabel = ""
        // A zero or negative total leaves the label blank. For example, a report with total 0 and
        // 3 deals gives a header of 3 with an empty amount.
        if (totalAmount > 0) {
            amountLabel = currencyFormatter.formatCurrency(totalAmount)
        }
        return DealListItem.DealHeader(dealCount, amountLabel)
    }

    private fun transformDeals(
        deals: List<CachedDeal>,
        associations: Map<Long, Map<String, List<DisplayableObject>>>,
        homeCurrencyCode: String
    ): List<DealListItem.DealItem> {
        return deals.map { deal ->
            val closeDate = deal.closeDate?.toLocalizedDateUTC() ?: ""
            val hasCloseDate = deal.closeDate != null
            val dealAmount = deal.amount

            // A deal with no entry in the associations map gets an empty map rather than null.
            val dealAssociations = associations[deal.id] ?: emptyMap()
            val dealAmountString =
                if (dealAmount != null && dealAmount > 0) {
                    val dealCurrencyCode = deal.currencyCode
                    // Deals without their own currency fall back to the portal's home currency
                    val currencyCode =
                        if (dealCurrencyCode.isNullOrBlank()) {
                            homeCurrencyCode
                        } else {
                            dealCurrencyCode
                        }
                    val currencyFormatter = CurrencyFormatter(currencyCode)
                    currencyFormatter.formatCurrency(dealAmount)
                } else {
                    null
                }
            DealListItem.DealItem(
                deal.id,
                deal.name,
                dealAmountString,
                closeDate,
                hasCloseDate,
                dealAssociations
            )
        }
    }
}
