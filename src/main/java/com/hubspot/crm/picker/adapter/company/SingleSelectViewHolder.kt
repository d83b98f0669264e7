/*
 * Shows a single-choice company row: create inflates the item layout and wraps it in a holder, and
 * bind sets the name from highlightSegment with the query and attaches a click handler that
 * reports the object's id.
 */
package com.hubspot.crm.picker.adapter.company

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.hubspot.android.crm.picker.databinding.ListItemCrmPickerCompanyBinding
import com.hubspot.crm.picker.adapter.CrmObjectPickerViewData
import com.hubspot.crm.picker.adapter.CrmPickerViewHolder
import com.hubspot.util.extensions.highlightSegment

class SingleSelectViewHolder(
    binding: ListItemCrmPickerCompanyBinding,
    private val itemClickListener: (Long) -> Unit = {}
) : CrmPickerViewHolder(binding.root) {
    private val nameTextView: TextView = binding.name

    // Ignores both id lists, so this row shows no selection state.
    override fun bind(
        data: CrmObjectPickerViewData,
        preSelectedItems: List<Long>,
        selectedIds: List<Long>
    ) {
        nameTextView.text = data.displayName.highlightSegment(data.query)
        // Replaces the listener on each bind, so a recycled row reports the id of whichever data
        // was bound last.
        itemView.setOnClickListener {
            itemClickListener.invoke(data.crmObjectId)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickListener: (Long) -> Unit = {}
        ): SingleSelectViewHolder {
            // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
            val binding = ListItemCrmPickerCompanyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return SingleSelectViewHolder(binding, itemClickListener)
        }
    }
}
