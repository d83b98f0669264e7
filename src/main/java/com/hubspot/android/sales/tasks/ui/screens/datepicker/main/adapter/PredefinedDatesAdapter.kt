/*
 * Shows the predefined due dates in a RecyclerView from its own list of rows. Every holder gets
 * the same click listener, which does nothing by default.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.PredefinedDueDateViewItem
import com.hubspot.util.extensions.inflate

class PredefinedDatesAdapter(private val onItemClickListener: (PredefinedDueDateViewItem) -> Unit = {}) : RecyclerView.Adapter<DateViewHolder>() {

    private val items: MutableList<PredefinedDueDateViewItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(parent.inflate(R.layout.cell_date), onItemClickListener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // Replaces every row with data and redraws the whole list. An empty list clears it. Because
    // the items are copied into this list, later adds or removes on the caller's list are not seen
    // until this is called again.
    fun updateList(data: List<PredefinedDueDateViewItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
