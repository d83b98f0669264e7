/*
 * Binds a CRM object row: it shows the title and optional subtitle and reports taps with the
 * object's id and type id.
 */
package com.hubspot.crm.lists.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hubspot.android.crm.lists.databinding.ListItemCrmObjectBinding

class CrmListItemViewHolder(binding: ListItemCrmObjectBinding) : CrmListViewHolder(binding.root) {
    private val container: ConstraintLayout = binding.linearLayout
    private val title: TextView = binding.title
    private val subtitle: TextView = binding.subtitle

    override fun bind(item: CrmListItem, clickListener: (Long, String) -> Unit) {
        // This is a smart cast; a Header item here throws ClassCastException.
        item as CrmListItem.Item
        title.text = item.title
        subtitle.text = item.subtitle
        // A null or empty subtitle hides the view with GONE, so the row collapses instead of
        // leaving a blank line.
        subtitle.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        container.setOnClickListener {
            clickListener.invoke(
                item.crmObjectId,
                item.crmObjectTypeId
            )
        }
    }
}
