/*
 * Fills one activity-bundle card from a bundle and an optional group. The bundle's latest activity
 * supplies the header, details, tag and card click, while the bundle itself supplies the show-more
 * text and the show-all click. The group header is shown only when the adapter passes a group.
 * Clicks are forwarded to the listeners given at creation, which the adapter supplies.
 */
package com.hubspot.android.sales.activity.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.databinding.CellActivityBundleBinding
import com.hubspot.android.sales.activity.ui.model.ActivityBundle
import com.hubspot.android.sales.activity.ui.model.ActivityStreamGroup
import com.hubspot.android.sales.activity.ui.model.ActivityStreamGroup.MONTH
import com.hubspot.android.sales.activity.ui.model.ActivityStreamGroup.OLDER
import com.hubspot.android.sales.activity.ui.model.ActivityStreamGroup.TODAY
import com.hubspot.android.sales.activity.ui.model.ActivityStreamGroup.WEEK
import com.hubspot.android.sales.activity.ui.model.ActivityStreamGroup.YESTERDAY
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity
import com.hubspot.android.sales.activity.ui.model.origin.Origin
import com.hubspot.util.extensions.getString
import com.hubspot.util.extensions.setBackgroundTint

/**
 * Instances are built only through create, which inflates the cell layout.
 */
internal class ActivityStreamListViewHolder private constructor(
    private val binding: CellActivityBundleBinding,
    private val imageLoadContext: ImageLoadContext,
    private val onHeaderClickListener: (Origin) -> Unit,
    private val onCardClickListener: (FeedActivity) -> Unit,
    private val onShowAllClickListener: (ActivityBundle) -> Unit
) : ViewHolder(binding.root) { 

    /**
     * Listeners are set again on every bind, so a recycled view never calls back with an earlier
     * bundle.
     */
    fun bind(activity: ActivityBundle, group: ActivityStreamGroup?) {
        val latestActivity = activity.latestActivity
        val origin = latestActivity.origin
        itemView.setOnClickListener { onCardClickListener(latestActivity) }
        binding.header.loadHeader(origin, onHeaderClickListener, imageLoadContext)
        binding.activityDetailsView.setDetails(latestActivity)
        with(binding.tagLabel){
            setText(latestActivity.tag.title)
            setBackgroundTint(latestActivity.tag.color)
        }
        binding.showMore.text = activity.activitiesDescription
        binding.showMoreClickArea.setOnClickListener { onShowAllClickListener(activity) }
        // With no group, the header is hidden and its text is set to an empty string.
        binding.groupHeader.visibility = if(group == null) View.GONE else View.VISIBLE
        binding.groupHeader.text = getTextForGroup(group)
    }

    private fun getTextForGroup(group: ActivityStreamGroup?) =
        when (group) {
            TODAY -> getString(R.string.sales_activityFeed_headers_today)
            YESTERDAY -> getString(R.string.sales_activityFeed_headers_yesterday)
            WEEK -> getString(R.string.sales_activityFeed_headers_thisWeek)
            MONTH -> getString(R.string.sales_activityFeed_headers_thisMonth)
            OLDER -> getString(R.string.sales_activityFeed_headers_older)
            null -> ""
        }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the item view itself.
         */
        fun create(
            parent: ViewGroup,
            imageLoadContext: ImageLoadContext,
            onHeaderClickListener: (Origin) -> Unit,
            onCardClickListener: (FeedActivity) -> Unit,
            onShowAllClickListener: (ActivityBundle) -> Unit
        ) =
            ActivityStreamListViewHolder(
                CellActivityBundleBinding.inflate
                    (LayoutInflater.from(parent.context), parent, false),
                imageLoadContext,
                onHeaderClickListener,
                onCardClickListener,
                onShowAllClickListener
            )
    }
}
