/*
 * Task completion state; getComplementary flips it to the other value.
 */
package com.hubspot.android.sales.tasks.domain.model

enum class TaskStatus {
    COMPLETED,
    NOT_COMPLETED;
    fun getComplementary(): TaskStatus {
        return if (this == COMPLETED) NOT_COMPLETED else COMPLETED
    }
}
