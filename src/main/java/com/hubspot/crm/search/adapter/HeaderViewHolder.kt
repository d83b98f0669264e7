/*
 * Shows a section header row in the search list. bind casts the item to header data and sets the
 * title and an optional trailing label through getString. create inflates the layout without
 * attaching it, so the caller attaches the view.
 */
package com.hubspot.crm.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.hubspot.android.crm.search.databinding.ListItemCrmSearchHeaderBinding
import com.hubspot.util.extensions.getString

internal class HeaderViewHolder(binding: ListItemCrmSearchHeaderBinding) :
        CrmSearchAdapter.CrmSearchViewHolder(binding.root) {
  private val header: TextView = binding.searchHeaderText

  private val headerEnd: TextView = binding.searchHeaderEndText

  override fun bind(data: CrmSearchItem) {
    // The cast throws ClassCastException for any other item type, so this holder must only be
    // given header items.
    data as CrmSearchItem.HeaderData
    header.text = getString(data.text)

    // -1 means there is no end text to show
    when (data.endText) {
      -1 -> headerEnd.text = ""
      else -> headerEnd.text = getString(data.endText)
    }
  }

  companion object {
    fun create(parent: ViewGroup): HeaderViewHolder {
      val binding = ListItemCrmSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return HeaderViewHolder(binding)
    }
  }
}
