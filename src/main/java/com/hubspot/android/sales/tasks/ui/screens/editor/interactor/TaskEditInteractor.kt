/*
 * Passes a task id to DeleteTaskUseCase and returns its Completable unchanged, so threading and
 * errors come entirely from the use case.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.interactor

import com.hubspot.android.sales.tasks.domain.usecase.DeleteTaskUseCase
import io.reactivex.Completable
import javax.inject.Inject

class TaskEditInteractor @Inject constructor(
    private val deleteTaskUseCase: DeleteTaskUseCase
) {

    fun deleteTask(taskId: Long): Completable {
        return deleteTaskUseCase.execute(taskId)
    }
}
