/*
 * Lists the three error states the task view can show, as singleton objects.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.viewdata

sealed class TaskViewErrorViewData {
    object TaskNotFound : TaskViewErrorViewData()
    object NoReadPermission : TaskViewErrorViewData()
    object ConnectionError : TaskViewErrorViewData()
}
