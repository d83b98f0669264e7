/*
 * Fills the sticky header row with a deal-count title, an optional total amount after a separator,
 * and the stage name.
 */
package com.hubspot.android.crm.deals.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.deals.LocalizedStrings
import com.hubspot.android.crm.deals.R
import com.hubspot.android.crm.deals.databinding.DealHeaderViewBinding

internal class DealHeaderViewHolder(private val binding: DealHeaderViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(header: DealListItem.DealHeader) {
        val dealCount = header.dealsCount
        val amount = header.displayAmount
        val stageName = header.stageName

        // A count of null, zero or less gives an empty title; a count of one uses the singular
        // string resource.
        val title = when {
            dealCount == 1 -> binding.root.context.getString(R.string.crm_deals_singleDealReportTitle)
            dealCount != null && dealCount > 1 -> LocalizedStrings.Crm.Deals.multipleDealsReportTitle(dealCount.toString())
            else -> ""
        }
        // A blank amount is kept as it is rather than being formatted
        val amountTitle = when {
            amount == null -> ""
            amount.isNotBlank() -> LocalizedStrings.Crm.Deals.totalAmountReportTitle(amount)
            else -> amount
        }
        // For 3 deals and amount "500" this joins both titles around "   |   "; a blank amount
        // such as " " is not empty, so the separator still appears.
        val text: String = if (amountTitle.isNotEmpty()) "$title   |   $amountTitle" else title

        binding.dealHeaderText.text = text
        binding.stageName.text = stageName
    }
}
