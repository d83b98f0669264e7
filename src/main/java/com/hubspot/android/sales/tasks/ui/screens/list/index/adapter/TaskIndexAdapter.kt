/*
 * Shows a paged list of tasks in a RecyclerView, with an optional loading row after the last task,
 * and supplies the sticky-header text that groups tasks. Rows are diffed by task id and full
 * equality, and each bound task is mapped to a UI model just before binding. Group membership and
 * counts come from the getTaskGroup and getGroupCount lambdas, and a header starts wherever a
 * task's group differs from the previous task's group. The loading row must be toggled through
 * setLoading, because the item count, the view types and the header checks all read the same flag.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.tasks.LocalizedStrings
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel
import com.hubspot.android.sales.tasks.ui.screens.list.index.model.TaskGroup
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks

class TaskIndexAdapter(
    private val context: Context,
    private val mapper: TaskMapper,
    private val onTaskClickListener: ((TaskUiModel) -> Unit),
    private val onCompleteClickListener: ((TaskUiModel, Boolean) -> Unit),
    private val getTaskGroup: (Long) -> TaskGroup?,
    private val getGroupCount: (TaskGroup) -> Int
) : PagedListAdapter<Task, RecyclerView.ViewHolder>(taskDiffCallback), StickyHeaderCallbacks {

    /**
     * When true, itemCount has one extra row at the end for the loading cell. Only setLoading
     * changes it, so RecyclerView's notifications stay in step with the count.
     */
    private var isLoading = false
    var groups: Map<TaskGroup, Set<Long>> = mapOf()

    private object ViewType {
        const val TASK = 0
        const val LOADING = 1
    }

    companion object {
        /**
         * A matching id marks the same row, so moves and changes animate. Full equality then
         * decides whether that row must be rebound.
         */
        private val taskDiffCallback = object : DiffUtil.ItemCallback<Task>() {
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean = oldItem == newItem
        }
    }

    /**
     * Anything other than the two ViewType values throws. getItemViewType never produces another
     * value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewType.TASK -> {
            TaskViewHolder.create(parent, onTaskClickListener, onCompleteClickListener)
        }
        ViewType.LOADING -> {
            LoadingViewHolder.create(parent)
        }
        else -> throw IllegalArgumentException("unknown view type $viewType")
    }

    /**
     * Loading holders have nothing to bind. A null item, which PagedList returns for an unloaded
     * placeholder, returns early and leaves the holder's earlier content in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TaskViewHolder)?.bind(getItem(position)?.let(mapper::domainToUi) ?: return)
    }

    /**
     * For example, with 20 tasks and loading on, itemCount is 21 and only position 20 is the
     * loading row.
     */
    override fun getItemViewType(position: Int): Int =
        if (isLoading && position == itemCount - 1) ViewType.LOADING else ViewType.TASK

    /**
     * super.getItemCount counts only the paged tasks, not the loading row.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (isLoading) 1 else 0

    /**
     * The flag is updated before notifying, so RecyclerView sees the new count when it reacts. The
     * loading row's position equals the task count: with 20 tasks, it is inserted at 20 and later
     * removed from 20. Calling this with an unchanged value sends no notification.
     */
    fun setLoading(isLoading: Boolean) {
        val wasLoading = this.isLoading
        this.isLoading = isLoading

        if (wasLoading != isLoading) {
            if (wasLoading) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        }
    }

    /**
     * The loading row and null placeholders are never headers. Position 0, or a task after a
     * placeholder, is compared against a null group, so it is a header whenever its own group is
     * non-null.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        if (getItemViewType(itemPosition) != ViewType.TASK) {
            return false
        }

        val item = getItem(itemPosition) ?: return false
        val previousItem = if (itemPosition > 0) getItem(itemPosition - 1) else null

        val previousGroup = previousItem?.let { getTaskGroup(it.id) }
        return getTaskGroup(item.id) != previousGroup
    }

    /**
     * Text for the end of the header: the number of tasks in this task's group.
     */
    override fun headerTitleEnd(itemPosition: Int): String? {
        if (getItemViewType(itemPosition) != ViewType.TASK) {
            return null
        }

        val item = getItem(itemPosition) ?: return null
        val taskGroup = getTaskGroup(item.id) ?: return null

        val count = getGroupCount(taskGroup).toString()
        // The count is compared as text. A count of 1 uses the singular wording, while 0 or 5 use
        // the plural one.
        return if (count == "1") {
            LocalizedStrings.Sales.Tasks.Index.oneTask(count)
        } else {
            LocalizedStrings.Sales.Tasks.Index.tasks(count)
        }
    }

    /**
     * The wording depends on the status of the task at this position. When there is no task or no
     * group, the title is an empty string.
     */
    override fun headerTitle(itemPosition: Int): String {
        if (getItemViewType(itemPosition) != ViewType.TASK) {
            return ""
        }

        val item = getItem(itemPosition) ?: return ""
        val taskGroup = getTaskGroup(item.id) ?: return ""
        return if (item.status == TaskStatus.COMPLETED) {
            getHeaderForCompletedTask(taskGroup)
        } else {
            getHeaderForNotCompletedTask(taskGroup)
        }
    }

    /**
     * TOMORROW, NEXT_WEEK, NEXT_MONTH, FUTURE and OLDER all fall to the else branch and share the
     * "all other" completed wording.
     */
    private fun getHeaderForCompletedTask(taskGroup: TaskGroup): String {
        val stringRes = when (taskGroup) {
            TaskGroup.THIS_WEEK -> R.string.sales_tasks_index_completedDate_thisWeek
            TaskGroup.THIS_MONTH -> R.string.sales_tasks_index_completedDate_thisMonth
            TaskGroup.LAST_WEEK -> R.string.sales_tasks_index_completedDate_lastWeek
            TaskGroup.LAST_MONTH -> R.string.sales_tasks_index_completedDate_lastMonth
            TaskGroup.TODAY -> R.string.sales_tasks_index_completedDate_today
            TaskGroup.YESTERDAY -> R.string.sales_tasks_index_completedDate_yesterday
            TaskGroup.HIGH_PRIORITY -> R.string.sales_tasks_index_highPriority
            else -> R.string.sales_tasks_index_completedDate_allOther
        }
        return context.getString(stringRes)
    }

    private fun getHeaderForNotCompletedTask(taskGroup: TaskGroup): String {
        // This when has no else, so it must list every TaskGroup. Adding a group means adding a
        // branch here.
        val stringRes = when (taskGroup) {
            TaskGroup.THIS_WEEK -> R.string.sales_tasks_index_dueDate_dueThisWeek
            TaskGroup.THIS_MONTH -> R.string.sales_tasks_index_dueDate_dueThisMonth
            TaskGroup.NEXT_WEEK -> R.string.sales_tasks_index_dueDate_dueNextWeek
            TaskGroup.NEXT_MONTH -> R.string.sales_tasks_index_dueDate_dueNextMonth
            TaskGroup.LAST_WEEK -> R.string.sales_tasks_index_dueDate_dueLastWeek
            TaskGroup.LAST_MONTH -> R.string.sales_tasks_index_dueDate_dueLastMonth
            TaskGroup.TODAY -> R.string.sales_tasks_index_dueDate_dueToday
            TaskGroup.TOMORROW -> R.string.sales_tasks_index_dueDate_dueTomorrow
            TaskGroup.YESTERDAY -> R.string.sales_tasks_index_dueDate_dueYesterday
            TaskGroup.HIGH_PRIORITY -> R.string.sales_tasks_index_highPriority
            TaskGroup.FUTURE -> R.string.sales_tasks_index_dueDate_allOtherFutureTasks
            TaskGroup.OLDER -> R.string.sales_tasks_index_dueDate_allOtherOverdueTasks
        }
        return context.getString(stringRes)
    }
}
