/*
 * Pairs two repository calls for one task search: list returns a Listing for the given parameters,
 * and refresh returns the refreshTasks Completable for the same parameters.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.util.Listing

import io.reactivex.Completable

import javax.inject.Inject

class ListTasksUseCase @Inject constructor(private val taskRepository: TaskRepository) {

    fun list(param: TaskSearchParam): Listing {
        return taskRepository.searchTasks(param)
    }

    fun refresh(param: TaskSearchParam): Completable {
        return taskRepository.refreshTasks(param)
    }
}
