/*
 * Binds one activity search result into the shared search list-item layout. bind casts the item,
 * sets the icon from the item's own icon value, then fills the primary, secondary and highlight
 * rows. The primary and highlight rows work together so the tertiary text is never shown twice.
 * When primaryText is present, the tertiary text goes in the highlight row; otherwise it moves up
 * into the primary row.
 */
package com.hubspot.crm.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hubspot.android.crm.search.databinding.ListItemCrmSearchBinding
import com.hubspot.crm.search.adapter.CrmSearchAdapter.CrmSearchViewHolder
import com.hubspot.crm.search.adapter.CrmSearchItem.ActivityData
import com.hubspot.util.extensions.getString

class ActivityViewHolder(
  binding: ListItemCrmSearchBinding
) : CrmSearchViewHolder(binding.root) {

  private val icon: ImageView = binding.icon
  private val primary: TextView = binding.primaryText
  private val secondary: TextView = binding.secondaryText
  private val highlight: TextView = binding.highlightText

  override fun bind(data: CrmSearchItem) {
    // Unchecked cast: an item of any other CrmSearchItem type throws ClassCastException.
    val activity = data as ActivityData
    icon.setImageResource(activity.icon)
    setupPrimaryText(activity)
    setupSecondaryText(activity)
    setupHighlightText(activity)
  }

  private fun setupPrimaryText(data: ActivityData) {
    // Example: primaryText "" and tertiary "Call notes" put "Call notes" here, and
    // setupHighlightText then hides the highlight row.
    primary.text = if (data.primaryText.isEmpty()) {
      data.tertiary.highlightSegment(data.query)
    } else {
      data.primaryText.highlightSegment(data.query)
    }
  }

  private fun setupSecondaryText(data: ActivityData) {
    secondary.text = getString(data.secondaryText)
    // Visibility is set on every bind instead of relying on the layout's default.
    secondary.visibility = View.VISIBLE
  }

  private fun setupHighlightText(data: ActivityData) {
    highlight.text = data.tertiary.highlightSegment(data.query)
    // Same emptiness test as setupPrimaryText, so the tertiary text lands in the primary row or
    // the highlight row, never both.
    highlight.visibility = if (data.primaryText.isNotEmpty()) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  companion object {
    fun create(parent: ViewGroup): ActivityViewHolder {
      val binding = ListItemCrmSearchBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return ActivityViewHolder(binding)
    }
  }
}
