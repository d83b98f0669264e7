/*
 * Paged RecyclerView adapter for activity-detail cards that can add a loading row after the paged
 * items. isLoading is the shared state: getItemCount adds one slot while it is true, and
 * getItemViewType reports that last slot as LOADING. setLoading notifies the view of that single
 * inserted or removed row. Null placeholders from the paged list show as unknown-activity rows,
 * and only detail holders are bound.
 */
package com.hubspot.android.sales.activity.ui.activity

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.activity.ui.LoadingViewHolder
import com.hubspot.android.sales.activity.ui.list.adapter.UnknownActivityBundleViewHolder
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity

class ActivityStreamDetailsAdapter(
    private val onActivityClickListener: (FeedActivity) -> Unit
) : PagedListAdapter<FeedActivity, RecyclerView.ViewHolder>(activityStreamDetailsDiffCallback) {

    private object ViewType {
        const val FEED_ACTIVITY = 0
        const val LOADING = 1
        const val UNKNOWN_ACTIVITY = 2
    }

    companion object {
        /**
         * Both checks use equality, so an item with any changed field counts as a different item
         * rather than the same item with new content.
         */
        private val activityStreamDetailsDiffCallback = object : DiffUtil.ItemCallback<FeedActivity>() {
            override fun areItemsTheSame(oldItem: FeedActivity, newItem: FeedActivity): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FeedActivity, newItem: FeedActivity): Boolean {
                return oldItem == newItem
            }
        }
    }

    private var isLoading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.FEED_ACTIVITY -> ActivityDetailsViewHolder.create(parent, onActivityClickListener)
            ViewType.LOADING -> LoadingViewHolder.create(parent)
            ViewType.UNKNOWN_ACTIVITY -> UnknownActivityBundleViewHolder.create(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ActivityDetailsViewHolder)?.bind(getItem(position)!!)
    }

    override fun getItemViewType(position: Int): Int {
        // This check comes first because the extra loading slot lies past the paged list's range,
        // where getItem would be out of bounds.
        return if (isLoading && position == itemCount - 1) {
            ViewType.LOADING
        } else if (getItem(position) == null) {
            ViewType.UNKNOWN_ACTIVITY
        } else {
            ViewType.FEED_ACTIVITY
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (isLoading) 1 else 0
    }

    /**
     * The notified index is super.getItemCount(), the position just past the paged items, where
     * the loading row appears or disappears. Nothing is notified when the state does not change.
     */
    fun setLoading(isLoading: Boolean) {
        val wasLoading = this.isLoading
        this.isLoading = isLoading

        if (wasLoading != isLoading) {
            if (wasLoading) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        }
    }
}
