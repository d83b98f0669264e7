/*
 * Draws one task row from a TaskUiModel and passes row taps, checkbox toggles and action-button
 * taps to callbacks that come from the adapter. Instances are built only through create, which
 * inflates the row layout. bind must run on every reuse. It registers new listeners that capture
 * the current task, and it resets every visibility and text, so nothing from a recycled row is
 * left behind.
 */
package com.hubspot.android.sales.tasks.ui.screens.today.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.CellTaskTodayBinding
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel
import com.hubspot.android.sales.tasks.ui.model.TaskDateStyleUiModel
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel

internal class TaskTodayViewHolder private constructor(
    private val binding: CellTaskTodayBinding,
    private val onTaskClickListener: (task: TaskUiModel) -> Unit,
    private val onCompleteClickListener: (task: TaskUiModel, isComplete: Boolean) -> Unit,
    private val onActionClickListener: (action: ActionUiModel, objectId: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(task: TaskUiModel) {
        with(itemView) {
            // Only react to user taps, not to programmatic isChecked updates
            binding.checkBox.setOnCheckedChangeListener { checkBox, isChecked ->
                if (checkBox.isPressed) {
                    onCompleteClickListener(task, isChecked)
                }
            }

            // This registers on itemView because of the enclosing with, so a tap anywhere on the
            // row opens the task.
            setOnClickListener { onTaskClickListener(task) }

            binding.action.setOnClickListener {
                // A tap with no action does nothing. The button is hidden in that case anyway.
                task.action?.let {
                    onActionClickListener(it, task.id)
                }
            }

            binding.highPriorityIndicator.visibility =
                if (task.priority == TaskPriority.HIGH) View.VISIBLE else View.GONE

            binding.metadata.visibility =
                if (task.associationsFormatted.isNotBlank()) View.VISIBLE else View.GONE

            binding.recurringIndicator.visibility =
                if (task.isRecurring) View.VISIBLE else View.GONE

            binding.action.visibility =
                if (task.action != null) View.VISIBLE else View.GONE

            // Both email kinds share one icon and both LinkedIn kinds share another. A null action
            // leaves the old image in place, which cannot be seen because the button is gone.
            when (task.action) {
                is ActionUiModel.ActionCall -> binding.action.setImageResource(R.drawable.ic_call_button)
                is ActionUiModel.ActionEmail -> binding.action.setImageResource(R.drawable.ic_email_button)
                is ActionUiModel.ActionManualEmail -> binding.action.setImageResource(R.drawable.ic_email_button)
                is ActionUiModel.ActionLinkedInConnect -> binding.action.setImageResource(R.drawable.ic_leave_button)
                is ActionUiModel.ActionLinkedInMessage -> binding.action.setImageResource(R.drawable.ic_leave_button)
                null -> {}
            }

            binding.chipOverdue.visibility =
                if (task.dateStyle == TaskDateStyleUiModel.OVERDUE) View.VISIBLE else View.GONE

            // This runs after the listener is set. The isPressed check keeps this programmatic
            // change from calling onCompleteClickListener.
            binding.checkBox.isChecked = task.status == TaskStatus.COMPLETED

            // When canEdit is false, the user cannot toggle completion, but the checkbox still
            // shows the status.
            binding.checkBox.isEnabled = task.canEdit

            binding.taskTitle.text = task.title

            binding.metadata.text = task.associationsFormatted

            binding.chipTime.text = task.fullDate
        }
    }

    companion object {

        fun create(parent: ViewGroup,
                   onTaskClickListener: (task: TaskUiModel) -> Unit,
                   onCompleteClickListener: (task: TaskUiModel, isComplete: Boolean) -> Unit,
                   onActionClickListener: (action: ActionUiModel, objectId: Long) -> Unit
        ): TaskTodayViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The view is inflated with attachToRoot false because RecyclerView attaches item
            // views itself.
            return TaskTodayViewHolder(
                binding = CellTaskTodayBinding.inflate(inflater, parent, false),
                onTaskClickListener = onTaskClickListener,
                onCompleteClickListener = onCompleteClickListener,
                onActionClickListener = onActionClickListener
            )
        }
    }
}
