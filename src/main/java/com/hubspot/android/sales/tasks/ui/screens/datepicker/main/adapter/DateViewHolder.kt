/*
 * Renders one predefined due-date row. It fills the title and the optional subtitle, and it copies
 * the item's selection flag into the row's selected state.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main.adapter

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.PredefinedDueDateViewItem
import com.hubspot.util.extensions.getContext

class DateViewHolder(view: View, private val onItemClickListener: (PredefinedDueDateViewItem) -> Unit) : RecyclerView.ViewHolder(view) {

    fun bind(item: PredefinedDueDateViewItem) {
        itemView.findViewById<TextView>(R.id.title).text = item.title.toString(getContext())

        val subTitleView = itemView.findViewById<TextView>(R.id.subTitle)
        // When there is no subtitle, the text is emptied and the view is hidden, so a recycled row
        // does not keep the previous item's subtitle.
        subTitleView.text = item.subTitle?.toString(subTitleView.context) ?: ""
        subTitleView.isVisible = item.subTitle != null

        itemView.isSelected = item.isSelected
        // The listener is set again on every bind, so a click reports the item shown now and not
        // one bound earlier.
        itemView.setOnClickListener { onItemClickListener(item) }
    }
}
