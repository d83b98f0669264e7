/*
 * Shows a list of Event items as RecyclerView rows: on bind, each event is converted by the mapper
 * and handed to a MeetingsTodayViewHolder. Callers replace the mutable events list and must notify
 * the adapter themselves.
 */
package com.hubspot.android.sales.meetings.ui.today

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper

internal class MeetingsAdapter(
    var events: List<Event>,
    private val mapper: MeetingsMapper,
    private val onEventClicked: ((Event) -> Unit)? = null,
    private val onLogMeetingClicked: (() -> Unit)? = null
) : RecyclerView.Adapter<MeetingsTodayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingsTodayViewHolder {
        return MeetingsTodayViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return events.count()
    }

    override fun onBindViewHolder(holder: MeetingsTodayViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // Reads the position at click time rather than the bound one, so a moved row reports
            // its current event; clicks at NO_POSITION are dropped.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) onEventClicked?.invoke(events[clickedPosition])
        }
        holder.bind(mapper.toUi(events[position]), onLogMeetingClicked)
    }
}
