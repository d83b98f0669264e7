/*
 * Renders one meeting link as a row with a title, its URL as subtitle and a copy button,
 * forwarding taps to the callbacks the adapter passed in.
 */
package com.hubspot.android.email.ui.meetingslink.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.email.databinding.MeetingLinkListItemBinding
import com.hubspot.android.email.integration.model.MeetingLink

class MeetingLinkViewHolder private constructor(
    private val binding: MeetingLinkListItemBinding,
    private val onItemClick: (MeetingLink) -> Unit,
    private val onCopyLinkClick: (MeetingLink) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClick: (MeetingLink) -> Unit,
            onCopyLinkClick: (MeetingLink) -> Unit
        ): MeetingLinkViewHolder {
            val binding =
                MeetingLinkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MeetingLinkViewHolder(binding, onItemClick, onCopyLinkClick)
        }
    }

    fun bind(model: MeetingLink) {
        binding.title.text = model.name
        binding.subtitle.text = model.link
        // Listeners are set on every bind so a recycled holder reports the model it now shows, not
        // an earlier one.
        binding.root.setOnClickListener {
            onItemClick.invoke(model)
        }
        binding.copyLink.setOnClickListener {
            onCopyLinkClick.invoke(model)
        }
    }
}
