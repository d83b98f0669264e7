/*
 * Holds an inset phone list row. bind pulls the image, title and subtitle views from the content
 * part of the generated binding and hands them, with the item and click action, to the shared
 * doBind.
 */
package com.hubspot.android.crm.calling.list.vh

import android.widget.ImageView
import android.widget.TextView

import com.hubspot.android.crm.calling.databinding.PhoneListInsetItemBinding
import com.hubspot.android.crm.calling.list.CallingPhonesItem

class CallingPhonesInsetViewHolder(private val binding: PhoneListInsetItemBinding) : CallingViewHolder(binding.root) {

    override fun bind(item: CallingPhonesItem, itemClickAction: (item: CallingPhonesItem) -> Unit) {
        val itemImage: ImageView = binding.content.itemImage
        val itemTitle: TextView = binding.content.itemTitle
        val itemSubtitle: TextView = binding.content.itemSubtitle
        doBind(itemImage, itemTitle, itemSubtitle, item, itemClickAction)
    }
}
