/*
 * Declares the base row holder, whose bind receives the row data plus the pre-selected and
 * selected object id lists.
 */
package com.hubspot.crm.picker.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class CrmPickerViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
        data: CrmObjectPickerViewData,
        preSelectedItems: List<Long>,
        selectedIds: List<Long>
    )
}
