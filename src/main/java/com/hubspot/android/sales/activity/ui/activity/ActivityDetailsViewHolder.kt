/*
 * Inflates and binds one activity-details card for a RecyclerView list. create builds the holder
 * from an inflated layout that is not yet attached to the parent, and bind wires the card click to
 * the shared callback and pushes the activity into the details view.
 */
package com.hubspot.android.sales.activity.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.activity.databinding.CellActivityDetailsBinding
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity

class ActivityDetailsViewHolder private constructor(
    private val binding: CellActivityDetailsBinding,
    private val onCardClickListener: (FeedActivity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, onCardClickListener: (FeedActivity) -> Unit): ActivityDetailsViewHolder {
            val binding = CellActivityDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ActivityDetailsViewHolder(binding, onCardClickListener)
        }
    }

    fun bind(activity: FeedActivity) {
        // The listener is replaced on every bind, so a recycled holder reports the activity it
        // currently shows rather than one bound earlier.
        itemView.setOnClickListener { onCardClickListener.invoke(activity) }
        binding.activityDetailsView.setDetails(activity)
    }
}
