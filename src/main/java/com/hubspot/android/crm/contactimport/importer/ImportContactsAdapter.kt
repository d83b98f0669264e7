/*
 * Shows importable contacts in a RecyclerView as one select-all row plus device-contact rows, and
 * supplies sticky-header data for them. getItemViewType maps each item's subtype to a view type.
 * onCreateViewHolder builds the matching holder from the same list-item layout with that row's
 * click callback. onBindViewHolder then casts the item to the subtype its holder expects. New
 * lists are diffed through each item's own comparison methods.
 */
package com.hubspot.android.crm.contactimport.importer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.contactimport.databinding.ContactImportListItemBinding
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks

/**
 * The two callbacks are handed to the holders created here; the adapter itself never calls them.
 */
class ImportContactsAdapter(
    private val contactClickedAction: (Long) -> Unit,
    private val selectAllClickedAction: () -> Unit,
) : ListAdapter<ImportContactData, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
), StickyHeaderCallbacks {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type from getItemViewType picks the holder; both kinds inflate the same layout
        // without attaching it to the parent, and only the callback differs.
        return when (viewType) {
            SELECT_ALL -> {
                ImportContactSelectAllViewHolder(
                    ContactImportListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), selectAllClickedAction
                )
            }

            DEVICE_CONTACT -> {
                ImportContactViewHolder(
                    ContactImportListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), contactClickedAction
                )
            }
            
            else -> super.createViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImportContactViewHolder -> {
                // The cast holds because ImportContactViewHolder is created only for
                // DEVICE_CONTACT, which getItemViewType returns only for device-contact items.
                holder.bindData(getItem(position) as ImportContactData.ImportDeviceContactData)
            }

            is ImportContactSelectAllViewHolder -> {
                holder.bindData(getItem(position) as ImportContactData.ImportAllContactsData)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over both subtypes with no else branch, so a new ImportContactData subtype
        // must be mapped here before this compiles.
        return when (getItem(position)) {
            is ImportContactData.ImportDeviceContactData -> DEVICE_CONTACT
            is ImportContactData.ImportAllContactsData -> SELECT_ALL
        }
    }

    companion object {
        private const val SELECT_ALL = 1
        private const val DEVICE_CONTACT = 2

        /**
         * Identity and content checks are delegated to the items, so ListAdapter can work out
         * moves and changes when a new list is submitted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ImportContactData>() {
            override fun areItemsTheSame(
                oldItem: ImportContactData,
                newItem: ImportContactData,
            ): Boolean {
                return oldItem.areItemsTheSame(newItem)
            }

            override fun areContentsTheSame(
                oldItem: ImportContactData,
                newItem: ImportContactData,
            ): Boolean {
                return oldItem.areContentsTheSame(newItem)
            }

        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // Only device-contact rows can be headers; the select-all row and negative positions give
        // false.
        return (getItemForPosition(itemPosition) as? ImportContactData.ImportDeviceContactData)?.isHeader == true
    }

    override fun headerTitle(itemPosition: Int): String {
        // Falls back to an empty title for a null headerGroup, the select-all row or a negative
        // position.
        return (getItemForPosition(itemPosition) as? ImportContactData.ImportDeviceContactData)?.headerGroup
            ?: ""
    }

    // Negative positions (e.g. RecyclerView.NO_POSITION) have no item
    private fun getItemForPosition(itemPosition: Int): ImportContactData? {
        return if (itemPosition > -1) getItem(itemPosition) else null
    }
}
