/*
 * Creates a follow-up task through TaskRepository, as an RxJava Single or as a suspend call; both
 * only delegate, so results and errors come from the repository.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import com.hubspot.android.sales.tasks.domain.model.FollowUpTaskCreateRequest
import com.hubspot.android.sales.tasks.domain.model.Task

import io.reactivex.Single

import javax.inject.Inject

class CreateFollowUpTaskUseCase @Inject constructor(private val taskRepository: TaskRepository) {
    fun executeRx(request: FollowUpTaskCreateRequest): Single<Task> = taskRepository.createFollowUpRx(request)
    suspend fun execute(request: FollowUpTaskCreateRequest): Task = taskRepository.createFollowUp(request)
}
