/*
 * Two task priority levels: no priority or high priority.
 */
package com.hubspot.android.sales.tasks.domain.model

enum class TaskPriority {
    NONE,
    HIGH
}
