/*
 * Matches typed text against the localized task-type names and tracks whether an identified type
 * was later overridden by hand. identifyTaskType keeps no state. The two event methods set flags
 * that getTaskIdentificationResult reads, and a manual change counts only if it follows an
 * identification.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.interactor

import com.hubspot.android.sales.tasks.LocalizedStrings
import com.hubspot.android.sales.tasks.domain.model.TaskType
import javax.inject.Inject

class TaskTypeIdentifierInteractor @Inject constructor() {

    private var taskTypeIdentified = false
    /**
     * Can only become true while taskTypeIdentified is true, and each new identification clears
     * it.
     */
    private var taskTypeOverriddenManually = false

    enum class TaskTypeIdentificationResult {
        IdentifiedAndNotChanged,
        IdentifiedButChanged,
        NotIdentified
    }

    fun identifyTaskType(text: String): TaskType? {
        return when {
            text.removeDash().equals(LocalizedStrings.Sales.Tasks.Type.toDo.removeDash(), ignoreCase = true) -> TaskType.TODO
            text.removeDash().equals(LocalizedStrings.Sales.Tasks.Type.call.removeDash(), ignoreCase = true) -> TaskType.CALL
            text.removeDash().equals(LocalizedStrings.Sales.Tasks.Type.email.removeDash(), ignoreCase = true) -> TaskType.EMAIL
            else -> null
        }
    }

    private fun String.removeDash() = this.replace("-", "")

    fun onTaskTypeIdentified() {
        taskTypeIdentified = true
        // Clearing the override means a later identification starts fresh, even if an earlier one
        // was overridden.
        taskTypeOverriddenManually = false
    }

    fun onTaskTypeChangedManually() {
        // A manual change before any identification is ignored, so the result stays NotIdentified.
        if (taskTypeIdentified) {
            taskTypeOverriddenManually = true
        }
    }

    fun getTaskIdentificationResult(): TaskTypeIdentificationResult {
        return when {
            taskTypeIdentified && taskTypeOverriddenManually -> TaskTypeIdentificationResult.IdentifiedButChanged
            taskTypeIdentified && !taskTypeOverriddenManually -> TaskTypeIdentificationResult.IdentifiedAndNotChanged
            else -> TaskTypeIdentificationResult.NotIdentified
        }
    }
}
