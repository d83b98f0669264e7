/*
 * Binds one meeting's EventUiModel into a RecyclerView cell. create inflates the cell layout
 * against the parent without attaching it, and bind then fills it. The cell switches between a
 * timed look and an all-day look, and between a countdown and a log action depending on whether
 * the meeting has ended.
 */
package com.hubspot.android.sales.meetings.ui.today

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.meetings.databinding.CellMeetingBinding
import com.hubspot.android.sales.meetings.ui.model.EventUiModel

class MeetingsTodayViewHolder private constructor(val binding: CellMeetingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(event: EventUiModel, onLogMeetingClicked: (() -> Unit)?) {
        binding.root.apply {
            binding.meetingTitle.text = event.title
            binding.allDayMeeting.isVisible = event.isAllDay
            binding.meetingStart.isVisible = !event.isAllDay
            binding.meetingStart.text = event.startTime
            binding.meetingEnd.isVisible = !event.isAllDay
            binding.meetingEnd.text = event.endTime
            binding.meetingDueTime.text = event.timeToStart

            // The due time and the log button never show together: before the meeting ends only
            // the countdown is visible, and afterwards only the log action.
            binding.meetingDueTime.isVisible = !event.hasEnded
            binding.logMeeting.isVisible = event.hasEnded
            // The listener is replaced on every bind, so a recycled cell never keeps an earlier
            // event's callback. A null callback turns the click into a no-op.
            binding.logMeeting.setOnClickListener {
                onLogMeetingClicked?.invoke()
            }

            // The attendee line is hidden only when both attendee lists are empty, whatever
            // formattedAttendees holds.
            binding.meetingAttendees.isVisible =
                (event.crmAttendees + event.nonCrmAttendees).isNotEmpty()
            binding.meetingAttendees.text = event.formattedAttendees
        }
    }

    companion object {
        fun create(parent: ViewGroup): MeetingsTodayViewHolder {
            return MeetingsTodayViewHolder(
                    CellMeetingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            )
        }
    }
}
