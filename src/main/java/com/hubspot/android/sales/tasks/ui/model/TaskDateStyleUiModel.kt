/*
 * Two display styles for a task's date: normal or overdue.
 */
package com.hubspot.android.sales.tasks.ui.model

enum class TaskDateStyleUiModel {
    NORMAL,
    OVERDUE
}
