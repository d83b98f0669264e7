/*
 * Paged adapter for picker rows. It maps each item's object type id to a view type and creates a
 * CommonViewHolder, or a SingleSelectViewHolder for companies in single-select mode. Each row is
 * bound with the fixed pre-selected ids and the current selectedIds. It also supplies
 * sticky-header callbacks that start a header wherever headerGroup changes. Rows are diffed by
 * crmObjectId.
 */
package com.hubspot.crm.picker.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.picker.adapter.company.SingleSelectViewHolder
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks

internal class CrmObjectPickerAdapter(
    private val itemClickListener: (Long) -> Unit = {},
    private val isMultiSelect: Boolean,
    private val disablePreselectedItems: Boolean,
    private val preSelectedItems: List<Long>
) : PagedListAdapter<CrmObjectPickerViewData, CrmPickerViewHolder>(
    DIFF_CALLBACK
), StickyHeaderCallbacks {

    // Read only when a row is bound; assigning a new list does not itself refresh visible rows.
    var selectedIds: List<Long> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrmPickerViewHolder =
        when (viewType) {
            CUSTOM_OBJECT, CONTACT -> CommonViewHolder.create(
                parent,
                isMultiSelect,
                disablePreselectedItems,
                itemClickListener
            )
            COMPANY -> {
                // Companies get a separate holder only in single-select mode; in multi-select mode
                // they share the common checkbox row.
                if (isMultiSelect) CommonViewHolder.create(
                    parent,
                    isMultiSelect,
                    disablePreselectedItems,
                    itemClickListener
                )
                else SingleSelectViewHolder.create(parent, itemClickListener)
            }
            DEAL, TICKET -> CommonViewHolder.create(
                parent,
                isMultiSelect,
                disablePreselectedItems,
                itemClickListener
            )
            else -> IllegalArgumentException("Invalid crm picker type").also {
                Logger.logException(
                    throwable = it,
                    from = From.CRM,
                    message = "Invalid crm picker type $viewType"
                )
            }.let { throw it }
        }

    override fun onBindViewHolder(holder: CrmPickerViewHolder, position: Int) {
        // A null item, such as a paging placeholder that is not loaded yet, leaves the holder
        // unbound.
        getItem(position)?.let { holder.bind(it, preSelectedItems, selectedIds) }
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)?.crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TICKET
            else -> CUSTOM_OBJECT
        }

    override fun isHeader(itemPosition: Int): Boolean {
        // A row starts a header when its group differs from the previous row's and is non-empty;
        // e.g. groups A, A, B give headers at positions 0 and 2, since position 0 has no previous
        // item.
        val previousHeader = getItemForPosition(itemPosition - 1)?.headerGroup
        val currentHeader = getItemForPosition(itemPosition)?.headerGroup
        return previousHeader != currentHeader && !currentHeader.isNullOrEmpty()
    }

    override fun headerTitle(itemPosition: Int): String {
        // Falls back to an empty title when the item is missing or has no group.
        return getItemForPosition(itemPosition)?.headerGroup ?: ""
    }

    private fun getItemForPosition(position: Int): CrmObjectPickerViewData? {
        // Guards the position -1 lookup that isHeader makes for the first row.
        return if (position > -1) getItem(position) else null
    }

    companion object {
        private const val CUSTOM_OBJECT = 0
        private const val CONTACT = 1
        private const val COMPANY = 2
        private const val DEAL = 3
        private const val TICKET = 4

        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<CrmObjectPickerViewData>() {
                // Identity is the crmObjectId alone; whether a row needs a redraw is left to the
                // view data's own areContentsTheSame.
                override fun areItemsTheSame(
                    oldItem: CrmObjectPickerViewData,
                    newItem: CrmObjectPickerViewData
                ) = oldItem.crmObjectId == newItem.crmObjectId

                override fun areContentsTheSame(
                    oldItem: CrmObjectPickerViewData,
                    newItem: CrmObjectPickerViewData
                ): Boolean = oldItem.areContentsTheSame(newItem)
            }
    }
}
