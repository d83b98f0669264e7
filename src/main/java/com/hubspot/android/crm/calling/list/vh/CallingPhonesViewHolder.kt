/*
 * Holds a standard phone list row built from PhoneListItemBinding. bind gathers the image, title
 * and subtitle views under the binding's content and passes them to the shared doBind, so this row
 * differs from the inset row only in layout.
 */
package com.hubspot.android.crm.calling.list.vh

import android.widget.ImageView
import android.widget.TextView

import com.hubspot.android.crm.calling.databinding.PhoneListItemBinding
import com.hubspot.android.crm.calling.list.CallingPhonesItem

class CallingPhonesViewHolder(private val binding: PhoneListItemBinding) : CallingViewHolder(binding.root) {

    override fun bind(item: CallingPhonesItem, itemClickAction: (item: CallingPhonesItem) -> Unit) {
        val itemImage: ImageView = binding.content.itemImage
        val itemTitle: TextView = binding.content.itemTitle
        val itemSubtitle: TextView = binding.content.itemSubtitle
        doBind(itemImage, itemTitle, itemSubtitle, item, itemClickAction)
    }
}
