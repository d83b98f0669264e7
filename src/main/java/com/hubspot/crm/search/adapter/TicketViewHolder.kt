package com.hubspot.crm.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.hubspot.android.crm.search.LocalizedStrings
import com.hubspot.android.crm.search.R
import com.hubspot.android.crm.search.databinding.ListItemCrmSearchBinding
import com.hubspot.util.extensions.getString

/**
 * An item representing a ticket with a primary text, a secondary text and a priority label.
 *
 * The secondary text is hidden when it is empty or equal to the primary text,
 * the priority label is hidden when the ticket has no priority.
 */
internal class TicketViewHolder(binding: ListItemCrmSearchBinding) :
        CrmSearchAdapter.CrmSearchViewHolder(binding.root) {

  private val icon: ImageView = binding.icon
  private val primary: TextView = binding.primaryText
  private val secondary: TextView = binding.secondaryText
  /**
   * The shared layout's highlight view carries the priority label for tickets.
   */
  private val highlight: TextView = binding.highlightText

  override fun bind(data: CrmSearchItem) {
    // Throws ClassCastException for any other item type.
    data as CrmSearchItem.TicketData
    icon.setImageResource(R.drawable.ic_ticket)

    setupPrimaryText(data)
    setupSecondaryText(data)
    setupPriority(data)
  }

  private fun setupPrimaryText(ticket: CrmSearchItem.TicketData) {
    primary.text = ticket.primaryText.highlightSegment(ticket.query)
  }

  private fun setupSecondaryText(ticket: CrmSearchItem.TicketData) {
    val shouldShowSecondaryText =
            ticket.primaryText != ticket.secondaryText && ticket.secondaryText.isNotEmpty()

    // Set even when hidden so recycled rows do not keep an earlier ticket's text.
    secondary.text = ticket.secondaryText.highlightSegment(ticket.query)
    secondary.isVisible = shouldShowSecondaryText
  }

  private fun setupPriority(ticket: CrmSearchItem.TicketData) {
    // Shown only for a known priority. The else branch below covers null and unknown values by
    // building the label with an empty name, and that label stays hidden.
    val shouldShowPriority = ticket.priority_2 != null
    val priority = when (ticket.priority_2) {
      CrmSearchItem.TicketData.Priority.HIGH -> getString(R.string.crm_search_tickets_priority_high)
      CrmSearchItem.TicketData.Priority.MEDIUM -> getString(R.string.crm_search_tickets_priority_medium)
      CrmSearchItem.TicketData.Priority.LOW -> getString(R.string.crm_search_tickets_priority_low)
      else -> ""
    }

    // The localized priority name is passed into the label format. For example, HIGH passes the
    // crm_search_tickets_priority_high string.
    highlight.text = LocalizedStrings.Crm.Search.Tickets.priorityLabel(priority)
    highlight.isVisible = shouldShowPriority
  }

  companion object {
    fun create(parent: ViewGroup): TicketViewHolder {
      val binding = ListItemCrmSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return TicketViewHolder(binding)
    }
  }
}
