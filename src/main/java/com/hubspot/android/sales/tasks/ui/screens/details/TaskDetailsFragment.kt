/*
 * Shows one sales task inside a full-screen bottom sheet, with every change driven by LiveData
 * events from TaskDetailsViewModel. onSessionLoaded builds the view model, subscribes to its
 * events, wires the completion checkbox and registers a receiver for next-task ids. The view model
 * then sends task data, errors, loading state, or commands for navigation, calls, email and the
 * follow-up card; the fragment turns each into view updates or TasksNavigator calls. setVisibility
 * switches between the loading panel, the task views and the status panel. User input and the
 * results of the edit screen and the call permission request are passed back to the view model.
 */
package com.hubspot.android.sales.tasks.ui.screens.details

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.FragmentTaskDetailsBinding
import com.hubspot.android.sales.tasks.domain.model.FollowUpAction
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.usecase.SalesNavigatorActionUseCase
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.tasks.ui.model.TaskDateStyleUiModel
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel
import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerBottomSheetFragment
import com.hubspot.android.sales.tasks.ui.screens.details.model.TaskDetailsTrackingData
import com.hubspot.android.sales.tasks.ui.screens.details.viewdata.TaskViewErrorViewData
import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorFragment
import com.hubspot.android.sales.tasks.ui.screens.followup.card.TaskFollowUpFragment
import com.hubspot.android.sales.tasks.util.broadcast.NextTaskBroadcastManager
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorSnackbarUtilView
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorType
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.uicomponents.chip.ChipsView
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.formatHtml
import com.hubspot.util.extensions.getBackgroundTintFromStyle
import com.hubspot.util.extensions.setBackgroundTint
import com.hubspot.util.string.ViewString
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Also handles the parent sheet's header buttons and the phone-number picker, so sheet button taps
 * and picked numbers reach the view model through the overrides near the end of the class.
 */
