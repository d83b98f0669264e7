/*
 * Loads the task queues on an IO thread, picks one as current and exposes screen state and one-off
 * events to the view through LiveData. initTaskQueue fills taskQueueList and publishes the chosen
 * queue to TaskQueueBus. The current queue is not stored here but read back from that bus. Opening
 * the selector builds selectable items from the cached queues, with the ALL option first, and
 * onQueueChanged maps the picked item back to a queue and publishes it. A non-ALL pick needs
 * initTaskQueue to have succeeded first, because that lookup uses the cached list.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.main

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.domain.mapper.TaskQueueViewMapper
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskQueuesUseCase
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskUseCase
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.tasks.ui.screens.list.main.viewdata.TaskListDialogError
import com.hubspot.android.sales.tasks.util.bus.TaskQueueBus
import com.hubspot.util.string.ViewString

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TaskListViewModel @Inject constructor(
    private val getTaskQueues: GetTaskQueuesUseCase,
    private val taskQueueBus: TaskQueueBus,
    private val getTaskUseCase: GetTaskUseCase,
    private val monitor: TasksMonitor,
    private val taskQueueViewMapper: TaskQueueViewMapper,
    private val tasksNavigator: TasksNavigator,
) : ViewModel() {

    /**
     * Holds both Rx subscriptions so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    private val viewConfigLD = MutableLiveData<ViewConfig>()
    fun observeViewConfig(): LiveData<ViewConfig> = viewConfigLD

    private val currentTaskQueueNameLD = MutableLiveData<ViewString>()
    fun observeCurrentTaskQueueName(): LiveData<ViewString> = currentTaskQueueNameLD

    private val openTaskQueueSelectorLD = LiveEvent<List<SelectableItem>>()
    fun observeOpenTaskQueueSelector(): LiveData<List<SelectableItem>> = openTaskQueueSelectorLD

    private val startGlobalSearch = LiveEvent<Intent>()
    fun observeStartGlobalSearch(): LiveData<Intent> = startGlobalSearch

    private val errorDialogMessages = LiveEvent<TaskListDialogError>()
    fun observeErrorDialogMessages(): LiveData<TaskListDialogError> = errorDialogMessages

    /**
     * Replaced only on a successful fetch, so it stays empty until initTaskQueue succeeds.
     */
    private var taskQueueList = emptyList<TaskQueue>()

    fun initTaskQueue(selectedQueueId: Int? = null) {
        val single = getTaskQueues.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables += single.subscribeBy(
            onError = {
                Logger.logException(it, From.SALES, "Error fetching task queues")
                errorDialogMessages.value = TaskListDialogError.ErrorFetchingQueues
            },
            onSuccess = { queues ->
                updateViewConfig(taskQueueIsNotEmpty = queues.isNotEmpty())
                taskQueueList = queues
                val selectedQueue = queues.firstOrNull {
                    // With no requested id the predicate is false for every queue, so
                    // selectedQueue is null and the code falls back to ALL without an error.
                    selectedQueueId?.let { queueId ->
                        it.id == queueId
                    } ?: false
                }

                if (selectedQueue == null) {
                    // An error is shown only for a requested id that is missing: asking for 7 when
                    // the queues have ids 1 and 2 shows QueueNotFound, then selects ALL.
                    if (selectedQueueId != null) {
                        errorDialogMessages.value = TaskListDialogError.QueueNotFound
                    }
                    currentTaskQueueNameLD.value = taskQueueViewMapper.getNameForQueue(TaskQueue.ALL)
                    setCurrentTaskQueue(TaskQueue.ALL)
                } else {
                    currentTaskQueueNameLD.value = taskQueueViewMapper.getNameForQueue(selectedQueue)
                    setCurrentTaskQueue(selectedQueue)
                }
            },
        )
    }

    private fun setCurrentTaskQueue(taskQueue: TaskQueue) {
        taskQueueBus.publish(taskQueue)
    }

    /**
     * Returns null until some queue has been published to the bus.
     */
    fun getCurrentTaskQueue(): TaskQueue? = taskQueueBus.observe().value

    fun onSearchClicked() {
        tasksNavigator.onGlobalSearchFocused()
        startGlobalSearch.postValue(tasksNavigator.getGlobalSearchIntent())
    }

    fun onQueueChanged(selectableItem: SelectableItem) {
        // ALL is handled apart because it is never in taskQueueList. Any other id must come from
        // the cached list, or first throws NoSuchElementException.
        val selectedQueue = if (selectableItem.id == TaskQueue.ALL.id) {
            TaskQueue.ALL.also { currentTaskQueueNameLD.value = taskQueueViewMapper.getNameForQueue(it) }
        } else {
            currentTaskQueueNameLD.value = selectableItem.content
            taskQueueList.first { it.id == selectableItem.id }
        }
        // Only picks of a real queue are tracked, not a switch back to ALL.
        if (selectableItem.id != TaskQueue.ALL.id) {
            monitor.trackChangeTaskQueue()
        }
        setCurrentTaskQueue(selectedQueue)
    }

    fun onTaskQueueSelectorClicked() {
        monitor.trackOpenTaskQueueSelector()
        openTaskQueueSelectorLD.value = getTaskQueuesAsSelectableItems()
    }

    private fun updateViewConfig(taskQueueIsNotEmpty: Boolean) {
        // postValue hands the value to the main thread later, so it may reach observers after the
        // queue name set just after this call.
        viewConfigLD.postValue(
            ViewConfig(
                isTaskQueueSelectorVisible = taskQueueIsNotEmpty,
            )
        )
    }

    private fun getTaskQueuesAsSelectableItems(): List<SelectableItem> {
        // The selected flag compares the whole queue with ALL, while the rows below compare ids.
        // If nothing has been published yet, every row is unselected.
        val allOption = taskQueueViewMapper.map(TaskQueue.ALL).apply {
            isSelected = getCurrentTaskQueue() == TaskQueue.ALL
        }

        return listOf(allOption) + taskQueueList.map {
            taskQueueViewMapper.map(it).apply {
                isSelected = it.id == getCurrentTaskQueue()?.id
            }
        }
    }

    /**
     * Fetches the task in the background after its creation; failures are only logged
     */
    fun downloadTask(taskId: Long) {
        // There is no observeOn because the result is discarded and nothing here touches UI state.
        val single: Single<Task> = getTaskUseCase.execute(taskId)
            .subscribeOn(Schedulers.io())

        disposables += single.subscribeBy(
            onError = {
                Logger.logException(it, From.SALES, "Error downloading task after creation")
            },
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the pending fetches from calling back into LiveData after the view model
        // is gone.
        disposables.clear()
    }
}
