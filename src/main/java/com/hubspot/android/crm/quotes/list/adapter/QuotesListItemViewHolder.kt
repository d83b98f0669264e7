/*
 * Base holder for quote list rows; the adapter calls bind for each binding and onViewRecycled when
 * a row is recycled, and the default recycle hook does nothing.
 */
package com.hubspot.android.crm.quotes.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class QuotesListItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: QuotesListItem)
    open fun onViewRecycled() {}
}
