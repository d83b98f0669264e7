/*
 * Pairs a tab label with the task range its page lists.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.main.model

import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam

data class TaskTab(val title: String, val range: TaskSearchParam.Range)
