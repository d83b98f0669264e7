/*
 * Shows a placeholder loading row in the quotes list, with no data to bind.
 */
package com.hubspot.android.crm.quotes.list.adapter

import android.view.View
import android.view.ViewGroup
import com.hubspot.android.crm.quotes.R
import com.hubspot.util.extensions.inflate

class LoadingViewHolder(itemView: View): QuotesListItemViewHolder(itemView) {

    companion object {
        fun create(viewGroup: ViewGroup) = LoadingViewHolder(viewGroup.inflate(R.layout.list_item_loading))
    }

    /**
     * The loading layout is static, so binding changes nothing.
     */
    override fun bind(item: QuotesListItem) {
        // no-op
    }
}
