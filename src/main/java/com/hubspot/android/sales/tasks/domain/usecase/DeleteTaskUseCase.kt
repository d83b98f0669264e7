/*
 * Deletes a task by id by handing back TaskRepository's Completable unchanged, with no logic or
 * threading of its own.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.repository.TaskRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteTaskUseCase @Inject constructor(private val taskRepository: TaskRepository) {

    fun execute(taskId: Long): Completable {
        return taskRepository.delete(taskId)
    }
}
