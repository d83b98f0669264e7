/*
 * Binds a SelectableItem to a cell_selectable view by filling its content and subtitle text and
 * marking selection. It also sets a click listener that passes the bound item to the callback.
 */
package com.hubspot.android.common.selection.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.common.selection.R
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.util.extensions.getContext

class SelectableItemViewHolder(
    view: View,
    private val onItemClickListener: (SelectableItem) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bind(selectableItem: SelectableItem) {
        with(itemView) {
            // The views are looked up by id on every bind, so the layout must contain content,
            // subTitle and selectedIcon views.
            findViewById<TextView>(R.id.content).text =
                selectableItem.content.toString(this@SelectableItemViewHolder.getContext())

            findViewById<TextView>(R.id.subTitle).apply {
                isVisible = selectableItem.subTitle != null
                // orEmpty clears text left over from a recycled row when the new item has no
                // subtitle.
                text = selectableItem.subTitle?.toString(context).orEmpty()
            }

            findViewById<View>(R.id.selectedIcon).apply {
                // INVISIBLE keeps the icon's space, so the text does not shift when the selection
                // changes.
                visibility = if (selectableItem.isSelected) View.VISIBLE else View.INVISIBLE
            }

            setOnClickListener { onItemClickListener(selectableItem) }
        }
    }
}
