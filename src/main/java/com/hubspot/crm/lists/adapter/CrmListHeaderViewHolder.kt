/*
 * Holds a section heading row: it inflates the sticky header layout and shows the header string,
 * ignoring the click callback.
 */
package com.hubspot.crm.lists.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hubspot.android.crm.lists.R
import com.hubspot.util.extensions.inflate

class CrmListHeaderViewHolder(view: View) : CrmListViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup) = CrmListHeaderViewHolder(
            parent.inflate(
                R.layout.list_item_sticky_header
            )
        )
    }

    private val header: TextView = view.findViewById(R.id.headerText)

    override fun bind(item: CrmListItem, clickListener: (Long, String) -> Unit) {
        // Throws ClassCastException for a non-Header item, so the adapter must route only headers
        // here.
        header.text = (item as CrmListItem.Header).header
    }
}
