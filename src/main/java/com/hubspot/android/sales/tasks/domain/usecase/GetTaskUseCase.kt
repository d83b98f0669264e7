/*
 * Looks up one task by id in TaskRepository as a Single; nothing is added here, so an unknown id
 * is handled by the repository.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import com.hubspot.android.sales.tasks.domain.model.Task

import io.reactivex.Single

import javax.inject.Inject

/**
 * Get a specific task.
 */
class GetTaskUseCase @Inject constructor(
    private val taskRepository: TaskRepository) {

    fun execute(taskId: Long): Single<Task> {
        return taskRepository.getTask(taskId)
    }
}
