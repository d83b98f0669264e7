/*
 * Shows a list of domain tasks in a RecyclerView, converting each task to a UI model only when its
 * row is bound. Every view holder it creates gets the same three callbacks, so row, checkbox and
 * action taps all reach the adapter's owner.
 */
package com.hubspot.android.sales.tasks.ui.screens.today.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel

internal class TaskTodayAdapter(
    var tasks: List<Task>,
    private val mapper: TaskMapper,
    private val onTaskClickListener: (task: TaskUiModel) -> Unit,
    private val onCompleteClickListener: (task: TaskUiModel, isComplete: Boolean) -> Unit,
    private val onActionClickListener: (action: ActionUiModel, objectId: Long) -> Unit
) : RecyclerView.Adapter<TaskTodayViewHolder>() {

    override fun getItemCount() = tasks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskTodayViewHolder {
        return TaskTodayViewHolder.create(
            parent,
            onTaskClickListener,
            onCompleteClickListener,
            onActionClickListener
        )
    }

    override fun onBindViewHolder(holder: TaskTodayViewHolder, position: Int) {
        // The task is mapped again on every bind, so the holder always gets a fresh TaskUiModel
        // for whatever sits at this position in tasks now.
        holder.bind(mapper.domainToUi(tasks[position]))
    }
}
