/*
 * Runs the screen for creating or editing a sales task inside SimpleFragmentActivity. Once the
 * session has loaded, it gets the view model, wires every widget so that user input goes to the
 * view model, and then observes the view model's values to draw fields, open pickers and dialogs,
 * and close the activity. Picker screens return through onActivityResultOk, which sends each
 * result to the view model by request code. The Rx subscriptions live in one CompositeDisposable
 * and the CRM editor stays attached until onDestroyView, which releases both.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.observeDistinct
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted
import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.common.selection.integration.SelectionFeature
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.crm.core.OWNER_SELECTION_REQUEST_CODE
import com.hubspot.android.crm.core.PICKER_REQUEST_CODE
import com.hubspot.android.crm.core.picker.CrmObjectPickerResult
import com.hubspot.android.crm.editor.CRMEditor
import com.hubspot.android.crm.editor.view.AtMentionEditable
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.FragmentTaskEditorBinding
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedData
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.DueDateFragment
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.model.AssociationPickerConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.snackbar.TaskCreateSnackbarAction
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.DueDateViewData
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.QueueViewData
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.SavedSnackbarViewData
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.TaskEditorViewConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.viewdata.TaskEditorViewState
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.uicomponents.chip.ChipsView
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import com.hubspot.util.extensions.closeKeyboard
import com.hubspot.util.extensions.setGone
import com.hubspot.util.extensions.setVisible
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.getParams
import com.hubspot.util.string.ViewString
import com.hubspot.util.withParams
import com.jakewharton.rxbinding3.widget.textChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class TaskEditorFragment :
    HsFragmentAssisted<TaskEditorViewModel>(R.layout.fragment_task_editor),
    SimpleFragmentActivity.BackKeyListener {

    // region [Params]

    @Parcelize
    data class TaskEditorFragmentParams(
        val source: TasksFeature.TaskOverlaySource,
        val taskId: Long? = null,
        val data: PrePopulatedData? = null
    ) : FragmentParams

    // endregion

    // region [DI]
    @Inject lateinit var tasksNavigator: TasksNavigator
    /**
     * Used only in setupEditor, which builds one editor with at-mention support from it.
     */
    @Inject lateinit var crmEditorBuilder: CRMEditor.Companion.CRMEditorBuilder
    @Inject lateinit var selectionFeature: SelectionFeature
    @Inject lateinit var snackbarInteractor: ToastSnackbarInteractor

    // endregion

    // region [Local Resources]
    private val disposables = CompositeDisposable()
    /**
     * Seeded with an empty editable, so the first subscription in setupEditor gets a value
     * straight away and the view model's onNoteTextChanged runs once before any typing.
     */
    private val noteTextObserver: BehaviorProcessor<AtMentionEditable> = BehaviorProcessor.createDefault(AtMentionEditable(""))

    // endregion

    private val binding by autoCleared { FragmentTaskEditorBinding.bind(requireView()) }
    /**
     * Assigned in setupEditor. onDestroyView calls onViewDetached on it, so setupViews must have
     * run before the view is destroyed.
     */
    private lateinit var crmEditor: CRMEditor

    /**
     * The view model has to be assigned before setupViews and observeLiveData, because every
     * listener and observer registered there calls viewModel.
     */
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, assistedFactory).get(TaskEditorViewModel::class.java)
        setupViews()
        observeLiveData()
    }

    private fun setupViews() {
        setupClickListener()
        setupToolbar()
        setupTitle()
        setupEditor()
        setupPrioritySwitch()
        setupAssociations()
        setupErrorPanel()
        setupButtons()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        // This default title is only shown until handleViewConfig replaces it with the title from
        // the view config.
        toolbar.setTitle(R.string.sales_tasks_editor_newTask)
        toolbar.inflateMenu(R.menu.save_button_menu)
        toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        // Taps on save are throttled, so a quick double tap does not start two saves. Stream
        // errors are logged instead of crashing, and the subscription is cleared with the others
        // in onDestroyView.
        toolbar.menu.findItem(R.id.save)
            .throttleClicks()
            .subscribe(
                { viewModel.onSaveClicked() },
                { Logger.logException(it, From.SALES, "Create task save click error subscription") }
            ).addTo(disposables)
    }

    private fun setupTitle() {
        binding.title.textChangeEvents()
            .subscribe {
                // The flag is true when the edit added more characters than it replaced. For
                // example, typing one letter gives count 1 and before 0, so true; deleting one
                // letter gives count 0 and before 1, so false.
                viewModel.onTitleTextChanged(
                    it.text.toString(),
                    it.count > it.before
                )
            }
            .addTo(disposables)
    }

    private fun setupEditor() {
        crmEditor = crmEditorBuilder
            .addAtMentionSupport()
            .build()
        // The editor runs its coroutines through launchWhenCreated on the fragment's lifecycle
        // scope. The horizontal picker is handed over together with the note field.
        crmEditor.onViewAttached(binding.noteEditor, binding.horizontalPicker, CoroutineScopeWrapper(lifecycleScope::launchWhenCreated))
        // Each change to the note, mentions included, is pushed into noteTextObserver.
        binding.noteEditor.observeMentions(noteTextObserver)

        // Converting to HTML runs on the io scheduler. The result moves back to the main thread
        // before it reaches the view model.
        noteTextObserver
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.toHTML() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                viewModel::onNoteTextChanged,
                { Logger.logException(it, From.SALES, "Error getting note text in TaskEditorFragment") }
            ).addTo(disposables)

        // The hint about mentions shows only while the note has focus; otherwise the field shows
        // the plain add-notes hint.
        binding.noteEditor.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.noteEditor.setHint(R.string.sales_tasks_editor_tipMention)
            } else {
                binding.noteEditor.setHint(R.string.sales_tasks_editor_addNotes)
            }
        }
    }

    private fun setupPrioritySwitch() {
        // This listener also fires when the priority observer sets isChecked from code, so the
        // view model gets back the value it published. setupButtons filters such calls for the
        // status box with isPressed, but this switch does not.
        binding.prioritySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPrioritySwitchStatusChange(isChecked)
        }
    }

    private fun setupAssociations() {
        // With a minimum of zero chips and close enabled, the user can remove every association.
        binding.associationsChips.mode = ChipsView.Mode.CREATE
        binding.associationsChips.minChipNumber = 0
        binding.associationsChips.enableClose = true
        binding.associationsChips.title = getString(R.string.sales_tasks_editor_associateWith)
        binding.associationsChips.chipListener = object : ChipsView.ChipListener {
            override fun onAddButtonClicked() {
                viewModel.onAddAssociationsClicked()
            }

            override fun onChipRemoved(chipData: ChipData) {
                // Every chip must carry a CrmItemType in its data, or this cast throws a
                // ClassCastException.
                viewModel.onAssociatedRemoved(chipData.data as CrmItemType, chipData.id)
            }
        }
    }

    private fun setupErrorPanel() {
        // The panel stays hidden until handleViewState receives ERROR. Its retry button calls back
        // into the view model.
        binding.errorPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_error,
                ViewString.ResourceString(R.string.common_ui_statusPanel_generalError),
                ViewString.ResourceString(R.string.common_ui_noConnection_checkConnectionRetry),
                ViewString.ResourceString(R.string.common_ui_common_retry)
            )
        )
        binding.errorPanel.setButtonClickListener {
            viewModel.onErrorRetryClicked()
        }
    }

    private fun setupButtons() {
        // The isPressed check passes only real taps to the view model. updateStatus sets isChecked
        // from code, and without this check that would call onSwitchStatusClicked again.
        binding.statusCheckBox.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                viewModel.onSwitchStatusClicked()
            }
        }
        binding.deleteTask.setOnClickListener {
            viewModel.onDeleteTaskClicked()
        }
    }

    /**
     * Only the confirm button deletes the task. Cancel just dismisses the dialog and tells the
     * view model nothing.
     */
    private fun showDeleteTaskConfirmation() {
        AlertDialogBuilder.builder(requireContext()).apply {
            setMessage(R.string.sales_tasks_editor_deleteDialog_title)
            setNegativeButton(R.string.sales_tasks_editor_deleteDialog_cancel) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(R.string.sales_tasks_editor_deleteDialog_confirm) { _, _ -> viewModel.onTaskDeletionConfirmed() }
            show()
        }
    }

    private fun setupClickListener() {
        binding.taskPropertiesContainer.taskType.setOnClickListener { viewModel.onTaskTypeClicked() }
        binding.taskPropertiesContainer.taskQueue.setOnClickListener { viewModel.onTaskQueueClicked() }
        binding.taskPropertiesContainer.taskDueTime.setOnClickListener { viewModel.onTaskDueTimeClicked() }
        binding.assignToContainer.setOnClickListener { viewModel.onAssignToClicked() }
    }

    /**
     * Every binding uses viewLifecycleOwner, so the observers stop when the view is destroyed.
     * Field values use observeDistinct, while one-off actions such as opening pickers, dialogs and
     * navigation use plain observe.
     */
    private fun observeLiveData() {
        viewModel.viewStateLD.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewConfigLD.observe(viewLifecycleOwner, ::handleViewConfig)
        // setText fires the title's text watcher, so a title set from the view model also comes
        // back through onTitleTextChanged.
        viewModel.titleLD.observeDistinct(viewLifecycleOwner, binding.title::setText)
        // The portal id is passed along with the HTML so that the editor can render it.
        viewModel.noteLD.observeDistinct(viewLifecycleOwner) { binding.noteEditor.setHTML(it.note, it.portalId) }
        viewModel.priorityLD.observeDistinct(viewLifecycleOwner) { binding.prioritySwitch.isChecked = it }
        viewModel.typeLD.observeDistinct(viewLifecycleOwner) { binding.taskPropertiesContainer.taskType.text = it.toString(requireActivity()) }
        viewModel.dueTimeLD.observeDistinct(viewLifecycleOwner, ::updateDueTime)
        viewModel.queueLD.observeDistinct(viewLifecycleOwner) { updateQueueButton(it) }
        viewModel.associationsLD.observeDistinct(viewLifecycleOwner, binding.associationsChips::setChips)
        viewModel.assigneeLD.observeDistinct(viewLifecycleOwner) { binding.assignToName.text = it }
        viewModel.statusLD.observeDistinct(viewLifecycleOwner, ::updateStatus)
        viewModel.openTaskTypeSelectionLD.observe(viewLifecycleOwner, ::openTaskTypeSelection)
        viewModel.openTaskQueueSelectionLD.observe(viewLifecycleOwner, ::openTaskQueueSelection)
        viewModel.openAssociationPickerLD.observe(viewLifecycleOwner, ::openAssociationPicker)
        viewModel.openAssignToPickerLD.observe(viewLifecycleOwner) { openAssignToPicker() }
        viewModel.openDatePickerLD.observe(viewLifecycleOwner, ::openDatePicker)
        viewModel.showDialogLD.observe(viewLifecycleOwner, ::showErrorDialog)
        viewModel.showDeleteTaskConfirmationDialogLD.observe(viewLifecycleOwner) { showDeleteTaskConfirmation() }
        viewModel.showKeyboardLD.observe(viewLifecycleOwner) { showKeyboard() }
        viewModel.closeKeyboardLD.observe(viewLifecycleOwner) { closeKeyboard() }
        viewModel.navigateUpLD.observe(viewLifecycleOwner) { navigateUp() }
        viewModel.navigateUpWithResultLD.observe(viewLifecycleOwner, ::navigateUpWithResult)
        viewModel.navigateUpWithDeleteResultLD.observe(viewLifecycleOwner) { navigateUpWithDeletedResult() }
        viewModel.showSaveSuccessSnackbarLD.observe(viewLifecycleOwner, ::showSaveSuccessSnackbar)
        viewModel.showEditButtonsLD.observe(viewLifecycleOwner, ::showEditButtons)
        viewModel.showUnsavedChangedLD.observe(viewLifecycleOwner) { showUnsavedChangesDialog() }
        viewModel.flashTaskTypeLD.observe(viewLifecycleOwner) { flashTaskType() }
    }

    /**
     * INVISIBLE rather than GONE hides the priority switch and the note editor but keeps their
     * layout space.
     */
    private fun handleViewConfig(config: TaskEditorViewConfig) {
        binding.toolbar.title = config.toolbarTitle.toString(requireContext())
        binding.toolbar.menu.findItem(R.id.save).setVisible(config.saveButtonVisibility)
        binding.prioritySwitch.visibility = if (config.notePriorityVisibility) View.VISIBLE else View.INVISIBLE
        binding.noteEditor.visibility = if (config.notePriorityVisibility) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Alpha goes from 1.0 to 0.1 over 350 ms, and one REVERSE repeat goes back up to 1.0. The
     * flash lasts 700 ms and ends fully opaque.
     */
    private fun flashTaskType() {
        val flashAnimation = AlphaAnimation(1.0f, 0.1f)
        flashAnimation.repeatMode = Animation.REVERSE
        flashAnimation.duration = 350
        flashAnimation.repeatCount = 1
        binding.taskPropertiesContainer.taskType.startAnimation(flashAnimation)
    }

    /**
     * Both panels are hidden first and then at most one is shown. Any state other than LOADING or
     * ERROR leaves both hidden.
     */
    private fun handleViewState(viewState: TaskEditorViewState) {
        binding.run {
            loadingPanel.setGone()
            errorPanel.setGone()
            when (viewState) {
                TaskEditorViewState.LOADING -> loadingPanel.setVisible()
                TaskEditorViewState.ERROR -> errorPanel.setVisible()
                else -> Unit
            }
        }
    }

    /**
     * Only a newly created task gets a snackbar action with its id and source. Saving an edited
     * task changes nothing here.
     */
    private fun showSaveSuccessSnackbar(result: SavedSnackbarViewData) {
        if (result.isNewTask) {
            snackbarInteractor.setSnackbarAction(
                TaskCreateSnackbarAction(
                    requireContext(),
                    result.taskId,
                    result.source
                )
            )
        }
    }
    /**
     * The title is required and the message is optional. The OK button has no click handler of its
     * own.
     */
    private fun showErrorDialog(titleMsgPair: Pair<ViewString, ViewString?>) = AlertDialogBuilder.builder(requireContext()).apply {
        setTitle(titleMsgPair.first.toString(context))
        titleMsgPair.second?.let { setMessage(it.toString(context)) }
        setPositiveButton(R.string.common_ui_common_ok, null)
        show()
    }

    /**
     * The view model hears only about the confirm action, through onCloseEditorConfirmed. Any
     * other way of leaving the dialog does nothing here.
     */
    private fun showUnsavedChangesDialog() {
        AbandonDialogHelper.showAbandonDialog(requireContext()) {
            viewModel.onCloseEditorConfirmed()
        }
    }

    /**
     * The icon is drawn at the end of the text, and the zeros leave the start, top and bottom
     * without drawables.
     */
    private fun updateDueTime(taskDueDate: DueDateViewData) {
        binding.taskPropertiesContainer.taskDueTime.text = taskDueDate.value
        binding.taskPropertiesContainer.taskDueTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, taskDueDate.icon, 0)
    }

    /**
     * The picked date comes back through onActivityResultOk under TASK_DATE_PICKER_REQUEST_CODE.
     */
    private fun openDatePicker(config: DueDateConfig) =
        startActivityForResult(DueDateFragment.getIntent(requireActivity(), config = config), TASK_DATE_PICKER_REQUEST_CODE)

    /**
     * NoQueue shows an accent-coloured add prompt with a plus icon. Text shows the queue name with
     * no icon. Any other variant leaves the button unchanged.
     */
    private fun updateQueueButton(viewState: QueueViewData) {
        if (viewState is QueueViewData.NoQueue) {
            binding.taskPropertiesContainer.taskQueue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_small, 0, 0, 0)
            binding.taskPropertiesContainer.taskQueue.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
            binding.taskPropertiesContainer.taskQueue.setText(R.string.sales_tasks_editor_addToQueue)
        } else if (viewState is QueueViewData.Text) {
            binding.taskPropertiesContainer.taskQueue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.taskPropertiesContainer.taskQueue.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_primary))
            binding.taskPropertiesContainer.taskQueue.text = viewState.text.toString(requireActivity())
        }
    }

    /**
     * The result comes back under TASK_TYPE_SELECTION_REQUEST_CODE. Unlike the queue list, this
     * list has no search.
     */
    private fun openTaskTypeSelection(taskTypes: List<SelectableItem>) = selectionFeature.openSelectionScreen(
        this,
        TASK_TYPE_SELECTION_REQUEST_CODE,
        SelectionConfig(R.string.sales_tasks_type_title, taskTypes)
    )

    /**
     * The result comes back under TASK_QUEUE_SELECTION_REQUEST_CODE, and search is turned on for
     * the queue list.
     */
    private fun openTaskQueueSelection(queueList: List<SelectableItem>) = selectionFeature.openSelectionScreen(
        this,
        TASK_QUEUE_SELECTION_REQUEST_CODE,
        SelectionConfig(R.string.sales_tasks_queue_title, queueList, enableSearch = true)
    )

    /**
     * The picker result comes back under PICKER_REQUEST_CODE as a CrmObjectPickerResult.
     */
    private fun openAssociationPicker(viewData: AssociationPickerConfig) = tasksNavigator.navigateToMultiObjectPicker(
        this,
        viewData.associatedItems,
        viewData.types,
        viewData.isMultiSelect,
        viewData.hideAssociatedItems,
        viewData.allowUnselectAll,
        PICKER_REQUEST_CODE
    )

    /**
     * Only COMPLETED checks the box. Every other status shows the incomplete label and clears the
     * check.
     */
    private fun updateStatus(status: TaskStatus) = if (status == TaskStatus.COMPLETED) {
        binding.statusValue.setText(R.string.sales_tasks_editor_status_complete)
        binding.statusCheckBox.isChecked = true
    } else {
        binding.statusValue.setText(R.string.sales_tasks_editor_status_incomplete)
        binding.statusCheckBox.isChecked = false
    }

    private fun openAssignToPicker() = tasksNavigator.navigateToAssignToPicker(this, OWNER_SELECTION_REQUEST_CODE)

    /**
     * The work is posted to the title view, so focus and the soft keyboard are requested after the
     * current pass on the UI thread.
     */
    private fun showKeyboard() {
        binding
            .title
            .run {
                post {
                    requestFocus()
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }
    }

    /**
     * Each branch does nothing when the data is null or the parsed result is null, so a picker
     * that returns without data leaves the task unchanged.
     */
    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // association picker
            PICKER_REQUEST_CODE -> data?.getParams<CrmObjectPickerResult>()
                ?.associatedItems?.let { viewModel.onAssociationsSelected(it) }
            TASK_TYPE_SELECTION_REQUEST_CODE -> data?.let(selectionFeature::getSelectionResult)
                ?.let { viewModel.onTaskTypeSelected(it) }
            TASK_QUEUE_SELECTION_REQUEST_CODE -> data?.let(selectionFeature::getSelectionResult)
                ?.let { viewModel.onTaskQueueSelected(it) }
            TASK_DATE_PICKER_REQUEST_CODE -> DueDateFragment.getActivityResult(data)
                ?.let { viewModel.onDueDatePicked(it) }
            // assign-to picker
            OWNER_SELECTION_REQUEST_CODE -> data?.getParcelableExtra<Owner>("SelectedOwnerId")
                ?.let { viewModel.onAssignToSelected(it) }
        }
    }

    /**
     * The delete result sets only a result code and no intent data, so callers can tell it apart
     * from RESULT_OK.
     */
    private fun navigateUpWithDeletedResult() {
        activity?.setResult(TASK_DELETED_RESULT_CODE)
        navigateUp()
    }

    /**
     * The saved task id goes under TASK_RESULT_ID, which getResultFromIntent reads back.
     */
    private fun navigateUpWithResult(result: Long) {
        activity?.apply {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(TASK_RESULT_ID, result)
            )
        }
        navigateUp()
    }

    /**
     * When no activity is attached, this does nothing.
     */
    private fun navigateUp() = activity?.finish()

    /**
     * Returning true consumes the back key. The view model then decides what happens, the same way
     * as for the toolbar's back arrow.
     */
    override fun onBackKeyPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    /**
     * The status group and the delete button are shown or removed together.
     */
    private fun showEditButtons(visible: Boolean) {
        binding.changeStatusGroup.visibility = if (visible) View.VISIBLE else View.GONE
        binding.deleteTask.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * clear() rather than dispose() keeps the CompositeDisposable usable, so a new view of the
     * same fragment can add subscriptions again in setupViews.
     */
    override fun onDestroyView() {
        disposables.clear()
        crmEditor.onViewDetached()
        super.onDestroyView()
    }

    companion object {
        const val TASK_RESULT_ID = "task_result_id"
        /**
         * Returned as the activity result code when the task was deleted, in place of
         * Activity.RESULT_OK.
         */
        const val TASK_DELETED_RESULT_CODE = 4444
        /**
         * These three request codes must differ from each other and from the imported picker and
         * owner codes, or onActivityResultOk would send results to the wrong branch.
         */
        private const val TASK_DATE_PICKER_REQUEST_CODE = 1526
        private const val TASK_TYPE_SELECTION_REQUEST_CODE = 8712
        private const val TASK_QUEUE_SELECTION_REQUEST_CODE = 5236

        /**
         * The intent opens SimpleFragmentActivity with this fragment's class name in an extra. The
         * params carry a null taskId and the given pre-populated data.
         */
        fun getCreateIntent(context: Context, data: PrePopulatedData?, taskOverlaySource: TasksFeature.TaskOverlaySource) = Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra(
                "fragment_class_name_to_attach",
                TaskEditorFragment::class.java.name
            )
        }.withParams(TaskEditorFragmentParams(taskOverlaySource, null, data))

        /**
         * The params carry the task id and no pre-populated data.
         */
        fun getEditIntent(context: Context, taskId: Long, taskOverlaySource: TasksFeature.TaskOverlaySource) = Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra(
                "fragment_class_name_to_attach",
                TaskEditorFragment::class.java.name
            )
        }.withParams(TaskEditorFragmentParams(taskOverlaySource, taskId))

        /**
         * A missing extra gives the default -1, which becomes null. For example, a stored id of 57
         * returns 57, while a null intent or a stored id of -1 returns null.
         */
        fun getResultFromIntent(intent: Intent?) = intent?.getLongExtra(TASK_RESULT_ID, -1)
            .takeIf { it != -1L }
    }
}
