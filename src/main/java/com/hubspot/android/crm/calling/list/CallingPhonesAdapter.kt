/*
 * Shows CallingPhonesItem rows in a RecyclerView with three row kinds: headers, normal phone rows
 * and inset phone rows. Each item's CallingPhonesItemType ordinal serves as its view type.
 * onCreateViewHolder maps that ordinal back to a layout and view holder, and onBindViewHolder
 * dispatches on the holder's class. DiffUtil compares submitted lists, and the click lambda given
 * to the constructor is passed only to the two phone-row holders.
 */
package com.hubspot.android.crm.calling.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.calling.R
import com.hubspot.android.crm.calling.databinding.PhoneListInsetItemBinding
import com.hubspot.android.crm.calling.databinding.PhoneListItemBinding
import com.hubspot.android.crm.calling.list.CallingPhonesItem.CallingPhonesItemType
import com.hubspot.android.crm.calling.list.vh.CallingPhonesHeaderViewHolder
import com.hubspot.android.crm.calling.list.vh.CallingPhonesInsetViewHolder
import com.hubspot.android.crm.calling.list.vh.CallingPhonesViewHolder

class CallingPhonesAdapter(
    private val itemClickAction: ((CallingPhonesItem) -> Unit)
) : ListAdapter<CallingPhonesItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Used by the adapter to figure out
         * how to make minimal changes to the existing
         * set of items that are displayed to the user
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CallingPhonesItem> =
            object : DiffUtil.ItemCallback<CallingPhonesItem>() {
                // Identity is the pair of object type id and object id, so a row whose phone
                // numbers change is updated in place rather than removed and re-inserted. Two
                // items that both keep the null defaults for these ids also count as the same
                // item.
                override fun areItemsTheSame(
                    oldItem: CallingPhonesItem,
                    newItem: CallingPhonesItem
                ): Boolean =
                    oldItem.crmObjectTypeId == newItem.crmObjectTypeId &&
                            oldItem.crmObjectId == newItem.crmObjectId

                // CallingPhonesItem is a data class, so == compares every field, and a change to
                // the title, either phone or canEdit causes a rebind.
                override fun areContentsTheSame(
                    oldItem: CallingPhonesItem,
                    newItem: CallingPhonesItem
                ): Boolean =
                    oldItem == newItem
            }
    }

    /**
     * The view type is the enum ordinal: HEADER is 0, CONTENT is 1 and CONTENT_INSET is 2.
     * onCreateViewHolder matches on these same ordinals, so the two methods stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type.ordinal
    }

    /**
     * Every inflate passes attachToRoot = false because the RecyclerView attaches the returned
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            CallingPhonesItemType.CONTENT.ordinal -> {
                val binding =
                    PhoneListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CallingPhonesViewHolder(binding)
            }
            CallingPhonesItemType.CONTENT_INSET.ordinal -> {
                val binding = PhoneListInsetItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CallingPhonesInsetViewHolder(binding)
            }
            // The header row inflates a plain layout resource rather than a generated binding, and
            // its holder receives the raw View.
            CallingPhonesItemType.HEADER.ordinal -> {
                val binding = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.list_item_sticky_header,
                        parent,
                        false
                    )
                return CallingPhonesHeaderViewHolder(binding)
            }
            else -> {
                // A view type with no branch here fails at once, so any new enum value needs its
                // own case.
                throw IllegalStateException("Invalid value for adapter type: $viewType")
            }
        }
    }

    /**
     * Each check runs on its own, and the holders are distinct classes, so only one bind call
     * fires per row. Headers get no click action.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        if (holder is CallingPhonesHeaderViewHolder) {
            holder.bind(currentItem)
        }

        if (holder is CallingPhonesViewHolder) {
            holder.bind(currentItem, itemClickAction)
        }

        if (holder is CallingPhonesInsetViewHolder) {
            holder.bind(currentItem, itemClickAction)
        }
    }
}
