package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskStatus

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UpdateTaskStatusUseCase @Inject constructor(
    private val taskRepository: TaskRepository
) {

    /**
     * Status changes confirmed by the network accumulate here until the debounced database write
     * clears them.
     */
    private val switchRequestBuffer = ArrayList<Pair<Long, TaskStatus>>()
    private val switchSubject = BehaviorSubject.create<List<Pair<Long, TaskStatus>>>()

    fun execute(taskId: Long, status: TaskStatus): Single<Task> {
        return taskRepository.updateNetworkStatus(taskId, status)
                .doOnSuccess {
                    switchRequestBuffer.add(Pair(taskId, status))
                    switchSubject.onNext(switchRequestBuffer)
                }
    }

    /**
     * @param debounceMs how long to wait after the last status change before writing the buffered changes to the database
     */
    fun listenToDatabaseChanges(debounceMs: Long): Observable<List<Pair<Long, TaskStatus>>> {
        return switchSubject
                .debounce(debounceMs, TimeUnit.MILLISECONDS)
                .map {
                    updateDatabaseStatus(it)
                    // Emit a copy, the buffer is cleared right after
                    it.map { item -> item }
                }
                .doOnNext {
                    // Cleared after the write so the next batch holds only new changes.
                    switchRequestBuffer.clear()
                }
    }

    private fun updateDatabaseStatus(requestBuffer: List<Pair<Long, TaskStatus>>) {
        for (pair in requestBuffer) {
            taskRepository.updateDatabaseStatus(pair.first, pair.second)
        }
    }
}
