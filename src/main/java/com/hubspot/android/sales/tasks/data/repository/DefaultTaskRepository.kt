/*
 * Serves task data by combining the network client with the local cache. Task reads and writes go
 * to the network, and results are mapped to domain objects; single-task results are written to the
 * cache only after the call succeeds. Paged searches read from the cache, with a boundary callback
 * loading more pages, and only the latest search's callback is kept. The today view emits cached
 * data until the network result replaces it.
 */
package com.hubspot.android.sales.tasks.data.repository

import androidx.paging.Config
import androidx.paging.toObservable
import com.hubspot.android.sales.tasks.data.cache.TaskCache
import com.hubspot.android.sales.tasks.data.network.TaskClient
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.mapper.TaskQueueRawMapper
import com.hubspot.android.sales.tasks.domain.model.FollowUpTaskCreateRequest
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskCreateEditObject
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskTodayView
import com.hubspot.android.sales.tasks.domain.usecase.SearchRequestUseCase
import com.hubspot.android.sales.tasks.util.Listing
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultTaskRepository @Inject constructor(
        private val taskClient: TaskClient,
        private val taskCache: TaskCache,
        private val boundaryCallbackFactory: BoundaryCallbackFactory,
        private val taskQueueMapper: TaskQueueRawMapper,
        private val taskMapper: TaskMapper,
        private val taskTypesRepository: SupportedTaskTypesRepository,
        private val searchRequestUseCase: SearchRequestUseCase
) : TaskRepository {

    /**
     * Callback for the latest search: searchTasks replaces it on each call and refreshTasks reuses
     * it, so only one search at a time is kept up to date.
     */
    private var boundaryCallback: TaskBoundaryCallback? = null

    override fun searchTasks(searchParam: TaskSearchParam): Listing {
        // Cleans up the previous search's callback before it is replaced, so it stops working on
        // an outdated search.
        boundaryCallback?.clean()

        boundaryCallback = boundaryCallbackFactory.create(
                taskCache, taskClient, searchParam, taskMapper, searchRequestUseCase)

        // The cache is the paging source. The config uses the search's page size, a prefetch
        // distance of 50 and no placeholders, and pages are fetched on the io scheduler.
        val paged = taskCache.listForPaging(searchParam).toObservable(
                config = Config(searchParam.pageSize, 50, false),
                boundaryCallback = boundaryCallback,
                fetchScheduler = Schedulers.io())

        return Listing(paged, boundaryCallback!!)
    }

    /**
     * Resets the current callback and ignores searchParam; before any search has run, it only
     * completes.
     */
    override fun refreshTasks(searchParam: TaskSearchParam) = Completable.fromCallable {
        boundaryCallback?.reset()
    }

    /**
     * The cache changes only after the server call succeeds, and it takes the id and status from
     * the server's response.
     */
    override fun updateStatus(taskId: Long, status: TaskStatus) =
            updateNetworkStatus(taskId, status)
                    .doOnSuccess { updateDatabaseStatus(it.id, it.status) }

    override fun updateNetworkStatus(taskId: Long, status: TaskStatus) =
            taskClient.updateTaskStatus(taskId = taskId, status = status).map { taskMapper.rawToDomain(it) }

    override fun updateDatabaseStatus(taskId: Long, status: TaskStatus) =
            taskCache.updateStatus(taskId, status)

    override fun getQueues() = taskClient.getQueues().map { it.map { queue -> taskQueueMapper.rawToDomain(queue) } }

    override fun getTask(taskId: Long) =
            taskClient.getTask(taskId).map { taskMapper.rawToDomain(it) }
                    .doOnSuccess { taskCache.save(it) }

    /**
     * A null id means a new task, so the task is created; otherwise the existing task is edited.
     * Either way, the returned task is cached.
     */
    override fun save(taskCreateEditObject: TaskCreateEditObject) =
            if (taskCreateEditObject.id == null) {
                taskClient.createTask(taskCreateEditObject = taskCreateEditObject).map { taskMapper.rawToDomain(it) }
                        .doOnSuccess { taskCache.save(it) }
            } else {
                taskClient.editTask(taskCreateEditObject.id, taskCreateEditObject = taskCreateEditObject).map { taskMapper.rawToDomain(it) }
                        .doOnSuccess { taskCache.save(it) }
            }

    /**
     * publish shares a single subscription to the network call between merge and takeUntil, so the
     * request is made only once. doOnNext stores the raw result in the cache before it is emitted
     * downstream.
     */
    override fun getTodayView(): Observable<TaskTodayView> =
            taskClient.getTodayView(taskTypes = taskTypesRepository.getTaskTypes().toTypedArray()).toObservable()
                    .doOnNext { taskCache.save(it) }
                    .publish { raw ->
                        // The cached view is emitted until the network result arrives
                        Observable.merge(raw,
                                taskCache.getTodayView().takeUntil(raw))
                    }
                    .map { raw -> taskMapper.rawToTodayView(raw) }

    /**
     * The local copy is deleted only after the server deletion completes.
     */
    override fun delete(taskId: Long) = taskClient.deleteTask(taskId).doOnComplete { taskCache.delete(taskId) }

    override fun createFollowUpRx(followUpTaskCreateRequest: FollowUpTaskCreateRequest) =
            taskClient.createFollowUpRx(followUpTaskCreateRequest = followUpTaskCreateRequest)
                    .map { taskMapper.rawToDomain(it) }
                    .doOnSuccess { taskCache.save(it) }

    /**
     * Suspending form of follow-up creation; the network call, the mapping and the cache write all
     * run on the IO dispatcher.
     */
    override suspend fun createFollowUp(followUpTaskCreateRequest: FollowUpTaskCreateRequest): Task = withContext(Dispatchers.IO) {
        val raw = taskClient.createFollowUp(followUpTaskCreateRequest = followUpTaskCreateRequest)
        val task = taskMapper.rawToDomain(raw)
        taskCache.save(task)
        task
    }
}
