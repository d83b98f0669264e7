/*
 * Shows one deal result row with a fixed deal icon and primary, secondary and highlight lines,
 * each with the search query marked. The secondary and highlight lines hide themselves when they
 * are empty or only repeat a line above them.
 */
package com.hubspot.crm.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hubspot.android.crm.search.R
import com.hubspot.android.crm.search.databinding.ListItemCrmSearchBinding

class DealViewHolder(binding: ListItemCrmSearchBinding) :
  CrmSearchAdapter.CrmSearchViewHolder(binding.root) {
  private val icon = binding.icon
  private val primary = binding.primaryText
  private val secondary = binding.secondaryText
  private val highlight = binding.highlightText

  override fun bind(data: CrmSearchItem) {
    // This cast throws ClassCastException for a non-deal item, which the adapter's view type
    // mapping prevents.
    data as CrmSearchItem.DealData

    icon.setImageResource(R.drawable.ic_deal_2)

    setupPrimaryText(data)
    setupSecondaryText(data)
    setupHighlightText(data)
  }

  private fun setupPrimaryText(data: CrmSearchItem.DealData) {
    primary.text = data.primaryText.highlightSegment(data.query)
  }

  private fun setupSecondaryText(data: CrmSearchItem.DealData) {
    // If primary and secondary are both "Acme renewal", this gives false and only one line shows;
    // the text is still set while the line is hidden.
    val hasSecondary = data.primaryText != data.secondaryText && data.secondaryText.isNotEmpty()

    with(secondary) {
      text = data.secondaryText.highlightSegment(data.query)
      visibility = if (hasSecondary) View.VISIBLE else View.GONE
    }
  }

  private fun setupHighlightText(data: CrmSearchItem.DealData) {
    // The highlight line is hidden when it equals either line above it or is empty.
    val hasHighlight =
      data.primaryText != data.highlightText && data.secondaryText != data.highlightText &&
        data.highlightText.isNotEmpty()

    with(highlight) {
      text = data.highlightText.highlightSegment(data.query)
      visibility = if (hasHighlight) View.VISIBLE else View.GONE
    }
  }

  companion object {
    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    fun create(parent: ViewGroup): DealViewHolder =
      DealViewHolder(
        ListItemCrmSearchBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
  }
}
