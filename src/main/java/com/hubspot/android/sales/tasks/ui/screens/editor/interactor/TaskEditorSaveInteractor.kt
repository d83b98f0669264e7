/*
 * Saves a new or edited task. The editor data and optional id are mapped to a create/edit object
 * and sent through the save use case on the io scheduler. Every outcome, success or failure, is
 * turned into a TaskSaveResult, so the returned Single does not fail because of an error from the
 * save.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.interactor

import com.hubspot.android.sales.tasks.domain.usecase.SaveTaskUseCase
import com.hubspot.android.sales.tasks.ui.screens.editor.mapper.TaskEditorCreateEditObjectMapper
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class TaskEditorSaveInteractor @Inject constructor(
    private val taskEditorCreateEditObjectMapper: TaskEditorCreateEditObjectMapper,
    private val saveTaskUseCase: SaveTaskUseCase
) {
    fun saveTask(taskId: Long?, taskData: TaskEditorData): Single<TaskSaveResult> {
        // This mapping runs on the calling thread as soon as saveTask is called, before any
        // subscription; only the save itself moves to io.
        val taskCreateEditObject = taskEditorCreateEditObjectMapper.map(taskId, taskData)
        return saveTaskUseCase.execute(taskCreateEditObject)
            .subscribeOn(Schedulers.io())
            .map { TaskSaveResult.Success(taskId = it.id) as TaskSaveResult }
            .onErrorReturn { error ->
                if (error is HttpException && error.code() == 403) {
                    TaskSaveResult.PermissionError(error)
                } else {
                    TaskSaveResult.GenericError(error)
                }
            }
    }

    sealed class TaskSaveResult {
        data class Success(val taskId: Long) : TaskSaveResult()
        data class PermissionError(val throwable: Throwable) : TaskSaveResult()
        data class GenericError(val throwable: Throwable) : TaskSaveResult()
    }
}
