/*
 * Gives the row kinds a common holder base, so the adapter can bind any of them through one call.
 */
package com.hubspot.crm.lists.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CrmListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: CrmListItem, clickListener: (Long, String) -> Unit)
}
