/*
 * Shows a replaceable list of meeting links in a RecyclerView, one row per link with its name and
 * URL text. Each row passes its link to a callback the caller supplies. Callers replace the list
 * through updateMeetingLinks, which redraws every row.
 */
package com.hubspot.android.sales.keyboard.meetinglinks

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.email.integration.model.MeetingLink
import com.hubspot.android.sales.keyboard.databinding.ItemMeetingLinkBinding

class MeetingLinksAdapter(
    private var meetingLinks: List<MeetingLink>,
    private val onMeetingLinkClicked: (MeetingLink) -> Unit
) : RecyclerView.Adapter<MeetingLinksAdapter.MeetingLinkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingLinksAdapter.MeetingLinkViewHolder {
        val binding = ItemMeetingLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeetingLinksAdapter.MeetingLinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeetingLinksAdapter.MeetingLinkViewHolder, position: Int) {
        val meetingLink = meetingLinks[position]
        holder.bind(meetingLink)
        // The listener is set again on each bind, so a recycled row reports the link it now shows,
        // not the one from its earlier position.
        holder.itemView.setOnClickListener {
            onMeetingLinkClicked(meetingLink)
        }
    }

    override fun getItemCount(): Int = meetingLinks.size

    /**
     * The whole list is swapped without diffing, so every visible row is rebound; an empty list
     * leaves zero rows.
     */
    fun updateMeetingLinks(meetingLinks: List<MeetingLink>) {
        this.meetingLinks = meetingLinks
        notifyDataSetChanged()
    }

    /**
     * Looks up the two text views once per holder, so bind only has to set their text.
     */
    class MeetingLinkViewHolder(binding: ItemMeetingLinkBinding) : RecyclerView.ViewHolder(binding.root) {
        private val name = binding.meetingLinkName
        private val value = binding.meetingLinkValue

        fun bind(meetingLink: MeetingLink) {
            name.text = meetingLink.name
            value.text = meetingLink.link
        }
    }
}
