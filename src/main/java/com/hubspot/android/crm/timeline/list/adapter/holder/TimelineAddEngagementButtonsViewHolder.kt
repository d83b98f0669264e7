/*
 * Renders a row of three add buttons (note, task, log activity) and routes their clicks. create
 * inflates the binding, and init caches the three TextViews. bind sets each button's top icon from
 * the item's canCreate and isCustomObject flags and attaches a click handler. Every click goes
 * through handleClick, which either forwards the engagement type to the adapter listener or shows
 * a toast.
 */
package com.hubspot.android.crm.timeline.list.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.timeline.R
import com.hubspot.android.crm.timeline.databinding.ViewTimelineAddEngagementButtonsBinding
import com.hubspot.android.crm.timeline.list.adapter.TimelineAdapterListener
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.uicomponents.toast.ToastSnackBarConfigHelper
import com.hubspot.util.extensions.setCompoundDrawable

/**
 * ViewHolder for the view that displays the add engagement buttons
 */
class TimelineAddEngagementButtonsViewHolder(binding: ViewTimelineAddEngagementButtonsBinding): TimelineViewHolder(binding.getRoot()) {
    private val addNote: TextView
    private val addTask: TextView
    private val addActivity: TextView

    /**
     * Binds data to the ViewHolder
     */
    override fun bind(timelineItem: TimelineItem, listener: TimelineAdapterListener) {
        // The cast throws ClassCastException if any other TimelineItem subtype is bound to this
        // holder.
        val addEngagementButtonsItem: TimelineItem.AddEngagementButtonsItem =
            timelineItem as TimelineItem.AddEngagementButtonsItem

        //set the notes button
        addNote.setCompoundDrawable(top = if (addEngagementButtonsItem.canCreate) R.drawable.ic_note_button else R.drawable.ic_note_button_disabled)
        // setOnClickListener replaces the listener from an earlier bind, so a recycled holder acts
        // on the item it was last bound to.
        addNote.setOnClickListener(View.OnClickListener {
            handleClick(
                EngagementType.NOTE,
                timelineItem,
                listener
            )
        })

        //set the tasks button
        addTask.setCompoundDrawable(top = if (addEngagementButtonsItem.canCreate && !addEngagementButtonsItem.isCustomObject) R.drawable.ic_task_button else R.drawable.ic_task_button_disabled)
        // The task icon set just above is disabled for custom objects even when canCreate is true,
        // which matches the order of checks in handleClick.
        addTask.setOnClickListener(View.OnClickListener {
            handleClick(
                EngagementType.TASK,
                timelineItem,
                listener
            )
        })

        //set the log activity button
        addActivity.setCompoundDrawable(top = if (addEngagementButtonsItem.canCreate) R.drawable.ic_add_button else R.drawable.ic_add_button_disabled)
        // The log activity button reports EngagementType.CALL to the listener.
        addActivity.setOnClickListener(View.OnClickListener {
            handleClick(
                EngagementType.CALL,
                timelineItem,
                listener
            )
        })

        //dim the log activity button when creation isn't allowed
        addActivity.setAlpha(if (addEngagementButtonsItem.canCreate) 1.0f else 0.5f)
    }

    /**
     * Handles a click on any add button.
     * Tasks on custom objects show a toast. Otherwise, if it has permission, the adapter listener will fire; if not, a toast will display.
     */
    private fun handleClick(
        engagementType: EngagementType,
        addEngagementButtonsItem: TimelineItem.AddEngagementButtonsItem,
        listener: TimelineAdapterListener
    ) {
        // The custom-object check comes before the permission check. With canCreate=true and
        // isCustomObject=true, a TASK click shows the custom-object toast, while a NOTE click with
        // the same flags reaches the listener.
        if (addEngagementButtonsItem.isCustomObject && engagementType === EngagementType.TASK) {
            // itemView serves as the snackbar's parent, and the cast throws if the binding's root
            // is not a ViewGroup.
            ToastSnackBar.make(
                itemView as ViewGroup,
                ToastSnackBarConfigHelper.getCustomObjectTaskDisabledConfig((itemView as ViewGroup).context)
            )
                .show()
        } else if (addEngagementButtonsItem.canCreate) {
            listener.addButtonClicked(engagementType)
        } else {
            // Reached when canCreate is false, for notes, log activity, and tasks on non-custom
            // objects.
            ToastSnackBar.make(
                itemView as ViewGroup,
                ToastSnackBarConfigHelper.getPermissionToEditConfig((itemView as ViewGroup).context)
            )
                .show()
        }
    }

    companion object {
        /**
         * Creates an instance of the ViewHolder
         */
        fun create(parent: ViewGroup): TimelineAddEngagementButtonsViewHolder {
            // The view is inflated against parent for its layout params but is not attached, which
            // leaves attaching to the caller.
            val binding = ViewTimelineAddEngagementButtonsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return TimelineAddEngagementButtonsViewHolder(binding)
        }
    }

    /**
     * Runs during construction, so all three fields are set before any bind call.
     */
    init {
        addNote = binding.addNoteTextView
        addTask = binding.createTaskTextView
        addActivity = binding.logActivityTextView
    }
}
