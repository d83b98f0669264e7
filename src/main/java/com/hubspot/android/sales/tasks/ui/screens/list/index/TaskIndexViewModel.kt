/*
 * Drives a paged task list screen from three settings held in BehaviorSubjects: filter, sort and
 * queue id. Setters and app-wide buses feed those subjects. viewState combines them into a
 * TaskSearchParam, asks ListTasksUseCase for a Listing, and merges its paged list and network
 * state into a ViewState, rebuilding the date groups and the filter bar config on each emission.
 * Status switches are written through UpdateTaskStatusUseCase. Their confirmation arrives through
 * a database-change stream, and failures are reported through LiveEvents. Subscriptions the view
 * model opens itself share one CompositeDisposable that is cleared in onCleared.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskUseCase
import com.hubspot.android.sales.tasks.domain.usecase.ListTasksUseCase
import com.hubspot.android.sales.tasks.domain.usecase.UpdateTaskStatusUseCase
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel
import com.hubspot.android.sales.tasks.ui.screens.list.index.manager.TaskGroupList
import com.hubspot.android.sales.tasks.ui.screens.list.index.model.TaskGroup
import com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata.OpenTaskViewData
import com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata.TaskStatusChangedViewData
import com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata.TaskViewStateMapper
import com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata.ViewState
import com.hubspot.android.sales.tasks.util.Listing
import com.hubspot.android.sales.tasks.util.bus.TaskFilterBus
import com.hubspot.android.sales.tasks.util.bus.TaskQueueBus
import com.hubspot.android.sales.tasks.util.bus.TaskSortBus
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorType
import com.hubspot.uicomponents.filter.FilterView
import com.hubspot.util.string.ViewString
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import retrofit2.HttpException

class TaskIndexViewModel @Inject constructor(
    taskRange: TaskSearchParam.Range,
    private val listTasksUseCase: ListTasksUseCase,
    private val updateTaskStatusUseCase: UpdateTaskStatusUseCase,
    private val viewStateMapper: TaskViewStateMapper,
    private val groupList: TaskGroupList,
    private val getTaskUseCase: GetTaskUseCase,
    private val monitor: TasksMonitor,
    taskQueueBus: TaskQueueBus,
    private val taskFilterBus: TaskFilterBus,
    private val taskSortBus: TaskSortBus
) : ViewModel() {

    /**
     * Holds the init subscriptions and those from switchTaskStatus and downloadTask. The stream
     * returned by viewState is not held here, so its subscribers dispose it themselves.
     */
    private val disposable = CompositeDisposable()

    /**
     * Emitted only by the taskFilter setter. Besides feeding viewState, getDateForTask reads its
     * current value directly.
     */
    private val filter: BehaviorSubject<TaskSearchParam.Filter> =
        BehaviorSubject.createDefault(TaskSearchParam.Filter.ALL)

    private val sort: BehaviorSubject<TaskSearchParam.Sort> =
        BehaviorSubject.createDefault(TaskSearchParam.Sort.DUE_DATE)

    /**
     * Seeded with the queue bus's current value, or with the ALL queue id when the bus holds
     * nothing yet; taskListId below uses the same fallback.
     */
    private val list: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(taskQueueBus.observe().value?.id ?: TaskQueue.ALL.id)

    /**
     * Mutable snapshot of the current search. The setters copy into it, viewState overwrites it on
     * each combination, and refresh and getGroup read it. The !! calls cannot throw because both
     * subjects were created with a default value.
     */
    private var taskSearchParam: TaskSearchParam = TaskSearchParam(
        range = taskRange,
        filter = filter.value!!,
        offset = 0,
        sortBy = sort.value!!,
        taskList = list.value
    )

    /**
     * Posted from updateFilterViewConfig on every viewState emission, using postValue because that
     * can run off the main thread.
     */
    val filterViewConfig = MutableLiveData<FilterView.FilterViewConfig>()
    val taskStatusChangeError = LiveEvent<TaskStatusChangeErrorType>()
    /**
     * Each item pairs a task id with its new status, as delivered by the database-change stream in
     * init.
     */
    val taskStatusChangeSuccessful = LiveEvent<List<TaskStatusChangedViewData>>()
    val navigateToTask = LiveEvent<OpenTaskViewData>()
    /**
     * Posted whenever the combined search param changes, before the new listing is requested.
     */
    val clearList = LiveEvent<Unit>()

    /**
     * Order matters: the param is updated first, then sortBy may be forced, then the subject
     * emits. Choosing COMPLETED while sorted by PRIORITY makes viewState see two combinations in
     * turn: the old filter with DUE_DATE, then COMPLETED with DUE_DATE. The forced sort goes only
     * to the local subject, not to taskSortBus.
     */
    var taskFilter: TaskSearchParam.Filter = TaskSearchParam.Filter.ALL
        set(value) {
            field = value

            taskSearchParam = taskSearchParam.copy(
                filter = value
            )

            if (value == TaskSearchParam.Filter.COMPLETED) {
                sortBy = TaskSearchParam.Sort.DUE_DATE
            }

            filter.onNext(value)
        }

    /**
     * Updates the snapshot and the sort subject only; publishing to other screens goes through
     * onTaskSortingChanged and the bus.
     */
    var sortBy: TaskSearchParam.Sort = TaskSearchParam.Sort.DUE_DATE
        set(value) {
            field = value

            taskSearchParam = taskSearchParam.copy(
                sortBy = value
            )

            sort.onNext(value)
        }

    var taskListId: Int = taskQueueBus.observe().value?.id ?: TaskQueue.ALL.id
        set(value) {
            field = value

            taskSearchParam = taskSearchParam.copy(
                taskList = value
            )

            list.onNext(value)
        }

    /**
     * These result wrappers turn a stream error into an item, so onNext logs it. After
     * onErrorReturn emits that item the stream completes, so the subscription stops listening.
     */
    sealed class StatusResult {
        data class Success(val statusData: List<Pair<Long, TaskStatus>>) : StatusResult()
        data class UnexpectedError(val error: Throwable) : StatusResult()
    }

    sealed class FilterResult {
        data class Success(val filter: TaskSearchParam.Filter) : FilterResult()
        data class UnexpectedError(val error: Throwable) : FilterResult()
    }

    sealed class SortResult {
        data class Success(val sort: TaskSearchParam.Sort) : SortResult()
        data class UnexpectedError(val error: Throwable) : SortResult()
    }

    sealed class ListResult {
        data class Success(val list: TaskQueue) : ListResult()
        data class UnexpectedError(val error: Throwable) : ListResult()
    }

    init {
        // Runs on the io scheduler, which is why results are posted rather than set.
        disposable += updateTaskStatusUseCase.listenToDatabaseChanges(1000)
            .subscribeOn(Schedulers.io())
            .map<StatusResult> { StatusResult.Success(it) }
            .onErrorReturn { StatusResult.UnexpectedError(it) }
            .subscribeBy(
                onError = { Logger.logException(it, From.SALES, "Error switching task status") },
                onNext = {
                    when (it) {
                        is StatusResult.Success -> taskStatusChangeSuccessful.postValue(it.statusData.map { taskStatusChange ->
                            TaskStatusChangedViewData(
                                taskStatusChange.first,
                                taskStatusChange.second
                            )
                        })
                        is StatusResult.UnexpectedError -> Logger.logException(
                            it.error,
                            From.SALES,
                            "Error switching task status bus"
                        )
                    }
                }
            )

        // Values equal to the current filter are dropped. If the bus emits ALL while taskFilter is
        // already ALL, the subject does not emit and the list is not reloaded.
        disposable += taskFilterBus.observe().filter { it != taskFilter }.map<FilterResult> {
            FilterResult.Success(it)
        }.onErrorReturn { FilterResult.UnexpectedError(it) }.distinctUntilChanged().subscribeBy(
            onNext = {
                when (it) {
                    is FilterResult.Success -> taskFilter = it.filter
                    is FilterResult.UnexpectedError -> Logger.logException(
                        it.error,
                        From.SALES,
                        "Error observing filter bus"
                    )
                }
            })

        disposable += taskSortBus.observe().filter { it != sortBy }.map<SortResult> {
            SortResult.Success(it)
        }.onErrorReturn { SortResult.UnexpectedError(it) }.distinctUntilChanged().subscribeBy(
            onNext = {
                when (it) {
                    is SortResult.Success -> sortBy = it.sort
                    is SortResult.UnexpectedError -> Logger.logException(
                        it.error,
                        From.SALES,
                        "Error observing sort bus"
                    )
                }
            })

        // Has no equality check, so every queue emission reaches the list subject; repeats are
        // collapsed later by distinctUntilChanged on the combined param in viewState.
        disposable += taskQueueBus.observe().map<ListResult> {
            ListResult.Success(it)
        }.onErrorReturn { ListResult.UnexpectedError(it) }.subscribeBy(
            onNext = {
                when (it) {
                    is ListResult.Success -> taskListId = it.list.id
                    is ListResult.UnexpectedError -> Logger.logException(
                        it.error,
                        From.SALES,
                        "Error observing queue bus"
                    )
                }
            })
    }

    /**
     * Each change of filter, sort or queue produces a new Listing. replay(1).refCount lets both
     * switchMaps below share one Listing, so list() runs once per param. switchMap drops the
     * previous listing's page and network streams.
     */
    fun viewState(): Observable<ViewState> = Observables.combineLatest(
        filter,
        sort,
        list
    ) { filter, sort, list ->
        // The "all" queue is sent as no queue restriction at all
        taskSearchParam = taskSearchParam.copy(
            filter = filter,
            sortBy = sort,
            taskList = list.takeIf { it != TaskQueue.ALL.id }
        )

        taskSearchParam
    }.distinctUntilChanged().doOnNext {
        clearList.postValue(Unit)
    }.map {
        listTasksUseCase.list(it)
    }.replay(1).refCount().let { localReplay ->
        Observables.combineLatest(
            localReplay.switchMap(Listing::pagedList),
            localReplay.switchMap { it.boundaryCallback.networkStateObservable }
        )
            .distinctUntilChanged()
            .map { (list, networkState) ->
                updateTaskGroups(list)
                // Groups are rebuilt before the state is mapped, so getGroup answers for the tasks
                // about to be shown. The filter bar takes its filter and sort from the snapshot,
                // not from the tuple.
                updateFilterViewConfig(taskSearchParam.filter, taskSearchParam.sortBy, list.size)

                viewStateMapper.mapViewState(networkState, list)
            }
            .replay(1)
            .autoConnect()
            .doOnSubscribe { monitor.trackTaskIndexScreenLoadStart() }
            .doOnNext {
                // replay(1).autoConnect sits above these hooks. Each subscriber gets the last
                // state and its own start and abandon tracking, while the upstream, once
                // connected, stays connected. TaskList and Empty count as a completed load, Error
                // as a failed one; other states are not tracked.
                if (it is ViewState.TaskList || it is ViewState.Empty) {
                    monitor.trackTaskIndexScreenLoadComplete()
                }
                if (it is ViewState.Error) {
                    monitor.trackTaskIndexScreenLoadFail(it.throwable, "Error loading tasks")
                }
            }
            .doOnError { monitor.trackTaskIndexScreenLoadFail(it, it.message.orEmpty()) }
            .doOnDispose { monitor.trackTaskIndexScreenLoadAbandon() }
    }

    /**
     * When the filter is COMPLETED the sort name is left out; otherwise both names are shown. For
     * example, ALL sorted by DUE_DATE with 12 tasks yields both resource names and count 12.
     */
    private fun updateFilterViewConfig(
        filter: TaskSearchParam.Filter,
        sort: TaskSearchParam.Sort,
        taskCount: Int
    ) {
        val shouldIncludeSortInfoInFilterText = filter == TaskSearchParam.Filter.COMPLETED
        val sortString = if (shouldIncludeSortInfoInFilterText) {
            null
        } else {
            ViewString.ResourceString(sort.sortName)
        }

        filterViewConfig.postValue(
            FilterView.FilterViewConfig(
                filter = ViewString.ResourceString(filter.filterName),
                sort = sortString,
                count = taskCount
            )
        )
    }

    /**
     * Resets paging to the first page and refreshes with whatever filter, sort and queue were last
     * written to the snapshot.
     */
    fun refresh(): Completable {
        taskSearchParam = taskSearchParam.copy(offset = 0)
        return listTasksUseCase.refresh(taskSearchParam)
    }

    /**
     * On success this only tracks completions; the list reflects the change through the
     * database-change stream subscribed in init.
     */
    fun switchTaskStatus(taskId: Long, newStatus: TaskStatus) {
        disposable += updateTaskStatusUseCase.execute(taskId, newStatus)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                if (newStatus == TaskStatus.COMPLETED) {
                    monitor.trackTaskCompleted(
                        TasksFeature.TaskOverlaySource.TASK_INDEX,
                        TrackingEvents.MarkTaskComplete.SourceEnum.TASKS_INDEX
                    )
                }
            }
            .subscribeBy(
                onError = { handleChangeTaskStatusException(it, newStatus) }
            )
    }

    /**
     * A 403 HTTP error maps to NoPermission. Any other failure, including other HTTP codes, maps
     * to GenericError carrying the status that was attempted.
     */
    private fun handleChangeTaskStatusException(it: Throwable, newStatus: TaskStatus) {
        Logger.logException(it, From.SALES, "Error switching task status")
        if (it is HttpException && it.code() == 403) {
            taskStatusChangeError.postValue(TaskStatusChangeErrorType.NoPermission)
        } else {
            taskStatusChangeError.postValue(TaskStatusChangeErrorType.GenericError(newStatus))
        }
    }

    /**
     * The group comes from the last rebuild and is null for a task not in the current list.
     */
    fun onTaskClicked(task: TaskUiModel) {
        navigateToTask.value = OpenTaskViewData(
            taskId = task.id,
            taskGroup = getGroup(task.id),
            taskStatus = task.status
        )
    }

    /**
     * Clears and rebuilds the whole id-to-group map on every list emission rather than updating it
     * incrementally.
     */
    private fun updateTaskGroups(taskList: PagedList<Task>) {
        groupList.clearGroups()
        for (task in taskList) {
            groupList.add(
                task.id,
                getGroup(task)
            )
        }
    }

    /**
     * HIGH_PRIORITY applies only when sorting by PRIORITY and the task is HIGH. A LOW task under
     * PRIORITY sort, or any task under DUE_DATE sort, is grouped by its date relative to today.
     */
    private fun getGroup(task: Task) = if (taskSearchParam.sortBy == TaskSearchParam.Sort.PRIORITY && task.priority == TaskPriority.HIGH) {
        TaskGroup.HIGH_PRIORITY
    } else {
        TaskGroup.getGroup(DateTime(getDateForTask(task)), LocalDate.now())
    }

    fun getGroup(taskId: Long): TaskGroup? = groupList.get(taskId)

    fun getGroupCount(group: TaskGroup): Int = groupList.count(group)

    /**
     * Under the COMPLETED filter, tasks are grouped by completion date, falling back to the due
     * date when no completion date is set.
     */
    private fun getDateForTask(task: Task): Long {
        return if (filter.value == TaskSearchParam.Filter.COMPLETED) {
            task.completionDate ?: task.dueAt
        } else {
            task.dueAt
        }
    }

    /**
     * The downloaded task is not used here; only errors are observed, and they are logged.
     */
    fun downloadTask(taskId: Long) {
        disposable += getTaskUseCase.execute(taskId).subscribeOn(Schedulers.io()).subscribeBy(
            onError = { Logger.logException(it, From.SALES, "Error downloading task after editing") }
        )
    }

    fun onTaskFilterOpened() {
        monitor.trackTaskFilterOpened()
    }

    fun onTaskSortingOpened() {
        monitor.trackOpenTaskSorting()
    }

    /**
     * Publishes to the bus instead of setting sortBy; the bus subscription in init then applies
     * the value, so every listener sees the same change.
     */
    fun onTaskSortingChanged(sort: TaskSearchParam.Sort) {
        monitor.trackChangeTaskSorting(sort)
        taskSortBus.publish(sort)
    }

    fun onTaskFilterChanged(filter: TaskSearchParam.Filter) {
        monitor.trackChangeTaskFilter(filter)
        taskFilterBus.publish(filter)
    }

    /**
     * Routes the status from getComplementary through switchTaskStatus, so a failed undo surfaces
     * through taskStatusChangeError like any other switch.
     */
    fun onSnackbarUndoClicked(taskId: Long, currentTaskStatus: TaskStatus) {
        switchTaskStatus(taskId, currentTaskStatus.getComplementary())
        monitor.trackUserUndoTaskAfterStatusChangeWithSnackbarAction(currentTaskStatus)
    }

    /**
     * NOT_COMPLETED switches the filter to ALL; every other status switches it to COMPLETED.
     */
    fun onSnackbarViewChangedTasksClicked(taskStatus: TaskStatus) {
        monitor.trackUserViewTaskAfterChangingMultipleTaskStatusWithSnackbarAction()
        if (taskStatus == TaskStatus.NOT_COMPLETED) {
            taskFilterBus.publish(TaskSearchParam.Filter.ALL)
        } else {
            taskFilterBus.publish(TaskSearchParam.Filter.COMPLETED)
        }
    }

    fun onSnackbarViewCreatedTaskClicked() {
        monitor.trackUserViewTaskAfterCreatedWithSnackbarAction()
    }

    /**
     * Disposes only the subscriptions held in disposable.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
