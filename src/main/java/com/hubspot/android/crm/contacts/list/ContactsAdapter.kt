/*
 * Shows paged contact rows and answers sticky-header queries from each row's headerGroup. A
 * position starts a header when its group differs from the previous row's group. The header title
 * is that group rendered with the adapter's context. Row clicks reach the caller as contact ids
 * through the view holder.
 */
package com.hubspot.android.crm.contacts.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.hubspot.android.crm.contacts.databinding.ContactItemBinding
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks

class ContactsAdapter(private val context: Context,
                      private val onContactClicked: (contactId: Long) -> Unit):
    PagedListAdapter<ContactListViewData, ContactsListViewHolder>(ContactsAdapter.DIFF_CALLBACK),
    StickyHeaderCallbacks {

    companion object {
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<ContactListViewData>() {
            override fun areItemsTheSame(oldItem: ContactListViewData, newItem: ContactListViewData): Boolean {
                // Rows are matched by contact id, so a contact whose header or subtitle changes is
                // updated in place rather than removed and reinserted.
                return oldItem.cachedContact.id == newItem.cachedContact.id
            }

            override fun areContentsTheSame(oldItem: ContactListViewData, newItem: ContactListViewData) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsListViewHolder {
        return ContactsListViewHolder(ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onContactClicked)
    }

    override fun onBindViewHolder(holder: ContactsListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun headerTitle(itemPosition: Int): String {
        return getItemForPosition(itemPosition)?.headerGroup?.toString(context) ?: ""
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return if (itemPosition < 0) {
            false
        } else {
            val previousGroup = getItemForPosition(itemPosition = itemPosition - 1)?.headerGroup
            // Position 0 looks up position -1, which gives null, so position 0 is a header
            // whenever its item has a group. An unloaded placeholder item gives null here, which
            // differs from a loaded previous row.
            previousGroup != getItem(itemPosition)?.headerGroup
        }
    }
    
    override fun headerTitleEnd(itemPosition: Int): String {
        return super.headerTitleEnd(itemPosition)
    }

    private fun getItemForPosition(itemPosition: Int): ContactListViewData? {
        return if (itemPosition > -1) {
            getItem(itemPosition)
        } else {
            null
        }
    }
}
