package com.hubspot.android.sales.tasks.domain.model

/**
 * Task today view
 *
 * @property dueCount The number of due tasks
 * @property overdueCount The number of overdue tasks
 * @property tasks The tasks of the today view
 */

class TaskTodayView(val dueCount: Int, val overdueCount: Int, val tasks: List<Task>)
