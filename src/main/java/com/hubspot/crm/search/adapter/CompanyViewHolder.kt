/*
 * Binds one company search result into the shared search list-item layout with a fixed company
 * icon. The primary row is always shown. The secondary and highlight rows are hidden when empty or
 * when they would repeat a row above them, so a value equal to the name appears only once. Each
 * row's text is set before its visibility is decided, so a hidden row still holds the current
 * item's text.
 */
package com.hubspot.crm.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hubspot.android.crm.search.R
import com.hubspot.android.crm.search.databinding.ListItemCrmSearchBinding
import com.hubspot.crm.search.adapter.CrmSearchAdapter.CrmSearchViewHolder
import com.hubspot.crm.search.adapter.CrmSearchItem.CompanyData

class CompanyViewHolder(
  binding: ListItemCrmSearchBinding
) : CrmSearchViewHolder(binding.root) {

  private val icon: ImageView = binding.icon
  private val primary: TextView = binding.primaryText
  private val secondary: TextView = binding.secondaryText
  private val highlight: TextView = binding.highlightText

  override fun bind(data: CrmSearchItem) {
    // Unchecked cast: any other CrmSearchItem type throws ClassCastException.
    val company = data as CompanyData
    icon.setImageResource(R.drawable.ic_company_2)
    setupPrimaryText(company)
    setupSecondaryText(company)
    setupHighlightText(company)
  }

  private fun setupPrimaryText(data: CompanyData) {
    primary.text = data.primaryText.highlightSegment(data.query)
  }

  private fun setupSecondaryText(data: CompanyData) {
    // Example: primaryText "Acme" with secondaryText "Acme" gives false and hides the duplicate,
    // while secondaryText "acme.com" gives true.
    val showSecondary: Boolean = data.primaryText != data.secondaryText && data.secondaryText.isNotEmpty()
    secondary.text = data.secondaryText.highlightSegment(data.query)
    secondary.visibility = if (showSecondary) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun setupHighlightText(data: CompanyData) {
    // The highlight is checked against both rows above. Example: primary "Acme", secondary "",
    // highlight "Acme" hides it. Equality is exact, so values that differ only in case both show.
    val showHighlight: Boolean = (
      data.primaryText != data.highlightText
        && data.secondaryText != data.highlightText
        && data.highlightText.isNotEmpty()
      )
    highlight.text = data.highlightText.highlightSegment(data.query)
    highlight.visibility = if (showHighlight) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  companion object {
    /**
     * attachToRoot is false, so the parent only supplies layout params and the view is not added
     * to it here.
     */
    fun create(parent: ViewGroup): CompanyViewHolder {
      return CompanyViewHolder(
        ListItemCrmSearchBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }
  }
}
