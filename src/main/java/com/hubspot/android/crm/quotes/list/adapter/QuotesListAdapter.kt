/*
 * Feeds a list of quote rows and loading placeholders to a RecyclerView through ListAdapter, using
 * the items' own comparison methods for diffing. getItemViewType maps each item to a view type,
 * and onCreateViewHolder builds the matching holder. onBindViewHolder then binds the holder and
 * attaches the two quote listeners to quote rows.
 */
package com.hubspot.android.crm.quotes.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.android.crm.quotes.list.adapter.QuotesListItem.Loading
import com.hubspot.android.crm.quotes.list.adapter.QuotesListItem.QuoteItem

class QuotesListAdapter(
        private val quoteClickListener: ((Quote) -> Unit),
        private val quoteOverflowListener: ((Quote) -> Unit)) : ListAdapter<QuotesListItem, QuotesListItemViewHolder>(DIFF_UTIL) {

    companion object {
        private const val LOADING = 0
        private const val QUOTE_ITEM = 1

        /**
         * Delegates both checks to QuotesListItem, so the diffing rules live with the item types.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<QuotesListItem>() {
            override fun areItemsTheSame(oldItem: QuotesListItem, newItem: QuotesListItem): Boolean {
                return oldItem.areItemsTheSame(newItem)
            }

            override fun areContentsTheSame(oldItem: QuotesListItem, newItem: QuotesListItem): Boolean {
                return oldItem.areContentsTheSame(newItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotesListItemViewHolder {
        // Only the two types returned by getItemViewType are expected; any other value throws
        // IllegalStateException.
        return when (viewType) {
            LOADING -> LoadingViewHolder.create(parent)
            QUOTE_ITEM -> QuoteViewHolder.create(parent)
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: QuotesListItemViewHolder, position: Int) {
        holder.bind(getItem(position))
        if (holder is QuoteViewHolder) {
            // Setting these after bind works because the holder's click lambdas read these
            // properties when a click happens.
            holder.rowClickListener = quoteClickListener
            holder.overflowClickedListener = quoteOverflowListener
        }
    }

    override fun onViewRecycled(holder: QuotesListItemViewHolder) {
        // Clears the holder's click subscriptions before the default recycle handling runs.
        holder.onViewRecycled()
        super.onViewRecycled(holder)
    }

    /**
     * The when is exhaustive over the sealed class, so adding a subtype forces a new branch here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Loading -> LOADING
        is QuoteItem -> QUOTE_ITEM
    }
}
