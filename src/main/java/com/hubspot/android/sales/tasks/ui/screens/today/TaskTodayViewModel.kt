/*
 * Backs the today view of tasks by loading the today list and changing task statuses through Rx
 * use cases on the io scheduler. It turns results, failures and clicks on tasks and their actions
 * into LiveEvent values that the screen observes through the accessors. Every subscription goes
 * into one CompositeDisposable, which onCleared clears. Calling is a multi-step exchange: a task
 * with several numbers asks the screen to pick one, onNumberSelected stores it, and
 * onCallPermissionGranted posts it and resets the store.
 */
package com.hubspot.android.sales.tasks.ui.screens.today

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.events.TrackingEvents.TappedAssociationActionTaskBottomSheet.ScreenEnum
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskTodayView
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor
import com.hubspot.android.sales.tasks.domain.usecase.GetTodayListUseCase
import com.hubspot.android.sales.tasks.domain.usecase.UpdateTaskStatusUseCase
import com.hubspot.android.sales.tasks.integration.EmailData
import com.hubspot.android.sales.tasks.integration.TasksFeature.TaskOverlaySource
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel.ActionCall
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel.ActionEmail
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel.ActionLinkedInConnect
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel.ActionLinkedInMessage
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel.ActionManualEmail
import com.hubspot.android.sales.tasks.ui.screens.details.viewdata.WrappedEmailViewData
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class TaskTodayViewModel @Inject constructor(
        private val todayList: GetTodayListUseCase,
        private val updateTaskStatusUseCase: UpdateTaskStatusUseCase,
        private val monitor: TasksMonitor,
        private val keyboardIntegration: KeyboardIntegration
) : ViewModel() {
    /**
     * Holds the subscriptions from loadTasks and updateTaskStatus so onCleared can dispose them
     * together; each call adds another.
     */
    private val compositeDisposable = CompositeDisposable()

    //Data
    private val taskList = LiveEvent<TaskTodayView>()
    private val loading = LiveEvent<Boolean>()
    private val checkCallPermissions = LiveEvent<String>()
    private val performCall = LiveEvent<String>()
    private val sendEmail = LiveEvent<WrappedEmailViewData>()
    private val openLinkedin = LiveEvent<String>()
    private val showTaskDetails = LiveEvent<Long>()
    private val successChangingTaskStatus = LiveEvent<Long>()
    private val taskStatusChangeError = LiveEvent<TaskStatusChangeErrorType>()
    private val error = LiveEvent<Throwable>()
    /**
     * Task id plus all its numbers, posted when a call action has more than one number so the
     * screen can offer a choice.
     */
    private val taskCallMultiple = LiveEvent<Pair<Long, List<String>>>()
    /**
     * Number picked through onNumberSelected, kept until onCallPermissionGranted posts and resets
     * it; handleCall never writes it.
     */
    private var selectedPhoneNumber = ""

    //Accessors
    fun observeTasks(): LiveData<TaskTodayView> = taskList
    fun observeLoading(): LiveData<Boolean> = loading
    fun observeCheckCallPermissions(): LiveEvent<String> = checkCallPermissions
    fun observePerformCall(): LiveEvent<String> = performCall
    fun observeSendEmail(): LiveEvent<WrappedEmailViewData> = sendEmail
    fun observeOpenLinkedin(): LiveEvent<String> = openLinkedin
    fun observeShowTaskDetails(): LiveEvent<Long> = showTaskDetails
    fun observeSuccessChangingTaskStatus(): LiveEvent<Long> = successChangingTaskStatus
    fun observeTaskStatusChangeError(): LiveEvent<TaskStatusChangeErrorType> = taskStatusChangeError
    fun observeError(): LiveEvent<Throwable> = error
    fun observeTaskCallMultiple(): LiveData<Pair<Long, List<String>>> = taskCallMultiple

    //region Lifecycle
    fun loadTasks() {
        // The doOn callbacks sit before observeOn, so they run on the subscribing io thread unless
        // the use case switches threads, which is why values are posted rather than set.
        val observable = todayList.execute()
                .doOnSubscribe {
                    monitor.trackTodayViewListTasksStarted()
                    loading.postValue(true)
                }
                .doOnNext {
                    // Loading is cleared on each emitted list, not on completion, so later
                    // emissions keep it false.
                    monitor.trackTodayViewListTasksCompleted()
                    loading.postValue(false)
                }
                .doOnError {
                    monitor.trackTodayViewListTasksFailed(it, it.message.orEmpty())
                    loading.postValue(false)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // By the time onError runs, doOnError has already tracked the failure and cleared loading;
        // every emitted list is posted to taskList.
        compositeDisposable += observable.subscribeBy(
                onError = {
                    error.postValue(it)
                    Logger.logException(it, From.SALES, "Error loading tasks today view")
                },
                onNext = {
                    taskList.postValue(it)
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes in-flight loads and status changes so they post nothing afterwards;
        // the abandoned event is tracked on every clear, even after a finished load.
        compositeDisposable.clear()
        monitor.trackTodayViewListTasksAbandoned()
    }

    //endregion

    fun updateTaskStatus(taskId: Long, newStatus: TaskStatus) {
        // Only a change to COMPLETED is tracked; other statuses still report success without a
        // tracking event.
        val single = updateTaskStatusUseCase.execute(taskId, newStatus)
                .doOnSuccess {
                    if (newStatus == TaskStatus.COMPLETED) {
                        monitor.trackTaskCompleted(
                            taskOverlaySource = TaskOverlaySource.TODAY_VIEW,
                            source = TrackingEvents.MarkTaskComplete.SourceEnum.TODAY_VIEW_WIDGET
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Success hands back the task id, not the new status; failures go to
        // handleChangeTaskStatusException.
        compositeDisposable += single.subscribeBy(
                onError = {
                    handleChangeTaskStatusException(it, newStatus)
                },
                onSuccess = {
                    successChangingTaskStatus.postValue(taskId)
                }
        )
    }

    //region Private
    private fun handleChangeTaskStatusException(it: Throwable, newStatus: TaskStatus) {
        Logger.logException(it, From.SALES, "Could not update task status from today view")

        // A 403 HTTP response maps to NoPermission; any other failure, HTTP or not, becomes
        // GenericError with the status that was tried, so a timeout while completing gives
        // GenericError(COMPLETED).
        if (it is HttpException && it.code() == 403) {
            taskStatusChangeError.postValue(TaskStatusChangeErrorType.NoPermission)
        } else {
            taskStatusChangeError.postValue(TaskStatusChangeErrorType.GenericError(newStatus))
        }
    }
    //endregion

    fun onClickTask(taskId: Long) {
        // Only forwards the id; opening the details is left to the observer.
        showTaskDetails.postValue(taskId)
    }

    fun onActionClicked(action: ActionUiModel, taskId: Long) {
        // Every click is tracked before type dispatch, so an action of none of the five handled
        // types is only tracked.
        monitor.trackActionClicked(action.actionType, ScreenEnum.TODAY_VIEW)

        if (action is ActionCall) {
            handleCall(action, taskId)
        } else if (action is ActionEmail) {
            // Only a regular email marks the keyboard integration; a manual email skips that but
            // passes its manualEmailInfo along.
            keyboardIntegration.markTaskEmailActionClicked()
            sendEmail.postValue(WrappedEmailViewData(EmailData(action.associationId, action.value, action.name)))
        } else if (action is ActionManualEmail) {
            sendEmail.postValue(WrappedEmailViewData(EmailData(action.associationId, action.value, action.name), action.manualEmailInfo))
        } else if (action is ActionLinkedInConnect) {
            // Both LinkedIn actions post the same full name, so the observer cannot tell connect
            // from message through this event.
            openLinkedin.postValue(action.fullName)
        } else if (action is ActionLinkedInMessage) {
            openLinkedin.postValue(action.fullName)
        }
    }

    fun onNumberSelected(phoneNumber: String) {
        // Only stores the number; nothing is posted until onCallPermissionGranted runs.
        selectedPhoneNumber = phoneNumber
    }

    fun onCallPermissionGranted() {
        // Posts the stored number once and then resets it, so a second grant without a new
        // selection does not repeat the earlier number.
        performCall.postValue(selectedPhoneNumber)
        selectedPhoneNumber = ""
    }

    private fun handleCall(action: ActionCall, taskId: Long) {
        // With two or more numbers the screen gets the task id and full list to choose from; a
        // single number goes straight to the permission check, and an empty list makes first()
        // throw NoSuchElementException.
        if (action.value.size > 1) {
            taskCallMultiple.postValue(Pair(taskId, action.value))
        } else {
            checkCallPermissions.postValue(action.value.first())
        }
    }

    fun onNavigateToTasksClicked() {
        monitor.trackClickedAllTasks()
    }
}
