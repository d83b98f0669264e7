/*
 * Fetches all task queues by returning TaskRepository's Single unchanged, with no caching,
 * filtering or error handling added here.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import com.hubspot.android.sales.tasks.domain.model.TaskQueue

import io.reactivex.Single

import javax.inject.Inject

class GetTaskQueuesUseCase @Inject constructor(
    private val taskRepository: TaskRepository,
) {

    fun execute(): Single<List<TaskQueue>> {
        return taskRepository.getQueues()
    }
}
