/*
 * Renders one task cell from a TaskUiModel and forwards row taps and checkbox toggles to the
 * callbacks the adapter supplies. bind sets the listeners, the visibilities and then the texts and
 * tint, so each reuse overwrites what an earlier task left on the recycled views. The checkbox
 * callback fires only for pressed changes, so setting isChecked during binding reports no
 * completion change.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.CellTaskBinding
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.ui.model.TaskDateStyleUiModel
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel
import com.hubspot.util.extensions.getBackgroundTintFromStyle
import com.hubspot.util.extensions.getString
import com.hubspot.util.extensions.setBackgroundTint

class TaskViewHolder private constructor(
    private val binding: CellTaskBinding,
    private val onTaskClickListener: ((TaskUiModel) -> Unit),
    private val onCompleteClickListener: ((TaskUiModel, Boolean) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(task: TaskUiModel) {
        with(itemView) {
            // This listener is installed before isChecked is assigned below. It captures the
            // current task, so a recycled holder never reports the previous task.
            binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                // only react to changes made by the user, not to programmatic ones
                if (button.isPressed) {
                    onCompleteClickListener(task, isChecked)
                }
            }
            setOnClickListener { onTaskClickListener(task) }

            binding.highPriorityIndicator.visibility = if (task.priority == TaskPriority.HIGH) View.VISIBLE else View.GONE
            // Metadata is hidden when the formatted associations are empty or only whitespace.
            binding.metadata.visibility = if (task.associationsFormatted.isBlank()) View.GONE else View.VISIBLE
            binding.chipTaskList.visibility = if (task.taskList.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.recurringIndicator.visibility = if (task.isRecurring) View.VISIBLE else View.GONE

            binding.checkBox.isChecked = task.status == TaskStatus.COMPLETED
            binding.checkBox.isEnabled = task.canEdit
            binding.taskTitle.text = task.title
            binding.metadata.text = task.associationsFormatted

            binding.chipTime.apply {
                text = task.shortDate
                // Hidden when shortDate is blank, so the row shows no empty time chip.
                visibility = if (text.isBlank()) View.GONE else View.VISIBLE
            }
            binding.chipType.text = getString(task.type.typeName)
            binding.chipTaskList.text = task.taskList ?: ""
            // Any dateStyle other than NORMAL gets the overdue tint.
            val backgroundTint = if (task.dateStyle == TaskDateStyleUiModel.NORMAL) {
                context.getBackgroundTintFromStyle(R.style.Label_Date)
            } else {
                context.getBackgroundTintFromStyle(R.style.Label_DateOverdue)
            }
            binding.chipTime.setBackgroundTint(backgroundTint)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onTaskClickListener: ((TaskUiModel) -> Unit),
            onCompleteClickListener: ((TaskUiModel, Boolean) -> Unit)
        ): TaskViewHolder {
            // The binding is inflated with attachToRoot set to false, because RecyclerView adds
            // the root view itself.
            val binding = CellTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TaskViewHolder(binding, onTaskClickListener, onCompleteClickListener)
        }
    }
}
