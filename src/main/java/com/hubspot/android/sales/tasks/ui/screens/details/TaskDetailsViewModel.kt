/*
 * Holds the state and logic behind the task details screen. A task is loaded on the IO scheduler
 * and cached in SavedStateHandle-backed properties, then mapped to a UI model and sent out through
 * one-shot LiveEvents. Status changes go through UpdateTaskStatusUseCase, and a completed task
 * moves the screen into the follow-up state. The next task's id is asked for through
 * requestNextTask, and the host answers by calling onNextTaskIdReceived. Every Rx subscription is
 * kept in one CompositeDisposable, which is cleared in onCleared.
 */
package com.hubspot.android.sales.tasks.ui.screens.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.architecture.viewmodel.savestate.SavableState
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.model.AssociationType
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskUseCase
import com.hubspot.android.sales.tasks.domain.usecase.UpdateTaskStatusUseCase
import com.hubspot.android.sales.tasks.integration.EmailData
import com.hubspot.android.sales.tasks.ui.model.ActionUiModel
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel
import com.hubspot.android.sales.tasks.ui.screens.details.mapper.DismissTaskBottomSheetEventMapper
import com.hubspot.android.sales.tasks.ui.screens.details.mapper.OpenTaskRecordEventMapper
import com.hubspot.android.sales.tasks.ui.screens.details.viewdata.NavigateToEditViewData
import com.hubspot.android.sales.tasks.ui.screens.details.viewdata.TaskFollowUpViewData
import com.hubspot.android.sales.tasks.ui.screens.details.viewdata.TaskStatusChangedViewData
import com.hubspot.android.sales.tasks.ui.screens.details.viewdata.TaskViewErrorViewData
import com.hubspot.android.sales.tasks.ui.screens.details.viewdata.WrappedEmailViewData
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorType
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.util.extensions.isBeforeToday
import com.hubspot.util.extensions.isToday

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * Everything except savedState comes from injection, and Factory supplies savedState at creation
 * time.
 */
