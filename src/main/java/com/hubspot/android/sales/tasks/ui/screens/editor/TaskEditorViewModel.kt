/*
 * Drives a screen that creates a new task or edits an existing one, holding the edited task in a
 * single immutable TaskEditorData value that each user event replaces with a copy. Field values go
 * to the screen through MutableLiveData, and one-shot commands such as pickers, dialogs, keyboard
 * and navigation go through LiveEvent. On a fresh start the view model loads the owner and any
 * existing task, records a snapshot, applies prefilled parameters and renders every field. After
 * restoration from saved state it only re-renders. Saving, deleting and queue or association
 * lookups run as Rx chains held in one CompositeDisposable and reported to TasksMonitor.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.architecture.viewmodel.savestate.SavableState
import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.auth.models.Session
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.data.repository.SupportedTaskTypesRepository
import com.hubspot.android.sales.tasks.data.repository.TaskGatesRepository
import com.hubspot.android.sales.tasks.domain.mapper.AssociationMapper
import com.hubspot.android.sales.tasks.domain.mapper.OwnerMapper
import com.hubspot.android.sales.tasks.domain.mapper.TaskQueueViewMapper
import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorAssociationsInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorDefaultInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorLoadInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorSaveInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorSaveInteractor.TaskSaveResult
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorSnapshotInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskTypeIdentifierInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.model.AssociationPickerConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.DueDateViewData
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.NoteViewData
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.QueueViewData
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.SavedSnackbarViewData
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.TaskEditorViewConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.TaskEditorViewState
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.string.ViewString
import com.hubspot.util.string.toViewString

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime
import org.joda.time.LocalDate

import retrofit2.HttpException

class TaskEditorViewModel @AssistedInject constructor(
  defaults: TaskEditorDefaultInteractor,
  private val params: TaskEditorFragment.TaskEditorFragmentParams,
  private val session: Session,
  private val queueViewMapper: TaskQueueViewMapper,
  private val loadInteractor: TaskEditorLoadInteractor,
  private val saveInteractor: TaskEditorSaveInteractor,
  private val associationMapper: AssociationMapper,
  private val associationsInteractor: TaskEditorAssociationsInteractor,
  private val editInteractor: TaskEditInteractor,
  private val monitor: TasksMonitor,
  private val snapshotInteractor: TaskEditorSnapshotInteractor,
  private val taskTypesRepository: SupportedTaskTypesRepository,
  private val ownerMapper: OwnerMapper,
  private val taskTypeIdentifier: TaskTypeIdentifierInteractor,
  private val gates: TaskGatesRepository,
  @Assisted val savedState: SavedStateHandle
) : ViewModel() {

  companion object {
    /**
     * The same key names the taskData entry and is tested in init(), so a stored entry marks a
     * restored instance.
     */
    private const val SAVE_STATE_TASK_DATA = "TASK_DATA"
  }

  /**
   * Holds every subscription started here; cleared in onCleared().
   */
  private val disposables = CompositeDisposable()

  /**
   * Read once at construction; both the type picker list and the lookup in onTaskTypeSelected use
   * this list.
   */
  private var typeList = taskTypesRepository.getTaskTypes()

  /**
   * Baseline for change detection and edit tracking; stays null until a load succeeds and
   * takeSnapshot() runs.
   */
  private var taskSnapshot by SavableState<TaskEditorData?>(savedState, "SNAPSHOT", null)

  /**
   * Starts from the interactor's defaults and is replaced with a new copy on every edit, never
   * mutated in place.
   */
  private var taskData by SavableState(savedState, SAVE_STATE_TASK_DATA, defaults.buildDefaultTaskData())

  /**
   * A null taskId means creation; this choice sets the toolbar title, keyboard opening, edit
   * buttons and which monitor events fire.
   */
  private val isNewTask: Boolean = params.taskId == null

  /**
   * Field state for the screen; each of these is posted only by its matching update method.
   */
  val titleLD = MutableLiveData<String>()
  val noteLD = MutableLiveData<NoteViewData>()
  val priorityLD = MutableLiveData<Boolean>()
  val typeLD = MutableLiveData<ViewString>()
  val dueTimeLD = MutableLiveData<DueDateViewData>()
  val queueLD = MutableLiveData<QueueViewData>()
  val associationsLD = MutableLiveData<List<ChipData>>()
  val assigneeLD = MutableLiveData<String?>()
  val statusLD = MutableLiveData<TaskStatus>()
  val showEditButtonsLD = MutableLiveData<Boolean>()
  val viewStateLD = MutableLiveData<TaskEditorViewState>()
  val viewConfigLD = MutableLiveData<TaskEditorViewConfig>()

  /**
   * One-shot commands to the screen rather than field values.
   */
  val openTaskTypeSelectionLD = LiveEvent<List<SelectableItem>>()
  val openDatePickerLD = LiveEvent<DueDateConfig>()
  val openTaskQueueSelectionLD = LiveEvent<List<SelectableItem>>()
  val openAssociationPickerLD = LiveEvent<AssociationPickerConfig>()
  val openAssignToPickerLD = LiveEvent<Unit>()

  /**
   * Dialog title plus optional body; the permission error posts a null body.
   */
  val showDialogLD = LiveEvent<Pair<ViewString, ViewString?>>()
  val showDeleteTaskConfirmationDialogLD = LiveEvent<Unit>()
  val showKeyboardLD = LiveEvent<Unit>()
  val closeKeyboardLD = LiveEvent<Unit>()

  val showSaveSuccessSnackbarLD = LiveEvent<SavedSnackbarViewData>()
  val showUnsavedChangedLD = LiveEvent<Unit>()
  val flashTaskTypeLD = LiveEvent<Unit>()

  val navigateUpLD = LiveEvent<Unit>()
  /**
   * Carries the id of the saved task back to the caller.
   */
  val navigateUpWithResultLD = LiveEvent<Long>()
  val navigateUpWithDeleteResultLD = LiveEvent<Unit>()

  init {
    init()
  }

  private fun init() {
    // With a stored task entry, the load and start tracking are skipped and the views are rebuilt
    // from the restored data.
    if (savedState.contains(SAVE_STATE_TASK_DATA)) {
      updateViews()
    } else {
      trackInit()
      loadData()
    }
  }

  private fun loadData() {
    // Order matters: the existing task replaces taskData before the snapshot, and prefilled values
    // come after it, so the baseline given to hasChanged and getDifferences does not include them.
    loadData(params.taskId) {
      updateCurrentTaskDataFromExistingTask(it)
      takeSnapshot()
      loadPrePopulatedData()
      updateViews()
    }
  }

  private fun updateCurrentTaskDataFromExistingTask(task: TaskEditorData?) {
    // For a new task the loader returns no existing task, so the defaults plus the current owner
    // set in loadData stay in place.
    task ?: return
    taskData = task
  }

  private fun takeSnapshot() {
    taskSnapshot = taskData.copy()
  }

  private fun loadPrePopulatedData() {
    // Each prefilled field is applied only when non-null. With no params.data at all, nothing
    // changes.
    val preFilledTaskData = params.data ?: return

    preFilledTaskData.title?.let { taskData = taskData.copy(title = it) }
    preFilledTaskData.body?.let { taskData = taskData.copy(note = it) }
    preFilledTaskData.dueDate?.let {
      // The due timestamp becomes a DateTime, and its calendar date chooses the matching
      // PredefinedDueDates entry for the picker.
      val dateTime = DateTime(it)
      val dueDate = PredefinedDueDates.fromDueDate(LocalDate(dateTime))
      taskData = taskData.copy(
        dueDateConfig = taskData.dueDateConfig.copy(
          dueDateTime = DateTime(it),
          dueDateType = dueDate
        )
      )
    }
    // Resolved asynchronously, so the association chips appear when the interactor emits, possibly
    // after updateViews() has run.
    preFilledTaskData.association?.let { prePopulatedAssociation ->
      onAssociationsSelected(
        mapOf(
          associationMapper.getCrmItemTypeFromPrePopulatedAssociationType(
            prePopulatedAssociation.associationType
          ) to listOf(prePopulatedAssociation.id)
        )
      )
    }
    // Also asynchronous; the queue view updates itself once the lookup finds the queue.
    preFilledTaskData.taskQueueId?.let {
      selectQueueById(it.toInt())
    }
  }

  private fun loadData(taskId: Long?, onDataLoaded: (TaskEditorData?) -> Unit) {
    // No observeOn is applied here, and LiveData values are sent with postValue, which can be
    // called from any thread.
    loadInteractor.loadData(taskId)
      .doOnSubscribe { viewStateLD.postValue(TaskEditorViewState.LOADING) }
      .doOnSuccess {
        // Fires before the subscriber's onSuccess, so LOADED is posted before taskData is filled.
        viewStateLD.postValue(TaskEditorViewState.LOADED)
        openKeyboardIfNeeded()
        monitor.trackTaskCreateScreenLoadComplete()
      }
      .doOnError {
        monitor.trackTaskCreateScreenLoadFail(
          it,
          "Error loading task screen - ${it.message}"
        )

        // ERROR is posted for every failure, while the 404 case below also shows the not-found
        // dialog.
        viewStateLD.postValue(TaskEditorViewState.ERROR)
      }
      .subscribeBy(
        onSuccess = {
          taskData = taskData.copy(owner = it.currentOwner)
          onDataLoaded(it.existingTask)
        },
        onError = {
          if (it is HttpException && it.code() == 404) {
            // Only an HTTP 404 gets a user-facing dialog; other load failures are only logged and
            // left to the ERROR state.
            showTaskNotFoundError()
            Logger.logWarning(it, From.SALES, "Loading existing task in editor failed: 404 Not found")
          } else {
            Logger.logWarning(it, From.SALES, "Loading task editor data failed")
          }
        }
      ).addTo(disposables)
  }

  private fun openKeyboardIfNeeded() {
    // Editing an existing task does not request the keyboard.
    if (!isNewTask) return

    showKeyboardLD.postValue(Unit)
  }

  private fun trackInit() {
    monitor.trackTaskCreateScreenLoadStart()
    if (isNewTask) {
      // Creation-start is tracked only for new tasks, while screen-load start is tracked for both.
      monitor.trackTaskCreateStarted(params.source)
    }
  }

  private fun showTaskNotFoundError() {
    showDialogLD.postValue(
      R.string.sales_tasks_detail_notFound_title.toViewString() to
        R.string.sales_tasks_detail_notFound_body.toViewString()
    )
  }

  private fun showLoadAssociationError() {
    showDialogLD.postValue(
      R.string.common_ui_errors_generic1.toViewString() to
        R.string.sales_tasks_editor_errorMessage_loadAssociations_message.toViewString()
    )
  }

  private fun showTaskCreationFailedPermissionError() {
    showDialogLD.postValue(
      R.string.sales_tasks_editor_errorMessage_permission_title.toViewString() to null
    )
  }

  private fun showTaskCreationFailedError() {
    showDialogLD.postValue(
      R.string.common_ui_errors_generic1.toViewString() to
        R.string.sales_tasks_editor_errorMessage_taskCreation_message.toViewString()
    )
  }

  private fun showLoadingQueueError() {
    showDialogLD.postValue(
      R.string.common_ui_errors_generic1.toViewString() to
        R.string.sales_tasks_editor_errorMessage_loadQueue_message.toViewString()
    )
  }

  private fun showSelectingQueueError() {
    showDialogLD.postValue(
      R.string.common_ui_errors_generic1.toViewString() to
        R.string.sales_tasks_editor_errorMessage_selectingQueue_message.toViewString()
    )
  }

  private fun saveTask() {
    saveInteractor.saveTask(params.taskId, taskData)
      .doOnSubscribe {
        // LOADING is posted and the save-start event is tracked when the save subscription begins.
        viewStateLD.postValue(TaskEditorViewState.LOADING)
        trackSaveTaskStarted()
      }
      .doOnEvent { _, _ -> viewStateLD.postValue(TaskEditorViewState.LOADED) }
      .subscribeBy(
        onSuccess = {
          when (it) {
            is TaskSaveResult.Success -> {
              trackSaveTaskCompleted()
              // Tracking runs before the snackbar and navigation events are posted.
              handleTaskSaveSuccess(it.taskId)
            }
            is TaskSaveResult.PermissionError -> {
              trackSaveTaskFailed("Save task execution failed: Permission error", it.throwable)
              showTaskCreationFailedPermissionError()
              // The permission result gets its own untitled-body dialog and a warning log, while
              // the generic result below is logged as an exception.
              Logger.logWarning(it.throwable, From.SALES, "Save task execution failed: Permission error")
            }
            is TaskSaveResult.GenericError -> {
              showTaskCreationFailedError()
              trackSaveTaskFailed(
                "Save task execution failed. Error = ${it.throwable::class.java.name}",
                it.throwable
              )
              Logger.logException(
                it.throwable,
                From.SALES,
                "Save task execution failed Error = ${it.throwable}\", it.throwable"
              )
            }
          }
        }
      ).addTo(disposables)
  }

  private fun trackSaveTaskFailed(message: String, error: Throwable) {
    // Only non-null parts are added. For example, an error with message "timeout" and no cause
    // yields {"error_message": "timeout"}.
    val attributes = mutableMapOf<String, String>().apply {
      error.message?.let { put("error_message", it) }
      error.cause?.let { put("error_cause", it.toString()) }
    }
    if (isNewTask) {
      monitor.trackTaskCreatePublishFail(error, message, attributes)
    } else {
      monitor.trackTaskEditPublishFail(error, message, attributes)
    }
  }

  private fun trackSaveTaskStarted() {
    if (isNewTask) monitor.trackTaskCreatePublishStart()
    else monitor.trackTaskEditPublishStart()
  }

  private fun trackSaveTaskCompleted() {
    if (isNewTask) {
      monitor.trackTaskCreatePublishComplete()
      // A new task is reported whole, while an edit below is reported as the differences from the
      // snapshot.
      monitor.trackCreateTaskCompleted(taskData, params.source)
    } else {
      monitor.trackTaskEditPublishComplete()
      monitor.trackEditTaskCompleted(
        snapshotInteractor.getDifferences(taskSnapshot, taskData),
        params.source
      )
      // A separate completion event is sent only when the edit moved the status to completed.
      if (snapshotInteractor.statusChangedToCompleted(taskSnapshot, taskData)) {
        monitor.trackTaskCompleted(
          params.source,
          TrackingEvents.MarkTaskComplete.SourceEnum.TASKS_RECORD
        )
      }
    }
    // The type-identification result is reported only behind the smart task type gate, after both
    // create and edit saves.
    if (gates.isUngatedForSmartTaskType()) {
      monitor.trackTaskTypeIdentified(taskTypeIdentifier.getTaskIdentificationResult())
    }
  }

  private fun handleTaskSaveSuccess(taskId: Long) {
    showSaveSuccessSnackbarLD.postValue(SavedSnackbarViewData(isNewTask, taskId, params.source))
    navigateUpWithResultLD.postValue(taskId)
  }

  // Update Views
  private fun updateViews() {
    // Renders every field from taskData; used after a load and after restoration, while single
    // edits refresh only their own view.
    updateTitleView()
    updateNoteView()
    updatePriorityView()
    updateTaskTypeView()
    updateDueTimeView()
    updateTaskQueueView()
    updateAssociationsView()
    updateSelectedOwnerView()
    updateTaskStatusView()
    updateButtons()
    updateViewConfig()
  }

  private fun updateViewConfig() {
    viewConfigLD.postValue(
      TaskEditorViewConfig(
        toolbarTitle = if (isNewTask) {
          R.string.sales_tasks_editor_newTask.toViewString()
        } else {
          R.string.sales_tasks_editor_editTask.toViewString()
        },
        notePriorityVisibility = taskData.title.isNotBlank() || taskData.note.isNotBlank(),
        saveButtonVisibility = taskData.title.isNotBlank()
      )
    )
  }

  private fun updateNoteView() {
    noteLD.postValue(
      NoteViewData(
        note = taskData.note,
        portalId = session.portalId
      )
    )
  }

  private fun updateTitleView() {
    titleLD.postValue(taskData.title)
  }

  private fun updatePriorityView() {
    priorityLD.postValue(taskData.priority)
  }

  private fun updateTaskTypeView() {
    typeLD.postValue(ViewString.ResourceString(taskData.type.typeName))
  }

  private fun updateDueTimeView() {
    val dueDateConfig = taskData.dueDateConfig

    val dueDateText = dueDateConfig.dueDateTime.toLocalizedDateTime()
    val drawable =
      if (dueDateConfig.reminder.isReminderEnabled) {
        R.drawable.ic_bell
      } else {
        R.drawable.ic_meeting_20
      }

    val viewData = DueDateViewData(
      dueDateText,
      drawable
    )

    dueTimeLD.postValue(viewData)
  }

  internal fun updateTaskQueueView() {
    // TaskQueue.NONE becomes an explicit no-queue state instead of a name lookup.
    val data = if (taskData.queue == TaskQueue.NONE) {
      QueueViewData.NoQueue
    } else {
      QueueViewData.Text(queueViewMapper.getNameForQueue(taskData.queue))
    }
    queueLD.postValue(data)
  }

  private fun updateAssociationsView() {
    val chipDataList = associationsInteractor.mapToChipData(taskData.associationItems)
    associationsLD.postValue(chipDataList)
  }

  private fun updateSelectedOwnerView() {
    // With a null owner nothing is posted, so the assignee view keeps its last value.
    taskData.owner?.let { assigneeLD.postValue(it.displayName) }
  }

  private fun updateTaskStatusView() {
    statusLD.postValue(taskData.status)
  }

  private fun updateButtons() {
    showEditButtonsLD.postValue(!isNewTask)
  }

  private fun closeEditorOrShowMessage() {
    // The comparison is against the snapshot from the last load, so prefilled or edited fields
    // lead to the unsaved-changes prompt instead of leaving at once.
    if (snapshotInteractor.hasChanged(taskSnapshot, taskData)) {
      showUnsavedChangedLD.postValue(Unit)
    } else {
      navigateUpLD.postValue(Unit)
    }
  }

  // ----- Events ------

  fun onTitleTextChanged(text: String, textAdvancing: Boolean) {
    taskData = taskData.copy(title = text)
    // Runs on every keystroke so the save button follows the title's blankness.
    updateViewConfig()
    identifyTaskType(text, textAdvancing)
  }

  private fun identifyTaskType(text: String, textAdvancing: Boolean) {
    // Detection needs the smart type gate and text that is growing, so deleting characters never
    // changes the type.
    if (!gates.isUngatedForSmartTaskType()) return
    if (!textAdvancing) return
    val identification =
      taskTypeIdentifier.identifyTaskType(text) ?: return
    // The flash signals a type change only; an identification equal to the current type is still
    // passed to onTaskTypeIdentified below.
    if (identification != taskData.type) {
      flashTaskTypeLD.postValue(Unit)
    }
    taskData = taskData.copy(type = identification)
    taskTypeIdentifier.onTaskTypeIdentified()
    updateTaskTypeView()
  }

  fun onNoteTextChanged(text: String) {
    taskData = taskData.copy(note = text)
    updateViewConfig()
  }

  fun onTaskTypeClicked() {
    // The current type is marked selected by matching ids.
    val selectableItems = typeList.map { taskType ->
      SelectableItem(
        id = taskType.id,
        content = ViewString.ResourceString(taskType.typeName),
        isSelected = taskData.type.id == taskType.id
      )
    }
    openTaskTypeSelectionLD.postValue(selectableItems)
    closeKeyboardLD.postValue(Unit)
  }

  fun onPrioritySwitchStatusChange(checked: Boolean) {
    // No view is posted; priorityLD changes only through updateViews().
    taskData = taskData.copy(priority = checked)
  }

  fun onTaskTypeSelected(selectableItem: SelectableItem) {
    val type =
      typeList.first { type -> type.id == selectableItem.id }
    // Re-selecting the current type is a no-op and does not count as a manual change.
    if (taskData.type == type) return
    taskData = taskData.copy(type = type)
    updateTaskTypeView()
    if (gates.isUngatedForSmartTaskType()) {
      // Tells the identifier that the user overrode the type.
      taskTypeIdentifier.onTaskTypeChangedManually()
    }
  }

  fun onTaskDueTimeClicked() {
    openDatePickerLD.postValue(taskData.dueDateConfig)
  }

  fun onDueDatePicked(config: DueDateConfig) {
    taskData = taskData.copy(dueDateConfig = config)
    updateDueTimeView()
  }

  fun onTaskQueueClicked() {
    // Both outcomes post LOADED so the loading state always clears, and errors also show a dialog.
    loadInteractor.getQueueList()
      .doOnSubscribe { viewStateLD.postValue(TaskEditorViewState.LOADING) }
      .doOnSuccess { viewStateLD.postValue(TaskEditorViewState.LOADED) }
      .doOnError { viewStateLD.postValue(TaskEditorViewState.LOADED) }
      .subscribeOn(Schedulers.io())
      .subscribeBy(
        onSuccess = {
          val selectableItems = it.map { taskQueue ->
            queueViewMapper.map(taskQueue).apply {
              // Marks the task's current queue by id in the picker list.
              isSelected = taskData.queue.id == taskQueue.id
            }
          }
          openTaskQueueSelectionLD.postValue(selectableItems)
          closeKeyboardLD.postValue(Unit)
        },
        onError = {
          showLoadingQueueError()
          Logger.logWarning(it, From.SALES, "Error loading queue")
        }
      ).addTo(disposables)
  }

  fun onTaskQueueSelected(selectableItem: SelectableItem) {
    selectQueueById(selectableItem.id)
  }

  /**
   * Shared by the picker and by prefilled data; taskData changes only when the lookup reports a
   * found queue.
   */
  private fun selectQueueById(queueId: Int) {
    loadInteractor.findQueueById(queueId)
      .doOnSubscribe { viewStateLD.postValue(TaskEditorViewState.LOADING) }
      .doOnSuccess { viewStateLD.postValue(TaskEditorViewState.LOADED) }
      .doOnError { viewStateLD.postValue(TaskEditorViewState.LOADED) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onSuccess = {
          it.ifFound {
            taskData = taskData.copy(queue = it)
            updateTaskQueueView()
          }
        },
        onError = {
          showSelectingQueueError()
          Logger.logWarning(it, From.SALES, "Error selecting queue")
        }
      ).addTo(disposables)
  }

  fun onAddAssociationsClicked() {
    // The picker is limited to these four CRM record types.
    val crmItemTypes = listOf(
      CrmItemType.CONTACT,
      CrmItemType.COMPANY,
      CrmItemType.DEAL,
      CrmItemType.TICKET
    )

    openAssociationPickerLD.postValue(
      AssociationPickerConfig(
        associatedItems = associationsInteractor.simplifyAssociations(taskData.associationItems),
        types = crmItemTypes,
        hideAssociatedItems = false,
        isMultiSelect = true,
        allowUnselectAll = true
      )
    )
  }

  fun onAssociatedRemoved(type: CrmItemType, id: Long) {
    // The interactor returns the new list without the removed item, and taskData is replaced only
    // on success, so a failure keeps the old chips.
    associationsInteractor.onAssociationRemoved(
      taskData.associationItems,
      type,
      id
    ).subscribeBy(
      onSuccess = {
        taskData = taskData.copy(associationItems = it)
        updateAssociationsView()
      },
      onError = {
        showLoadAssociationError()
        Logger.logWarning(it, From.SALES, "Error loading associations")
      }
    ).addTo(disposables)
  }

  fun onAssociationsSelected(associations: Map<CrmItemType, List<Long>>) {
    // The result replaces the whole association list instead of adding to it; prefilled
    // associations also go through here.
    associationsInteractor.onNewAssociationsSelected(associations)
      .subscribeBy(
        onSuccess = {
          taskData = taskData.copy(associationItems = it)
          updateAssociationsView()
        },
        onError = {
          showLoadAssociationError()
          Logger.logWarning(it, From.SALES, "Error loading associations")
        }
      ).addTo(disposables)
  }

  fun onAssignToClicked() {
    openAssignToPickerLD.postValue(Unit)
  }

  fun onAssignToSelected(owner: Owner) {
    // The picker's Owner is converted to the task's owner model before it is stored.
    taskData = taskData.copy(owner = ownerMapper.mapOwnerToTaskOwner(owner))
    updateSelectedOwnerView()
  }

  fun onBackClicked() {
    closeEditorOrShowMessage()
  }

  fun onSaveClicked() {
    closeKeyboardLD.postValue(Unit)
    saveTask()
  }

  fun onErrorRetryClicked() {
    // Runs the full load again, including the snapshot and prefill steps.
    loadData()
  }

  fun onSwitchStatusClicked() {
    // Toggles between a status and its complement and posts only the status view.
    taskData = taskData.copy(status = taskData.status.getComplementary())
    updateTaskStatusView()
  }

  fun onDeleteTaskClicked() {
    showDeleteTaskConfirmationDialogLD.postValue(Unit)
  }

  fun onTaskDeletionConfirmed() {
    // New tasks have no id, so confirming a delete does nothing.
    val taskId = params.taskId ?: return
    editInteractor.deleteTask(taskId)
      .doOnSubscribe { monitor.trackTaskDeletePublishStart() }
      .doOnError {
        monitor.trackTaskDeletePublishFail(
          it,
          "Could not delete task - ${it.message}"
        )
      }
      .doOnComplete {
        monitor.trackTaskDeletePublishComplete()
        monitor.trackDeleteTaskCompleted(params.source)
      }
      .subscribeOn(Schedulers.io())
      .subscribeBy(
        onComplete = { navigateUpWithDeleteResultLD.postValue(Unit) },
        onError = { Logger.logException(it, From.SALES, "Could not delete task") }
      ).addTo(disposables)
  }

  fun onCloseEditorConfirmed() {
    navigateUpLD.postValue(Unit)
  }

  override fun onCleared() {
    // Disposes pending loads, saves and deletes so their callbacks no longer run.
    disposables.clear()
    with(monitor) {
      // All four abandon events are sent on every clear whatever flow was active; TasksMonitor
      // decides which of them count.
      trackTaskCreateScreenLoadAbandon()
      trackTaskEditPublishAbandon()
      trackTaskCreatePublishAbandon()
      trackTaskDeletePublishAbandon()
    }
    super.onCleared()
  }

  /**
   * Assisted injection takes the SavedStateHandle at creation time, while every other constructor
   * argument comes from the DI graph.
   */
  @AssistedFactory
  interface Factory : AssistedViewModelFactory<TaskEditorViewModel> {
    override fun create(savedState: SavedStateHandle): TaskEditorViewModel
  }
}
