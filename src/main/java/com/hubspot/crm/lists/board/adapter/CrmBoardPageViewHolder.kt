/*
 * Common base that lets the adapter bind headers and object rows through one call, passing the
 * click callback to each.
 */
package com.hubspot.crm.lists.board.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base ViewHolder for board page items.
 */
internal abstract class CrmBoardPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(
        item: CrmBoardPageItem,
        clickListener: (crmObjectId: Long, crmObjectTypeId: String) -> Unit
    )
}
