/*
 * Shows at-mention and snippet-shortcut rows in a RecyclerView and diffs each new list so only
 * changed rows rebind. getItemViewType maps each item subclass to a view type, onCreateViewHolder
 * inflates the same row layout for both, and onBindViewHolder fills the row through the holder and
 * wires a click that reports the item and its position to horizontalPickerItemListener, which is a
 * no-op until set.
 */
package com.hubspot.android.crm.editor.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.editor.databinding.ListItemHorizontalPickerBinding
import com.hubspot.android.crm.editor.view.adapter.HorizontalPickerItem.AtMentionItem
import com.hubspot.android.crm.editor.view.adapter.HorizontalPickerItem.SnippetShortcutItem

class HorizontalPickerAdapter :
        ListAdapter<HorizontalPickerItem, HorizontalPickerViewHolder>(DIFF_UTIL) {

    /**
     * Read when a click happens, so replacing it also affects rows that are already bound.
     */
    var horizontalPickerItemListener : (HorizontalPickerItem, Int) -> Unit = { _, _ -> }

    /**
     * Both types inflate the same layout and only the holder's bind tells them apart; any other
     * type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalPickerViewHolder =
            when (viewType) {
                AT_MENTION -> {
                    val binding = ListItemHorizontalPickerBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                    )
                    HorizontalPickerViewHolder(binding)
                }
                SNIPPET_SHORTCUT -> {
                    val binding = ListItemHorizontalPickerBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                    )
                    HorizontalPickerViewHolder(binding)
                }
                else -> throw IllegalStateException()
            }

    override fun onBindViewHolder(holder: HorizontalPickerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        holder.itemView.apply {
            isClickable = true
            setOnClickListener {
                // Read at click time rather than bind time because rows can move after binding;
                // during removal it is NO_POSITION and the click is dropped.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    horizontalPickerItemListener(item, currentPosition)
                }
            }
        }
    }

    /**
     * The sealed class makes this exhaustive, so a new subclass will not compile until it gets a
     * type here.
     */
    override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is AtMentionItem -> AT_MENTION
                is SnippetShortcutItem -> SNIPPET_SHORTCUT
            }

    companion object {
        private const val AT_MENTION = 0
        private const val SNIPPET_SHORTCUT = 1

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<HorizontalPickerItem>() {
            // Identity is full data-class equality, so an item whose name changes counts as
            // removed and reinserted, not changed.
            override fun areItemsTheSame(
                    oldItem: HorizontalPickerItem,
                    newItem: HorizontalPickerItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                    oldItem: HorizontalPickerItem,
                    newItem: HorizontalPickerItem
            ): Boolean = oldItem.areContentsTheSame(newItem)
        }
    }
}
