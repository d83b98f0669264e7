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
                    synchronized(switchRequestBuffer) {
                        switchRequestBuffer.add(Pair(taskId, status))
                        switchSubject.onNext(ArrayList(switchRequestBuffer))
                    }
                }
    }

    /**
     * @param debounceMs how long to wait after the last status change before writing the buffered changes to the database
     */
    fun listenToDatabaseChanges(debounceMs: Long): Observable<List<Pair<Long, TaskStatus>>> {
        return switchSubject
                .debounce(debounceMs, TimeUnit.MILLISECONDS)
                .map {
                    // Take a copy and clear the buffer in one step so the next batch holds only new changes.
                    val batch = synchronized(switchRequestBuffer) {
                        ArrayList(switchRequestBuffer).also { switchRequestBuffer.clear() }
                    }
                    updateDatabaseStatus(batch)
                    batch
                }
    }

    private fun updateDatabaseStatus(requestBuffer: List<Pair<Long, TaskStatus>>) {
        for (pair in requestBuffer) {
            taskRepository.updateDatabaseStatus(pair.first, pair.second)
        }
    }
}
