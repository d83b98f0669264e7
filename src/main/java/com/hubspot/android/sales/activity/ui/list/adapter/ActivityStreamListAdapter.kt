/*
 * Feeds a paged list of activity bundles into a RecyclerView. Normal bundles get a card holder,
 * null or unknown entries get an empty placeholder, and a loading row is appended after the paged
 * items while loading is on. getItemViewType picks the type per position, onCreateViewHolder maps
 * that type to a holder, and onBindViewHolder fills only card holders with the bundle and its
 * group header. setLoading keeps that extra row and getItemCount in step.
 */
package com.hubspot.android.sales.activity.ui.list.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.sales.activity.ui.LoadingViewHolder
import com.hubspot.android.sales.activity.ui.model.ActivityBundle
import com.hubspot.android.sales.activity.ui.model.ActivityStreamGroup
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity
import com.hubspot.android.sales.activity.ui.model.activity.UnknownFeedActivity
import com.hubspot.android.sales.activity.ui.model.origin.Origin
import java.util.Date

/**
 * The three listeners are handed unchanged to every card holder this adapter creates.
 */
internal class ActivityStreamListAdapter(
    private val imageLoadContext: ImageLoadContext,
    private val onHeaderClickListener: (Origin) -> Unit,
    private val onActivityClickListener: (FeedActivity) -> Unit,
    private val onShowAllClickListener: (ActivityBundle) -> Unit
) : PagedListAdapter<ActivityBundle, RecyclerView.ViewHolder>(activityStreamBundleDiffCallback) {

    /**
     * When true, one extra row is counted past the paged items; change it only through setLoading,
     * so that RecyclerView is told about the row.
     */
    private var isLoading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.ACTIVITY_BUNDLE -> ActivityStreamListViewHolder.create(
                parent,
                imageLoadContext,
                onHeaderClickListener,
                onActivityClickListener,
                onShowAllClickListener
            )
            ViewType.LOADING -> LoadingViewHolder.create(parent)
            ViewType.UNKNOWN_ACTIVITY -> UnknownActivityBundleViewHolder.create(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Placeholder and loading holders fail the cast and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ActivityStreamListViewHolder)?.bind(getItem(position)!!, getGroup(position))
    }

    // A group header is shown only on the first item of a group; the first item gets none when it is already OLDER.
    private fun getGroup(position: Int): ActivityStreamGroup? {
        // Example: if the items at positions 0, 1 and 2 fall in TODAY, TODAY and WEEK, they get
        // the headers TODAY, none and WEEK.
        val group = ActivityStreamGroup.getGroup(getDateOfActivityAt(position))
        val previousGroup = if (position > 0) ActivityStreamGroup.getGroup(getDateOfActivityAt(position - 1)) else null

        return group.takeIf { group != previousGroup && (position > 0 || group != ActivityStreamGroup.OLDER) }
    }

    private fun getDateOfActivityAt(position: Int) = getItem(position)!!.latestActivity.date

    override fun getItemViewType(position: Int) = when {
        // This check comes first because the loading row sits at index super.getItemCount(), past
        // the end of the paged list, so getItem must not be reached for it.
        isLoading && position == itemCount - 1 -> ViewType.LOADING
        getItem(position) == null || getItem(position)?.latestActivity is UnknownFeedActivity -> ViewType.UNKNOWN_ACTIVITY
        else -> ViewType.ACTIVITY_BUNDLE
    }

    override fun getItemCount() = super.getItemCount() + if (isLoading) 1 else 0

    fun setLoading(isLoading: Boolean) {
        val wasLoading = this.isLoading
        this.isLoading = isLoading
        // With 20 paged items the loading row is at index 20, which equals super.getItemCount()
        // both when the row is added and when it is removed.
        if (wasLoading != isLoading) {
            if(wasLoading) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        }
    }

    private object ViewType {
        const val ACTIVITY_BUNDLE = 0
        const val LOADING = 1
        const val UNKNOWN_ACTIVITY = 2
    }

    companion object {
        /**
         * Both checks use equality, so a bundle with any changed field is not matched to its old
         * self, and DiffUtil handles it as a removal plus an insertion rather than a content
         * change.
         */
        private val activityStreamBundleDiffCallback = object : DiffUtil.ItemCallback<ActivityBundle>() {
            override fun areItemsTheSame(oldItem: ActivityBundle, newItem: ActivityBundle): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ActivityBundle, newItem: ActivityBundle): Boolean {
                return oldItem == newItem
            }
        }
    }

}