class TaskDetailsViewModel @AssistedInject constructor(
    private val params: TaskDetailsFragment.TaskDetailsFragmentParams,
    private val getTaskUseCase: GetTaskUseCase,
    private val updateTaskStatusUseCase: UpdateTaskStatusUseCase,
    private val taskMapper: TaskMapper,
    private val monitor: TasksMonitor,
    private val dismissEventMapper: DismissTaskBottomSheetEventMapper,
    private val openEventMapper: OpenTaskRecordEventMapper,
    @Assisted val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Holds every subscription. Clearing it disposes any load still running, and that disposal
     * triggers the abandon tracking in loadTask.
     */
    private val disposable = CompositeDisposable()

    /**
     * Stays null until a load or status update succeeds. init checks whether this key is in
     * savedState to choose between restoring and loading fresh.
     */
    private var task: Task? by SavableState(savedState, KEY_TASK, null)
    /**
     * Starts as params.taskId and is replaced by onNextTaskClicked or updateTaskId, so later loads
     * and status updates use the new id.
     */
    private var taskId by SavableState(savedState, KEY_TASK_ID, params.taskId)
    /**
     * Either STATE_TASK or STATE_FOLLOW_UP, and it decides what a restore shows again.
     */
    private var currentState by SavableState(savedState, KEY_CURRENT_STATE, STATE_TASK)
    /**
     * -1 means there is no next task, which hides the next-task control.
     */
    private var nextTaskId by SavableState(savedState, KEY_NEXT_TASK_ID, -1L)
    /**
     * Stays true until the host answers a request, so the next id is requested once per loaded
     * task id.
     */
    private var shouldRequestNextTaskId by SavableState(savedState, KEY_SHOULD_REQUEST_NEXT_TASK_ID, true)

    /**
     * Not saved. It carries the number picked from the chooser until onCallPermissionGranted posts
     * it.
     */
    private var selectedPhoneNumber: String = ""

    /**
     * Values are sent with postValue because the Rx callbacks run off the main thread.
     */
    val taskEvent = LiveEvent<TaskUiModel>()
    val taskError = LiveEvent<TaskViewErrorViewData>()
    val taskStatusChangeSuccess = LiveEvent<TaskStatusChangedViewData>()
    val taskStatusChangeError = LiveEvent<TaskStatusChangeErrorType>()
    val loadingPanelVisibility = LiveEvent<Boolean>()
    val navigateToContact = LiveEvent<Long>()
    val navigateToTicket = LiveEvent<Long>()
    val navigateToCompany = LiveEvent<Long>()
    val navigateToDeal = LiveEvent<Long>()
    val navigateToEdit = LiveEvent<NavigateToEditViewData>()
    val checkCallPermissions = LiveEvent<String>()
    val openLinkedin = LiveEvent<String>()
    val showUnsupportedEditing = LiveEvent<Unit>()
    val followUpSnackbar = LiveEvent<Long>()
    val sendEmail = LiveEvent<WrappedEmailViewData>()
    val openTaskFollowUp = LiveEvent<TaskFollowUpViewData>()
    val nextTaskVisible = LiveEvent<Boolean>()
    /**
     * Carries the current task id, and the host is expected to reply through onNextTaskIdReceived.
     */
    val requestNextTask = LiveEvent<Long>()

    /**
     * Pair of the task id and the phone numbers to choose from.
     */
    val taskCallMultiple = LiveEvent<Pair<Long, List<String>>>()

    val performCall = LiveEvent<String>()

    init {
        // Kept subscribed for the whole lifetime of the ViewModel and released with the other
        // subscriptions in onCleared.
        disposable += updateTaskStatusUseCase.listenToDatabaseChanges(0L)
            .subscribeBy()

        // This runs after the SavableState properties above have been set up, because they are
        // declared earlier in the class.
        init()
    }

    private fun init() {
        // The restore path skips open tracking and the network load. A restored follow-up passes
        // true so that follow-up creation is not tracked a second time.
        if (savedState.contains(KEY_TASK)) {
            if (currentState == STATE_FOLLOW_UP) {
                openTaskFollowUp(true)
            } else {
                showTask()
            }
        } else {
            trackOpened()
            loadTask()
        }
    }

    /**
     * Fetches the task for the current taskId. doOnEvent hides the loading panel after either
     * success or error, and doOnDispose records an abandon if the ViewModel is cleared mid-load.
     */
    fun loadTask() {
        val getTaskObservable = getTaskUseCase.execute(taskId)
            .doOnSubscribe {
                loadingPanelVisibility.postValue(true)
                monitor.trackTaskDetailsScreenLoadStart()
            }
            .doOnSuccess {
                monitor.trackTaskDetailsScreenLoadComplete()
            }
            .doOnDispose {
                monitor.trackTaskDetailsScreenLoadAbandon()
            }
            .doOnEvent { _, _ ->
                loadingPanelVisibility.postValue(false)
            }
            .subscribeOn(Schedulers.io())

        // The next-task id is requested before the task is stored, and only while
        // shouldRequestNextTaskId is still true.
        disposable += getTaskObservable.subscribeBy(
            onError = { handleLoadTaskException(it) },
            onSuccess = {
                if (shouldRequestNextTaskId) retrieveNextTaskId()

                setTaskObject(it)
                showTask()
            }
        )
    }

    /**
     * For example, a task with canEdit = true opened with params.isEditable = false is stored with
     * canEdit = false. A null task clears the cache.
     */
    private fun setTaskObject(task: Task?) {
        // The task should never be editable if the `canEdit` param was false in the request.
        this.task = task?.copy(canEdit = task.canEdit && params.isEditable)
    }

    /**
     * Does nothing until a task is cached, and resets currentState to STATE_TASK so that a restore
     * shows the task.
     */
    private fun showTask() {
        task?.let {
            taskEvent.postValue(taskMapper.domainToUi(it))
            currentState = STATE_TASK
        }
    }

    /**
     * HTTP 404 maps to TaskNotFound and HTTP 403 maps to NoReadPermission. Any other failure,
     * including non-HTTP errors, is shown as ConnectionError.
     */
    private fun handleLoadTaskException(it: Throwable) {
        Logger.logException(it, From.SALES, "Error when loading task")

        monitor.trackTaskDetailsScreenLoadFail(it, "Error loading task - $it")

        val isHttpException = it is HttpException
        if (isHttpException && it.code() == 404) {
            taskError.postValue(TaskViewErrorViewData.TaskNotFound)
        } else if (isHttpException && it.code() == 403) {
            taskError.postValue(TaskViewErrorViewData.NoReadPermission)
        } else {
            taskError.postValue(TaskViewErrorViewData.ConnectionError)
        }
    }

    private fun trackOpened() {
        // Tracking happens only when the mapper recognises params.source, and a null result skips
        // it.
        openEventMapper.map(params.source)?.let { (eventLoggingSource, taskDetailView) ->
            monitor.trackTaskOpened(
                taskGroup = params.trackingData?.taskGroup,
                currentStatus = params.trackingData?.taskStatus,
                taskDetailView,
                eventLoggingSource
            )
        }
    }

    /**
     * Completion is tracked in doOnSuccess, so a failed update is never counted as completed.
     */
    fun updateTaskStatus(newStatus: TaskStatus) {
        val updateTaskStatusObservable = updateTaskStatusUseCase.execute(taskId, newStatus)
            .doOnSuccess {
                if (newStatus == TaskStatus.COMPLETED) {
                    monitor.trackTaskCompleted(
                        params.source,
                        TrackingEvents.MarkTaskComplete.SourceEnum.BOTTOM_SHEET
                    )
                }
            }
            .subscribeOn(Schedulers.io())

        disposable += updateTaskStatusObservable.subscribeBy(
            onError = {
                handleChangeTaskStatusException(it, newStatus)
                showTask()
            },
            onSuccess = {
                setTaskObject(it)
                taskStatusChangeSuccess.postValue(TaskStatusChangedViewData(taskId, newStatus))
                if (newStatus == TaskStatus.COMPLETED) {
                    // A completed task opens the follow-up flow in place of showing the task
                    // again.
                    openTaskFollowUp(false)
                } else {
                    showTask()
                }
            }
        )
    }

    /**
     * Only HTTP 403 becomes NoPermission. Every other error carries the status that was attempted.
     */
    private fun handleChangeTaskStatusException(it: Throwable, newStatus: TaskStatus) {
        Logger.logException(it, From.SALES, "Error when changing task status")

        if (it is HttpException && it.code() == 403) { // Forbidden
            taskStatusChangeError.postValue(TaskStatusChangeErrorType.NoPermission)
        } else {
            taskStatusChangeError.postValue(TaskStatusChangeErrorType.GenericError(newStatus))
        }
    }

    /**
     * currentState becomes STATE_FOLLOW_UP even when no task is cached, though nothing is posted
     * in that case.
     */
    private fun openTaskFollowUp(isRestore: Boolean = false) {
        task?.let {
            if (!isRestore) {
                monitor.trackCreateTaskStartedFromFollowUp(params.source)
            }
            openTaskFollowUp.postValue(TaskFollowUpViewData(taskMapper.domainToUi(it), params.source))
        }
        currentState = STATE_FOLLOW_UP
    }

    fun onChipClicked(chipData: ChipData) {
        // Requires chipData.data to hold an AssociationType. Any value the when below doesn't list
        // causes no navigation.
        monitor.trackAssociationChipClicked(chipData.data as AssociationType)
        when (chipData.data) {
            AssociationType.COMPANY -> navigateToCompany.postValue(chipData.id)
            AssociationType.DEAL -> navigateToDeal.postValue(chipData.id)
            AssociationType.CONTACT -> navigateToContact.postValue(chipData.id)
            AssociationType.TICKET -> navigateToTicket.postValue(chipData.id)
            else -> {}
        }
    }

    /**
     * Tracks the tap first, then dispatches by action type. Manual email also forwards
     * manualEmailInfo, and both LinkedIn actions open with the contact's full name.
     */
    fun onActionClicked(action: ActionUiModel) {
        monitor.trackActionClicked(
            action.actionType,
            TrackingEvents.TappedAssociationActionTaskBottomSheet.ScreenEnum.TASK_BOTTOM_SHEET
        )
        when (action) {
            is ActionUiModel.ActionCall -> handleCall(action)
            is ActionUiModel.ActionEmail -> {
                sendEmail.postValue(WrappedEmailViewData(EmailData(action.associationId, action.value, action.name)))
            }
            is ActionUiModel.ActionManualEmail -> {
                sendEmail.postValue(WrappedEmailViewData(EmailData(action.associationId, action.value, action.name), action.manualEmailInfo))
            }
            is ActionUiModel.ActionLinkedInConnect -> openLinkedin.postValue(action.fullName)
            is ActionUiModel.ActionLinkedInMessage -> openLinkedin.postValue(action.fullName)
            else -> {}
        }
    }

    /**
     * Called from the number chooser so the pick survives until call permission is granted.
     */
    fun onNumberSelected(phoneNumber: String) {
        selectedPhoneNumber = phoneNumber
    }

    fun onCallPermissionGranted() {
        // The number is cleared after posting, so a later grant without a new pick posts an empty
        // string.
        performCall.postValue(selectedPhoneNumber)
        selectedPhoneNumber = ""
    }

    fun trackUnsupportedEditAction(canceled: Boolean) {
        task?.let {
            monitor.trackEditUnsupported(canceled, it.isAllDay, it.isRecurring)
        }
    }

    /**
     * All-day and recurring tasks cannot be edited here and get the unsupported message. Nothing
     * happens before a task is loaded.
     */
    fun onEditClicked() {
        task?.let {
            if (it.isAllDay || it.isRecurring) {
                showUnsupportedEditing.postValue(Unit)
            } else {
                monitor.trackEditClicked()
                navigateToEdit.postValue(NavigateToEditViewData(it.id, params.source))
            }
        }
    }

    fun onNextTaskClicked() {
        task?.let {
            // taskId has to change before loadTask, because loadTask reads it to pick which task
            // to fetch.
            taskId = nextTaskId
            // load next task after nextTaskId has been set
            shouldRequestNextTaskId = true
            loadTask()
            // The flag comes from the previous task's due date, which is due today or overdue.
            monitor.clickedNextTask(it.dueAt.isToday || it.dueAt.isBeforeToday)
        }
    }

    fun onFollowUpDismissed() {
        showTask()
    }

    override fun onCleared() {
        super.onCleared()

        disposable.clear()
    }

    /**
     * Returns params.recordId exactly as it was passed in.
     */
    fun getRecordId(): Long? {
        return params.recordId
    }

    /**
     * Changes the id only. The new id takes effect on the next load or status update.
     */
    fun updateTaskId(taskId: Long) {
        this.taskId = taskId
    }

    fun onFollowUpCreated(taskId: Long) {
        followUpSnackbar.postValue(taskId)
        showTask()
    }

    /**
     * For example, receiving -1 sets nextTaskVisible to false, and any other id makes the control
     * visible.
     */
    fun onNextTaskIdReceived(nextTaskId: Long) {
        this.nextTaskId = nextTaskId
        shouldRequestNextTaskId = false
        updateNextTaskVisibility()
    }

    private fun retrieveNextTaskId() {
        requestNextTask.postValue(taskId)
    }

    private fun updateNextTaskVisibility() {
        nextTaskVisible.postValue(nextTaskId != -1L)
    }

    private fun handleCall(action: ActionUiModel.ActionCall) {
        // With more than one number, the chooser gets the task id (0 if none is cached) and the
        // list. Otherwise the single number goes straight to the permission check.
        if (action.value.size > 1) {
            taskCallMultiple.postValue((task?.id ?: 0L) to action.value)
        } else {
            checkCallPermissions.postValue(action.value.first())
        }
    }

    fun onDismissed() {
        // Dismissal is tracked only for sources the mapper can map.
        dismissEventMapper.map(params.source)?.let { monitor.trackBottomSheetDismiss(it) }
    }


    /**
     * Creates the ViewModel with the SavedStateHandle supplied at creation time, while the
     * remaining dependencies come from injection.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<TaskDetailsViewModel> {
        override fun create(savedState: SavedStateHandle): TaskDetailsViewModel
    }

    companion object {
        /**
         * Keys under which the saved properties are stored in the SavedStateHandle.
         */
        private const val KEY_TASK = "TASK"
        private const val KEY_TASK_ID = "TASK_ID"
        private const val KEY_CURRENT_STATE = "CURRENT_STATE"
        private const val KEY_NEXT_TASK_ID = "NEXT_TASK_ID"
        private const val KEY_SHOULD_REQUEST_NEXT_TASK_ID = "SHOULD_REQUEST_NEXT_TASK_ID"

        /**
         * Values of currentState: 0 shows the task and 1 shows the follow-up flow.
         */
        private const val STATE_TASK = 0
        private const val STATE_FOLLOW_UP = 1
    }
}