class TaskDetailsFragment :
    HsFragmentAssisted<TaskDetailsViewModel>(R.layout.fragment_task_details),
    FullscreenSnapBottomSheetDialogFragment.FullScreenBottomSheetHeaderAction,
    OptionListBottomSheetDialogFragmentListener {

    @Inject
    lateinit var tasksNavigator: TasksNavigator

    @Inject
    lateinit var taskErrorSnackbar: TaskStatusChangeErrorSnackbarUtilView

    @Inject
    lateinit var salesNavigatorActionUseCase: SalesNavigatorActionUseCase

    @Inject
    lateinit var broadcastManager: NextTaskBroadcastManager

    /**
     * Kept so onDestroy can unregister it. It stays null until setupNextTaskBroadcastReceiver
     * runs.
     */
    private var broadcast: BroadcastReceiver? = null

    /**
     * Built lazily from the root view on first access. requireView throws if this runs while the
     * fragment has no view.
     */
    private val binding by autoCleared {
        FragmentTaskDetailsBinding.bind(requireView())
    }

    /**
     * The order matters: viewModel must be assigned before the observers and the broadcast
     * callback use it.
     */
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The provider is scoped to this fragment, so a recreated view gets the same view model
        // instance back.
        viewModel = ViewModelProvider(this, assistedFactory)[TaskDetailsViewModel::class.java]
        setupViewModel()
        setupViews()
        setupNextTaskBroadcastReceiver()
    }

    /**
     * All observers use viewLifecycleOwner, so they stop once the view is destroyed and are added
     * again with a new view.
     */
    private fun setupViewModel() {
        viewModel.navigateToTicket.observe(viewLifecycleOwner) { ticketId ->
            tasksNavigator.navigateToTicket(this, ticketId)
        }
        viewModel.navigateToContact.observe(viewLifecycleOwner) { contactId ->
            tasksNavigator.navigateToContact(this, contactId)
        }
        viewModel.navigateToCompany.observe(viewLifecycleOwner) { companyId ->
            tasksNavigator.navigateToCompany(this, companyId)
        }
        viewModel.navigateToDeal.observe(viewLifecycleOwner) { dealId ->
            tasksNavigator.navigateToDeal(this, dealId)
        }
        // A single number goes through the permission check first, while performCall below dials
        // at once.
        viewModel.checkCallPermissions.observe(viewLifecycleOwner) {
            checkCallPermissions(it)
        }
        viewModel.performCall.observe(viewLifecycleOwner) {
            performCall(it)
        }
        // If the fragment is not attached to an activity, the event is dropped.
        viewModel.openLinkedin.observe(viewLifecycleOwner) {
            activity?.let { activity -> salesNavigatorActionUseCase.openSalesNavigator(activity, it) }
        }
        viewModel.sendEmail.observe(viewLifecycleOwner) { model ->
            tasksNavigator.navigateToEmail(this, model.emailData, model.manualEmailInfo)
        }
        viewModel.navigateToEdit.observe(viewLifecycleOwner) { model ->
            tasksNavigator.navigateToEditTask(this, model.taskId, TASK_EDIT_RC, model.source)
        }
        // A fresh task always clears any follow-up card. The sheet's action button is enabled only
        // for editable tasks.
        viewModel.taskEvent.observe(viewLifecycleOwner) { model ->
            setVisibility(taskVisible = true)
            removeFollowUpCard()
            displayTask(model)
            setActionButtonVisibility(enable = model.canEdit)
        }
        // The panel is chosen by error type.
        viewModel.taskError.observe(viewLifecycleOwner) { error ->
            when (error) {
                is TaskViewErrorViewData.ConnectionError -> showErrorPanel()
                is TaskViewErrorViewData.TaskNotFound -> showNotFoundPanel()
                is TaskViewErrorViewData.NoReadPermission -> showNoReadPermissionPanel()
            }
            // For every error the sheet's action button is relabelled so that it closes the sheet.
            setErrorActionButton()
        }
        // A false value leaves the current views as they are. In both cases the action button is
        // disabled until a taskEvent enables it again.
        viewModel.loadingPanelVisibility.observe(viewLifecycleOwner) { visible ->
            if (visible) setVisibility(loadingVisible = true)
            setActionButtonVisibility(enable = false)
        }
        // Other screens are told about the change; completed is true only for
        // TaskStatus.COMPLETED.
        viewModel.taskStatusChangeSuccess.observe(viewLifecycleOwner) { data ->
            sendStatusChangedLocalBroadcast(data.taskId, data.status == TaskStatus.COMPLETED)
        }
        viewModel.taskCallMultiple.observe(viewLifecycleOwner) {
            onCallMultipleClicked(it)
        }
        viewModel.taskStatusChangeError.observe(viewLifecycleOwner) {
            showStatusChangeErrorSnackbar(it)
        }
        viewModel.showUnsupportedEditing.observe(viewLifecycleOwner) {
            showTimelessTaskDialog()
        }
        viewModel.followUpSnackbar.observe(viewLifecycleOwner) {
            showFollowUpCreatedSnackbar(it)
        }
        viewModel.openTaskFollowUp.observe(viewLifecycleOwner) { data ->
            showFollowUpCard(data.task, data.source)
        }
        viewModel.nextTaskVisible.observe(viewLifecycleOwner) {
            binding.nextTaskView.isVisible = it
        }
        viewModel.requestNextTask.observe(viewLifecycleOwner) {
            requestNextTask(it)
        }
    }

    /**
     * Each id received by the receiver is forwarded to the view model. The returned receiver is
     * stored for unregistering.
     */
    private fun setupNextTaskBroadcastReceiver() {
        broadcast = broadcastManager.observeNextTask(context) { nextTaskId: Long ->
            viewModel.onNextTaskIdReceived(nextTaskId)
        }
    }

    /**
     * Does nothing while the fragment is detached, because there is no context.
     */
    private fun requestNextTask(currentTaskId: Long) {
        context?.let {
            broadcastManager.requestNextTaskId(it, currentTaskId)
        }
    }

    /**
     * Shown only while the view and its snackbarContainer exist.
     */
    private fun showStatusChangeErrorSnackbar(data: TaskStatusChangeErrorType) {
        getSnackbarContainer()?.let {
            taskErrorSnackbar.showTaskStatusChangeError(requireContext(), it, data)
        }
    }

    /**
     * The task is drawn first and then trimmed, so the follow-up card sits below the task header.
     */
    private fun showFollowUpCard(taskUiModel: TaskUiModel, source: TasksFeature.TaskOverlaySource) {
        changeViewsToFollowUpState(taskUiModel)
        showFollowUpFragment(taskUiModel, source)
    }

    /**
     * Must run after displayTask, which would otherwise make the body, action and association list
     * visible again.
     */
    private fun changeViewsToFollowUpState(task: TaskUiModel) {
        displayTask(task)
        binding.taskBody.isGone = true
        binding.associationAction.isGone = true
        binding.associationList.isGone = true
    }

    private fun showFollowUpFragment(taskUiModel: TaskUiModel, source: TasksFeature.TaskOverlaySource) {
        val fragmentTag = TaskFollowUpFragment::class.java.name
        // Prevents stacking a second card when the event fires again or a card was restored.
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {

            val followUpCard = TaskFollowUpFragment.newInstance(
                TaskFollowUpFragment.TaskFollowUpFragmentParams(
                    objectId = taskUiModel.id,
                    followUpAction = FollowUpAction.TASK_COMPLETED,
                    associations = taskUiModel.associations,
                    source = source,
                )
            )

            // commitNow makes the card findable by tag right away for the callback wiring below.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, followUpCard, fragmentTag)
                .commitNow()

        }

        (childFragmentManager.findFragmentByTag(fragmentTag) as? TaskFollowUpFragment)?.apply {
            // The callbacks are set on every call, including on a card that was found rather than
            // created, because plain fields are not restored with a recreated fragment.
            onFollowUpCreated = { this@TaskDetailsFragment.viewModel.onFollowUpCreated(it) }
            onDismissClicked = { this@TaskDetailsFragment.viewModel.onFollowUpDismissed() }
        }
    }

    private fun removeFollowUpCard() {
        // Uses an asynchronous commit, unlike the commitNow used when adding the card.
        childFragmentManager.findFragmentByTag(TaskFollowUpFragment::class.java.name)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun showFollowUpCreatedSnackbar(viewTaskId: Long) {
        getSnackbarContainer()?.let {
            // The action button switches the screen to the newly created task by changing the id
            // and then reloading.
            ToastSnackBar.make(
                parent = it,
                config = ToastSnackBar.ToastSnackBarConfig.SuccessToast(
                    title = getString(R.string.sales_tasks_followUp_successSnackbar),
                    actionButton = getString(R.string.sales_tasks_index_status_view),
                    duration = -1,
                ),
                onActionClicked = {
                    viewModel.updateTaskId(viewTaskId)
                    viewModel.loadTask()
                }
            ).show()
        }
    }

    /**
     * Does nothing when detached. Receivers registered with LocalBroadcastManager for this action
     * get the id and the completed flag.
     */
    private fun sendStatusChangedLocalBroadcast(taskId: Long, isCompleted: Boolean) {
        context?.let {
            val broadcastManager = LocalBroadcastManager.getInstance(it)
            val intent = Intent("TASK_STATUS_CHANGED_ACTION")
            intent.putExtra("taskId", taskId)
            intent.putExtra("completed", isCompleted)
            broadcastManager.sendBroadcast(intent)
        }
    }

    private fun showTimelessTaskDialog() {
        // Offers only a cancel button; tapping it records the tracking event and then dismisses
        // the dialog.
        AlertDialogBuilder.builder(requireContext())
            .setMessage(R.string.sales_tasks_detail_editingUnsupportedTaskTypeAlert_message)
            .setNegativeButton(
                R.string.sales_tasks_detail_editingUnsupportedTaskTypeAlert_cancel
            ) { dialogInterface, _ ->
                viewModel.trackUnsupportedEditAction(true)
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Does nothing unless the parent is a FullscreenSnapBottomSheetDialogFragment.
     */
    private fun setActionButtonVisibility(enable: Boolean) {
        (parentFragment as? FullscreenSnapBottomSheetDialogFragment)?.apply {
            if (enable) {
                enableActionButton()
            } else {
                disableActionButton()
            }
        }
    }

    private fun setErrorActionButton() {
        (parentFragment as? FullscreenSnapBottomSheetDialogFragment)?.apply {
            // Replaces the header action, normally edit, with a button that dismisses the sheet.
            updateActionButton(getString(R.string.sales_tasks_detail_actionButton)) {
                dismiss()
            }
        }
    }

    /**
     * Fills every task view from the model and rebinds the click listeners each time it runs. It
     * is used for both the normal view and the follow-up state.
     */
    private fun displayTask(task: TaskUiModel) {
        binding.apply {
            taskTitle.text = task.title

            // The text is set even when the body is hidden.
            taskBody.isGone = task.body.isBlank()
            taskBody.text = task.body.formatHtml()

            taskDueDate.apply {
                text = task.fullDate
                // Checks the text just assigned, so an empty fullDate hides the label.
                isGone = text.isBlank()
                // NORMAL uses the plain date tint; any other date style gets the overdue tint.
                val newStyle =
                    if (task.dateStyle == TaskDateStyleUiModel.NORMAL)
                        context.getBackgroundTintFromStyle(R.style.Label_Date)
                    else
                        context.getBackgroundTintFromStyle(R.style.Label_DateOverdue)
                setBackgroundTint(newStyle)
            }

            // Setting this programmatically fires the listener from setupViews, which ignores it
            // because the view is not pressed.
            checkBox.isChecked = task.status == TaskStatus.COMPLETED
            checkBox.isEnabled = task.canEdit
            taskType.text = getString(task.type.typeName)
            taskList.apply {
                text = task.taskList
                // taskList may be null; null and blank both hide the label.
                isVisible = !task.taskList.isNullOrBlank()
            }

            highPriorityIndicator.isVisible = task.priority == TaskPriority.HIGH

            recurringIndicator.isVisible = task.isRecurring

            associationList.isVisible = task.associations.isNotEmpty()
            associationList.enableClose = false
            // A chip shakes when tapped if its id equals the view model's record id; for example,
            // with record id 42, only the chip with id 42 shakes.
            associationList.setChips(
                task.associations.map { associationUiModel ->
                    ChipData(
                        id = associationUiModel.id,
                        text = associationUiModel.name,
                        data = associationUiModel.associationType,
                        iconResource = associationUiModel.icon,
                        shakeOnClick = associationUiModel.id == viewModel.getRecordId()
                    )
                }
            )
            // The listener is replaced on each display, so chip taps always reach the current view
            // model.
            associationList.chipListener = object : ChipsView.ChipListener {
                override fun onChipClicked(chipData: ChipData) {
                    viewModel.onChipClicked(chipData)
                }
            }

            binding.nextTaskView.setOnNextClickListener { viewModel.onNextTaskClicked() }

            associationAction.apply {
                val action = task.action
                // A task without an action hides the action row entirely.
                if (action == null) {
                    isGone = true
                } else {
                    isVisible = true
                    setContent(action.actionType, action.name)
                    setOnActionClickListener { viewModel.onActionClicked(action) }
                }
            }
        }
    }

    /**
     * first is the task id and second the candidate numbers. The listener is set after show, and
     * picks come back through onActionButtonClicked.
     */
    private fun onCallMultipleClicked(taskIdPhoneNumbers: Pair<Long, List<String>>) {
        val button = PhoneNumberPickerBottomSheetFragment.newInstance(
            taskIdPhoneNumbers.first,
            taskIdPhoneNumbers.second,
        )
        button.show(childFragmentManager, "OptionListBottomSheetDialogFragment")
        button.setListener(this)
    }

    /**
     * Dials at once if CALL_PHONE is already granted; otherwise the permission is requested and
     * the result handled in onRequestPermissionsResult.
     */
    private fun checkCallPermissions(phoneNumber: String) {
        if (hasCallPermission()) {
            performCall(phoneNumber)
        } else {
            requireCallPermission()
        }
    }

    /**
     * The connection error panel offers retry, which reloads the task.
     */
    private fun showErrorPanel() {
        binding.statusPanel.apply {
            setup(config = ErrorStatusPanelConfig)
            setButtonClickListener { viewModel.loadTask() }
            // Qualified so the fragment's setVisibility is called, not the status panel view's own
            // setVisibility.
            this@TaskDetailsFragment.setVisibility(statusPanelVisible = true)
        }
    }

    private fun showNoReadPermissionPanel() {
        showPanel(
            R.drawable.illustration_keys,
            R.string.common_ui_statusPanel_noViewPermissionTitle,
            R.string.common_ui_statusPanel_noPermissionBody
        )
    }

    private fun showNotFoundPanel() {
        showPanel(
            R.drawable.illustration_no_result,
            R.string.sales_tasks_detail_notFound_title,
            R.string.sales_tasks_detail_notFound_body
        )
    }

    /**
     * body and button are optional. The default no-op listener replaces any listener set earlier,
     * such as the retry from showErrorPanel.
     */
    private fun showPanel(
        iconResource: Int,
        title: Int,
        body: Int? = null,
        button: Int? = null,
        buttonClickListener: () -> Unit = {}
    ) {
        binding.statusPanel.apply {
            setup(
                config = StatusPanelView.StatusPanelConfig(
                    iconResourceId = iconResource,
                    title = ViewString.ResourceString(title),
                    body = body?.let { ViewString.ResourceString(it) },
                    button = button?.let { ViewString.ResourceString(it) },
                )
            )
        }
        binding.statusPanel.apply {
            buttonClickListener.let { listener -> setButtonClickListener(listener) }
        }
        setVisibility(statusPanelVisible = true)
    }

    private fun setupViews() {
        binding.apply {
            // Only user taps change the status, not programmatic updates from displayTask
            checkBox.setOnCheckedChangeListener { view, isChecked ->
                if (view.isPressed) {
                    // The checked state the user produced decides the new status.
                    val newStatus =
                        if (isChecked) TaskStatus.COMPLETED else TaskStatus.NOT_COMPLETED
                    viewModel.updateTaskStatus(newStatus)
                }
            }
        }
    }

    /**
     * Checks only CALL_PHONE, the permission that ACTION_CALL needs.
     */
    private fun hasCallPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * ACTION_CALL dials directly without showing the dialer. Uri.fromParts builds the tel URI from
     * the raw number.
     */
    private fun performCall(number: String) {
        val callIntent =
            Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null))
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(callIntent)
    }

    private fun requireCallPermission() {
        // The result returns to onRequestPermissionsResult under CALL_PHONE_REQUEST_CODE.
        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), CALL_PHONE_REQUEST_CODE)
    }

    /**
     * Every flag defaults to false, so naming one hides the others; for example,
     * setVisibility(taskVisible = true) hides both loadingPanel and statusPanel.
     */
    private fun setVisibility(
        loadingVisible: Boolean = false,
        taskVisible: Boolean = false,
        statusPanelVisible: Boolean = false,
    ) {
        binding.apply {
            loadingPanel.isVisible = loadingVisible

            // recurringIndicator and nextTaskView are not in this list, so they keep their own
            // visibility.
            listOf(
                taskDueDate,
                taskType,
                taskBody,
                taskTitle,
                checkBox,
                associationAction,
                associationList,
                highPriorityIndicator,
                taskList
            ).forEach { view ->
                view.isVisible = taskVisible
            }

            statusPanel.isVisible = statusPanelVisible
        }
    }

    /**
     * Null when the view is gone; snackbar helpers then show nothing.
     */
    private fun getSnackbarContainer(): ViewGroup? = view?.findViewById<FrameLayout>(R.id.snackbarContainer)

    /**
     * The sheet's header action button opens editing through the view model.
     */
    override fun onActionButtonClicked() {
        viewModel.onEditClicked()
    }

    override fun attemptCloseFullScreen() {
        (parentFragment as? TaskDetailsBottomSheet)?.dismissAllowingStateLoss()
    }

    override fun onDismissed() {
        viewModel.onDismissed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only results from the edit screen are handled: RESULT_OK reloads the task, and any
            // other code besides the deleted one is ignored.
            TASK_EDIT_RC -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.loadTask()
                // The edit screen asks for the details sheet to be closed
                TaskEditorFragment.TASK_DELETED_RESULT_CODE -> attemptCloseFullScreen()
                else -> Unit
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            CALL_PHONE_REQUEST_CODE -> {
                // firstOrNull treats an empty result array, as from an interrupted request, as not
                // granted.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    viewModel.onCallPermissionGranted()
                }
            }
        }
    }

    override fun onActionButtonClicked(item: OptionListBottomSheetItem, forwardType: Int) {
        // Items without a subtitle are ignored, since the subtitle carries the number. The choice
        // is recorded before the permission check so it is known if a request follows.
        item.subtitle?.let {
            viewModel.onNumberSelected(it)
            checkCallPermissions(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy, not onDestroyView, matching the registration done once per
        // session load.
        broadcastManager.safeUnregister(context, broadcast)
    }

    /**
     * Arguments for the fragment, stored by createInstance through putParams.
     */
    @Parcelize
    data class TaskDetailsFragmentParams(
        val source: TasksFeature.TaskOverlaySource,
        val taskId: Long,
        val recordId: Long?,
        val isEditable: Boolean,
        val trackingData: TaskDetailsTrackingData?
    ) : FragmentParams

    companion object {
        fun createInstance(params: TaskDetailsFragmentParams): TaskDetailsFragment {
            return TaskDetailsFragment().putParams(params)
        }

        /**
         * Request codes that tell the permission and edit results apart in the callbacks above.
         */
        private const val CALL_PHONE_REQUEST_CODE = 10
        private const val TASK_EDIT_RC = 110
    }
}
