/*
 * Shows primary-selector items in a RecyclerView. It diffs each submitted list and binds every row
 * through the view holder, which sends taps to the click action given here.
 */
package com.hubspot.android.crm.associations.primary

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.associations.primary.model.PrimarySelectorItem

class PrimaryDisplayableObjectAdapter(
    private val itemClickAction: (PrimarySelectorItem) -> Unit,
) : ListAdapter<PrimarySelectorItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PrimarySelectorItem>() {
            // Rows match by CRM object id, so a selection change on the same object updates that
            // row in place instead of replacing it.
            override fun areItemsTheSame(oldItem: PrimarySelectorItem, newItem: PrimarySelectorItem): Boolean =
                oldItem.displayableCrmObject.id == newItem.displayableCrmObject.id

            // Uses full data-class equality, so any field change, including the selection flag,
            // triggers a rebind.
            override fun areContentsTheSame(oldItem: PrimarySelectorItem, newItem: PrimarySelectorItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PrimaryDisplayableObjectViewHolder.create(parent, itemClickAction)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val displayableObject = getItem(position)

        (holder as PrimaryDisplayableObjectViewHolder).bind(displayableObject)
    }

}
