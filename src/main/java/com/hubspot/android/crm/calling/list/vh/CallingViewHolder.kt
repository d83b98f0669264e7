/*
 * Fills a phone list row from one item. The title shows the display title and the subtitle shows
 * the joined phone numbers. The call image and click handlers are chosen by whether any number
 * exists and whether the item can be edited. Subclasses supply the views from their own layout and
 * then call doBind.
 */
package com.hubspot.android.crm.calling.list.vh

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.crm.calling.R
import com.hubspot.android.crm.calling.list.CallingPhonesItem

/**
 * Shared binding logic for [CallingPhonesInsetViewHolder] and [CallingPhonesViewHolder]
 */

abstract class CallingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: CallingPhonesItem, itemClickAction: (item: CallingPhonesItem) -> Unit)

    internal fun doBind(itemImage: ImageView, itemTitle: TextView, itemSubtitle: TextView, item: CallingPhonesItem, itemClickAction: (item: CallingPhonesItem) -> Unit) {

        // Item Title
        itemTitle.apply {
            visibility = if (item.displayTitle.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            text = item.displayTitle
        }

        // Item Subtitle
        val phoneString = getPhoneString(item)
        itemSubtitle.apply {
            visibility = if (phoneString.isNotEmpty()) View.VISIBLE else View.GONE
            text = phoneString
        }
        // Listeners and the image are set in every branch, since a recycled row may still carry
        // those of a previous item.
        if (phoneString.isNotEmpty()) {
            itemView.setOnClickListener { itemClickAction(item) }
            itemImage.setOnClickListener { itemClickAction(item) }
            itemImage.setImageResource(R.drawable.ic_call_button)
        } else {
            itemView.setOnClickListener(null)
            // canEdit is nullable, and null counts as not editable.
            if (item.canEdit == true) {
                itemImage.setOnClickListener { itemClickAction(item) }
                itemImage.setImageResource(R.drawable.ic_call_button_plus)
            } else {
                itemImage.setOnClickListener(null)
                itemImage.setImageResource(R.drawable.ic_call_button_disabled)
            }
        }
    }

    /**
     * With phone "555-1" and an empty mobilePhone the result is "555-1". With both present it is
     * "555-1, 555-2", using the default comma separator of joinToString. With both null or empty
     * it is an empty string.
     */
    private fun getPhoneString(item: CallingPhonesItem) = item.run { listOf(phone, mobilePhone) }
            .filterNot { it.isNullOrEmpty() }
            .joinToString()
}
