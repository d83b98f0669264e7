/*
 * The kinds of failure for a task status change: a generic error carrying its status, or a missing
 * permission.
 */
package com.hubspot.android.sales.tasks.util.ui.statuschange

import com.hubspot.android.sales.tasks.domain.model.TaskStatus

sealed class TaskStatusChangeErrorType {
    data class GenericError(val status: TaskStatus) : TaskStatusChangeErrorType()

    object NoPermission : TaskStatusChangeErrorType()
}
