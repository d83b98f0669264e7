/*
 * Two orders for sorting tasks: by priority or by due date.
 */
package com.hubspot.android.sales.tasks.domain.model

enum class TaskSortBy {
    PRIORITY,
    DUE_DATE
}
