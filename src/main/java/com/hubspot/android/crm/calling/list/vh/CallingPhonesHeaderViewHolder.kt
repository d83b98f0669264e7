/*
 * Fills a list header row with the item's title string, looked up as a string resource through the
 * row view's context.
 */
package com.hubspot.android.crm.calling.list.vh

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.crm.calling.R
import com.hubspot.android.crm.calling.list.CallingPhonesItem

class CallingPhonesHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: CallingPhonesItem) {
        // A value of -1 marks an item with no title resource, so binding one here throws instead
        // of passing it to getString.
        if (item.displayTitleRes == -1) {
            throw IllegalArgumentException("Item header requires string resource.")
        }
        itemView.findViewById<TextView>(R.id.headerText).text = itemView.context.getString(item.displayTitleRes)
    }
}
