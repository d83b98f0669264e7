/*
 * Binds one contact search result into the shared search list-item layout with a fixed contact
 * icon. It follows the same duplicate-hiding rules as the company holder. The primary row is
 * always shown. The secondary row shows only when it is non-empty and differs from primary. The
 * highlight row shows only when it is non-empty and differs from both primary and secondary.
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
import com.hubspot.crm.search.adapter.CrmSearchItem.ContactData

class ContactViewHolder(
  binding: ListItemCrmSearchBinding
) : CrmSearchViewHolder(binding.root) {

  private val icon: ImageView = binding.icon
  private val primary: TextView = binding.primaryText
  private val secondary: TextView = binding.secondaryText
  private val highlight: TextView = binding.highlightText

  override fun bind(data: CrmSearchItem) {
    // Unchecked cast: any other CrmSearchItem type throws ClassCastException.
    val contact = data as ContactData
    icon.setImageResource(R.drawable.ic_contact)
    setupPrimaryText(contact)
    setupSecondaryText(contact)
    setupHighlightText(contact)
  }

  private fun setupPrimaryText(contact: ContactData) {
    primary.text = contact.primaryText.highlightSegment(contact.query)
  }

  private fun setupSecondaryText(contact: ContactData) {
    val showSecondary = contact.primaryText != contact.secondaryText
      && contact.secondaryText.isNotEmpty()
    secondary.text = contact.secondaryText.highlightSegment(contact.query)
    secondary.visibility = if (showSecondary) View.VISIBLE else View.GONE
  }

  private fun setupHighlightText(contact: ContactData) {
    val showHighlight = contact.primaryText != contact.highlightText
      && contact.secondaryText != contact.highlightText
      && contact.highlightText.isNotEmpty()
    highlight.text = contact.highlightText.highlightSegment(contact.query)
    highlight.visibility = if (showHighlight) View.VISIBLE else View.GONE
  }

  companion object {
    fun create(parent: ViewGroup): ContactViewHolder {
      // attachToRoot is false, so the parent only supplies layout params and the view is not added
      // to it here.
      return ContactViewHolder(
        ListItemCrmSearchBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }
  }
}
