/*
 * Shows meeting links in a RecyclerView, diffing each submitted list against the previous one and
 * handing both click callbacks to every view holder it creates.
 */
package com.hubspot.android.email.ui.meetingslink.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.hubspot.android.email.integration.model.MeetingLink

class MeetingLinkAdapter(
    private val onItemClick: (MeetingLink) -> Unit,
    private val onCopyLinkClick: (MeetingLink) -> Unit
) : ListAdapter<MeetingLink, MeetingLinkViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MeetingLink>() {
            // Rows match by id, so a link whose name or URL changed keeps its row and is only
            // rebound instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: MeetingLink, newItem: MeetingLink): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MeetingLink, newItem: MeetingLink): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MeetingLinkViewHolder.create(parent, onItemClick, onCopyLinkClick)

    override fun onBindViewHolder(holder: MeetingLinkViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
