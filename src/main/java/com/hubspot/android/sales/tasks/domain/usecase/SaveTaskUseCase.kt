/*
 * Saves a TaskCreateEditObject through TaskRepository and emits the returned Task as a Single,
 * adding no validation of its own.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskCreateEditObject

import io.reactivex.Single

import javax.inject.Inject

class SaveTaskUseCase @Inject constructor(private val taskRepository: TaskRepository) {

    fun execute(taskCreateEditObject: TaskCreateEditObject): Single<Task> {
        return taskRepository.save(taskCreateEditObject)
    }
}
