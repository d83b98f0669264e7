/*
 * Loads what the task editor needs: the task queue list, the current user's owner and, when an id
 * is given, the existing task mapped to editor data. loadData runs the queue and task lookups
 * together, then stores the queue list so later getQueueList and findQueueById calls reuse it. A
 * missing user config or an OWNER_EGG owner is reported as an error Single rather than thrown.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.interactor

import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.sales.tasks.domain.mapper.OwnerMapper
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskOwner
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskQueuesUseCase
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskUseCase
import com.hubspot.android.sales.tasks.ui.screens.editor.mapper.TaskEditorExistingTaskMapper
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TaskEditorLoadInteractor @Inject constructor(
    private val userConfigRepository: UserConfigRepository,
    private val taskQueuesUseCase: GetTaskQueuesUseCase,
    private val getTaskUseCase: GetTaskUseCase,
    private val existingTaskMapper: TaskEditorExistingTaskMapper,
    private val ownerMapper: OwnerMapper,
) {
    /**
     * Cached queue list, written only inside loadData; while it is empty, every getQueueList call
     * goes back to the use case.
     */
    private var queueList = listOf<TaskQueue>()

    /**
     * Serves the cache when it has entries, else fetches queues and prepends TaskQueue.NONE; this
     * fetch alone does not fill the cache.
     */
    fun getQueueList(): Single<List<TaskQueue>> {
        return if (queueList.isNotEmpty()) {
            Single.just(queueList)
        } else {
            taskQueuesUseCase.execute().map { it.adjustQueueList() }
        }
    }

    /**
     * A null id means a new task, so no lookup is made and NotFound is emitted.
     */
    private fun getExistingTask(taskId: Long?): Single<OptionalRecord<Task>> {
        return if (taskId == null) {
            Single.just(OptionalRecord.NotFound)
        } else {
            getTaskUseCase.execute(taskId).map { it.mapOptionalValue() }
        }
    }

    fun loadData(taskId: Long?): Single<LoadDataResult> {
        return userConfigRepository.getUserConfig()?.let { userConfig ->
            if (userConfig.user.owner == Owner.OWNER_EGG) {
                // Returning from let keeps this error Single as the result, so the elvis fallback
                // below is not reached.
                return@let Single.error<LoadDataResult>(
                    IllegalStateException("Current owner is not returned by the user config")
                )
            }
            // Both lookups must succeed before the combiner runs; if either fails the zipped
            // Single fails and the cache stays unchanged. The work is subscribed on the io
            // scheduler.
            Singles.zip(
                getQueueList(),
                getExistingTask(taskId)
            ) { queueList, task ->
                this@TaskEditorLoadInteractor.queueList = queueList
                return@zip LoadDataResult(
                    queueList = queueList,
                    currentOwner = ownerMapper.mapOwnerToTaskOwner(userConfig.user.owner),
                    existingTask = task.orNull()?.let {
                        // The task is mapped against the same list, which already holds
                        // TaskQueue.NONE first.
                        existingTaskMapper.getTaskDataFromExistingTask(queueList, it)
                    }
                )
            }.subscribeOn(Schedulers.io())
        } ?: Single.error(NullPointerException("User config can't be null"))
    }

    /**
     * Example: a fetched list [A, B] becomes [NONE, A, B].
     */
    private fun List<TaskQueue>.adjustQueueList(): List<TaskQueue> {
        return listOf(TaskQueue.NONE) + this
    }

    /**
     * Searches the cached or freshly fetched list, so TaskQueue.NONE can match too; when nothing
     * matches, null is passed to mapOptionalValue.
     */
    fun findQueueById(queueId: Int): Single<OptionalRecord<TaskQueue>> {
        return getQueueList().map { list ->
            list.find { it.id == queueId }
                .mapOptionalValue()
        }
    }

    data class LoadDataResult(
        var queueList: List<TaskQueue>,
        val currentOwner: TaskOwner,
        val existingTask: TaskEditorData?
    )
}
