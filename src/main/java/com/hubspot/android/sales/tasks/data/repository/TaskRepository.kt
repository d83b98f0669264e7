/*
 * Declares the contract for task data. It covers single-task reads and edits, paged search and
 * refresh, queues, and the today view. Most operations return RxJava types, and follow-up creation
 * is also offered as a suspend function.
 */
package com.hubspot.android.sales.tasks.data.repository

import com.hubspot.android.sales.tasks.domain.model.FollowUpTaskCreateRequest
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskCreateEditObject
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskTodayView
import com.hubspot.android.sales.tasks.util.Listing

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TaskRepository {
    fun getTask(taskId: Long): Single<Task>
    /**
     * Status changes come in three forms: combined, network-only and database-only.
     */
    fun updateStatus(taskId: Long, status: TaskStatus): Single<Task>
    fun updateNetworkStatus(taskId: Long, status: TaskStatus): Single<Task>
    /**
     * Returns no Single or Completable, unlike the other status updates, so callers get no
     * reactive completion signal from it.
     */
    fun updateDatabaseStatus(taskId: Long, status: TaskStatus)
    fun delete(taskId: Long): Completable
    fun save(taskCreateEditObject: TaskCreateEditObject): Single<Task>
    /**
     * Returns a Listing instead of an Rx type; refreshTasks is the matching Completable for
     * reloading a search.
     */
    fun searchTasks(searchParam: TaskSearchParam): Listing
    fun refreshTasks(searchParam: TaskSearchParam): Completable
    fun getQueues(): Single<List<TaskQueue>>
    fun getTodayView(): Observable<TaskTodayView>

    /**
     * Same request as createFollowUp, exposed as a Single for Rx callers.
     */
    fun createFollowUpRx(followUpTaskCreateRequest: FollowUpTaskCreateRequest): Single<Task>
    suspend fun createFollowUp(followUpTaskCreateRequest: FollowUpTaskCreateRequest): Task

    companion object {
        const val PAGE_SIZE = 200
    }
}
