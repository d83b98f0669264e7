/*
 * Lets the user record the outcome of a finished call: pick an outcome and a call type, write a
 * note with at-mentions, optionally schedule a follow-up task, then save or skip. onSessionLoaded
 * creates the view model and the editor, wires each control to a view model call, then observes
 * the view model's LiveData to update the screen. Note text flows from the editor into a
 * BehaviorProcessor and on to the view model through an Rx subscription. Saving disables the save
 * controls until a failure turns them back on. A successful save registers a snackbar action and
 * finishes the host activity.
 */
package com.hubspot.android.crm.calloutcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.calloutcome.databinding.FragmentCallOutcomeBinding
import com.hubspot.android.crm.core.ACTIVITY_TYPE_REQUEST_CODE
import com.hubspot.android.crm.core.engagements.ActivityTypeResultBundle
import com.hubspot.android.crm.editor.CRMEditor
import com.hubspot.android.crm.editor.CRMEditor.Companion.CRMEditorBuilder
import com.hubspot.android.crm.editor.CRMEditor.CrmEditorListener
import com.hubspot.android.crm.editor.view.AtMentionEditable
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.dialog.DateTimePicker
import com.hubspot.util.FragmentParams
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.getParams

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * Also acts as the CRM editor's listener; setupAddNote passes this instance to
 * crmEditor.onViewAttached.
 */
class CallOutcomeFragment : HsFragment<CallOutcomeViewModel>(R.layout.fragment_call_outcome),
    CrmEditorListener {

    @Inject
    lateinit var crmEditorBuilder: CRMEditorBuilder

    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var monitor: CallOutcomeMonitor

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Assigned only in createEditor, so createEditor must run before setupAddNote, which uses it.
     */
    private lateinit var crmEditor: CRMEditor;
    /**
     * Read lazily from the fragment params on first use, which here happens only when the
     * post-save snackbar intent is built.
     */
    private val crmObjectId: Long by lazy { getParams<CallOutcomeParams>().crmObjectId }
    private val crmObjectTypeId by lazy { getParams<CallOutcomeParams>().crmObjectTypeId }
    /**
     * Bound through requireView, so it is usable only while the fragment has a view.
     */
    private val binding by autoCleared { FragmentCallOutcomeBinding.bind(requireView()) }
    /**
     * Cleared in onDestroyView. clear rather than dispose keeps the container usable, so a
     * recreated view can add its subscription again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts with an empty editable, so the subscription in setupAddNote hands an empty note to
     * the view model as soon as it subscribes.
     */
    private val noteText = BehaviorProcessor.createDefault(AtMentionEditable(""))

    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        // 874 is the request code of the activity type picker
        if (requestCode == ACTIVITY_TYPE_REQUEST_CODE) {
            // A null intent, or one without the result bundle, leaves the call type unchanged.
            data?.getParams<ActivityTypeResultBundle>()?.let {
                viewModel.setCallType(it.activityType)
            }
        } else {
            // Results for any other request code are left to the base fragment.
            super.onActivityResultOk(requestCode, data)
        }
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // The view model must be assigned before the setup calls, because setupAddNote and
        // setupOutcome bind references to its methods.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CallOutcomeViewModel::class.java)

        // createEditor comes first because setupAddNote attaches the editor it builds.
        createEditor()
        setupToolbar()
        setupAddNote()
        setupFollowUp()
        setupOutcome()
        setupCallType()

        // Observe ViewModel changes
        viewModel.saveEnabled.observe(viewLifecycleOwner, ::handleSaveEnabled)
        // Every observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed
        // and no handler touches a cleared binding.
        viewModel.callType.observe(viewLifecycleOwner, ::handleCallType)
        viewModel.taskTime.observe(viewLifecycleOwner, ::handleTaskTime)
        viewModel.dispositionItems.observe(viewLifecycleOwner, ::handleDispositions)
        viewModel.saveEngagementSuccess.observe(viewLifecycleOwner, ::handleSaveEngagementSuccess)
        // The failure payload is ignored; only the event matters.
        viewModel.saveEngagementFailure.observe(viewLifecycleOwner) { handleSaveEngagementFailure() }
        viewModel.canAddCallTypeType.observe(viewLifecycleOwner, ::handleCanAddCallType)
    }

    private fun createEditor() {
        // At-mention support is added to the builder before build so the built editor includes it.
        crmEditorBuilder.addAtMentionSupport()
        crmEditor = crmEditorBuilder.build()
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            inflateMenu(R.menu.save_skip_menu)
            // The navigation icon behaves like the skip item.
            setNavigationOnClickListener { skipEngagement() }

            menu.findItem(R.id.skipButton).run {
                title = getString(R.string.common_ui_common_skip)
                setOnMenuItemClickListener {
                    skipEngagement()
                    true
                }
            }

            menu.findItem(R.id.saveButton).run {
                title = getString(R.string.common_ui_common_save)
                setOnMenuItemClickListener {
                    saveEngagement()
                    true
                }
            }
        }

        // These buttons mirror the toolbar items; handleSaveEnabled shows one pair or the other.
        binding.mainSkipButton.setOnClickListener { skipEngagement() }
        binding.mainSaveButton.setOnClickListener { saveEngagement() }
    }

    private fun setupAddNote() {
        binding.addNoteButton.setOnClickListener {
            TransitionManager.beginDelayedTransition(
                binding.addNoteContainer,
                AutoTransition().setDuration(90)
            )

            // Switches from "+ Add Note" to the edit text container
            if (binding.noteEditorContainer.visibility != View.VISIBLE) {
                // Calling showNext only while the editor is hidden keeps repeated taps from moving
                // the switcher away from the editor.
                binding.outcomeNoteSwitcher.showNext()
            }

            binding.noteEditor.requestFocus()
            // Focus is requested first so the keyboard opens for the note editor.
            showKeyboard()
        }

        // Mentions typed in the editor are pushed into noteText, which feeds the subscription
        // below.
        binding.noteEditor.observeMentions(noteText)

        // Setup CRM Editor
        crmEditor.run {
            // The editor's coroutine work is launched through lifecycleScope with
            // launchWhenCreated, so it only runs while the fragment is at least created.
            onViewAttached(
                binding.noteEditor,
                binding.horizontalPicker,
                CoroutineScopeWrapper(lifecycleScope::launchWhenCreated),
                this@CallOutcomeFragment,
            )
        }

        // Each note change reaches viewModel.setNoteText on the main thread. An error is logged
        // through the monitor and ends the stream, so later edits no longer reach the view model.
        disposables += noteText
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                viewModel::setNoteText,
                {
                    monitor.logException(
                        it,
                        From.CRM,
                        "Error getting note text in ${CallOutcomeFragment::class.java.simpleName}"
                    )
                }
            )
    }

    private fun setupFollowUp() {
        // The label starts at three days until handleTaskTime replaces it with the view model's
        // value.
        binding.followUpTime.text = LocalizedStrings.Crm.Outcome.Task.days(3.toString())

        binding.followUpSwitch.setOnCheckedChangeListener { _, isChecked ->
            TransitionManager.beginDelayedTransition(
                binding.followUpContainer,
                AutoTransition().setDuration(150)
            )
            // The task settings are shown only while the switch is on, and the view model is told
            // the same state.
            binding.followUpContainer.isVisible = isChecked
            viewModel.setTaskEnabled(isChecked)
        }

        // The dialog lists one to five days, then a custom date. Indexes 0..4 map to
        // Predefined(index + 1); for example, index 2, the "3 days" row, gives Predefined(3).
        // Index 5 opens a date-time picker. The throwing branch cannot be reached from this
        // six-item list.
        binding.followUpContainer.setOnClickListener {
            AlertDialogBuilder
                .builder(requireContext())
                .setTitle(getString(R.string.crm_outcome_task_followIn))
                .setItems(
                    arrayOf(
                        getString(R.string.crm_outcome_task_day),
                        LocalizedStrings.Crm.Outcome.Task.days(2.toString()),
                        LocalizedStrings.Crm.Outcome.Task.days(3.toString()),
                        LocalizedStrings.Crm.Outcome.Task.days(4.toString()),
                        LocalizedStrings.Crm.Outcome.Task.days(5.toString()),
                        getString(R.string.crm_outcome_task_customDate)
                    )
                ) { _, index ->
                    when (index) {
                        in 0..4 ->
                            viewModel.setTaskTime(
                                CallOutcomeViewModel.TaskTimeResult.Predefined(
                                    index + 1
                                )
                            )
                        // The picked time is passed to the view model as a Custom task time.
                        5 -> DateTimePicker(
                            requireContext(),
                            { viewModel.setTaskTime(CallOutcomeViewModel.TaskTimeResult.Custom(it)) }
                        ).show()
                        else -> throw Exception("Index is out of bounds")
                    }
                }
                .create()
                .show()
        }
    }

    private fun setupOutcome() {
        // Taps on an outcome row go straight to the view model.
        binding.callOutcomeList.itemClickListener = viewModel::callOutcomeClicked
    }

    private fun setupCallType() {
        binding.callTypeContainer.setOnClickListener {
            // The current call type is sent with the intent; the result comes back through
            // onActivityResultOk.
            startActivityForResult(
                crmNavigator.getActivityTypePickerIntent(
                    EngagementType.CALL,
                    viewModel.callType.value
                ),
                ACTIVITY_TYPE_REQUEST_CODE
            )
        }
    }

    /**
     * Exactly one of save and skip is visible, both in the main buttons and in the toolbar menu.
     */
    private fun handleSaveEnabled(isSaveEnabled: Boolean) {
        binding.run {
            mainSaveButton.isVisible = isSaveEnabled
            mainSkipButton.isVisible = !isSaveEnabled
        }

        binding.toolbar.menu.run {
            findItem(R.id.saveButton).isVisible = isSaveEnabled
            findItem(R.id.skipButton).isVisible = !isSaveEnabled
        }
    }

    private fun handleCallType(callType: String?) {
        // A null call type clears the label.
        binding.callTypeValue.text = callType
    }

    private fun handleTaskTime(task: CallOutcomeViewModel.TaskTimeResult) {
        when (task) {
            // Predefined(1) is compared with equals before the general type check so one day gets
            // the singular string; moved below it, the type check would catch it first.
            CallOutcomeViewModel.TaskTimeResult.Predefined(1) -> {
                binding.followUpText.text = getString(R.string.crm_outcome_task_followIn)
                binding.followUpTime.text = getString(R.string.crm_outcome_task_day)
            }
            is CallOutcomeViewModel.TaskTimeResult.Predefined -> {
                binding.followUpText.text = getString(R.string.crm_outcome_task_followIn)
                // For example Predefined(4) shows the days string built from "4".
                binding.followUpTime.text = LocalizedStrings.Crm.Outcome.Task.days(task.value.toString())
            }
            is CallOutcomeViewModel.TaskTimeResult.Custom -> {
                binding.followUpText.text = getString(R.string.crm_outcome_task_followOn)
                // A custom time switches the wording to "follow on" and shows the localized date
                // and time.
                binding.followUpTime.text = task.time.toLocalizedDateTime()
            }
            else -> Unit
        }
    }

    private fun handleDispositions(dispositions: List<SelectionItem>) {
        // The spinner is hidden once a list arrives, even an empty one.
        binding.outcomeProgressBar.isVisible = false
        binding.callOutcomeList.submitList(dispositions)
    }

    private fun handleSaveEngagementSuccess(engagement: Engagement) {
        createCallLoggedSnackbar(engagement)
        // The snackbar action is registered before the activity finishes.
        requireActivity().finish()
    }

    private fun handleSaveEngagementFailure() {
        Toast.makeText(requireContext(), R.string.crm_outcome_errorLoading, Toast.LENGTH_SHORT).show()
        // Save is turned back on so the user can retry after saveEngagement disabled it.
        setSaveEnabled(true)
    }

    private fun handleCanAddCallType(canAddCallType: Boolean) {
        binding.callTypeContainer.isVisible = canAddCallType
    }

    private fun skipEngagement() {
        // Disabling skip blocks a second tap while the activity is finishing.
        setSkipEnabled(false)
        Logger.report("MobilePostCallOutcomeUserCancelled")
        requireActivity().finish()
    }

    private fun saveEngagement() {
        // Save stays disabled until handleSaveEngagementFailure turns it back on; success finishes
        // the activity instead.
        setSaveEnabled(false)
        viewModel.saveEngagement()
    }

    private fun createCallLoggedSnackbar(engagement: Engagement) {
        // Builds the intent for viewing the saved engagement, using its id together with the
        // object id and type from the params.
        val intent = crmNavigator.getEngagementViewIntent(
            engagement.id,
            crmObjectId,
            crmObjectTypeId
        )
        toastSnackbarInteractor.setSnackbarAction(
            CallOutcomeSnackbarAction(
                requireContext(),
                intent
            )
        )
    }

    private fun setSaveEnabled(isEnabled: Boolean) {
        // The main button and the toolbar item are kept in the same enabled state.
        binding.mainSaveButton.isEnabled = isEnabled
        binding.toolbar.menu.findItem(R.id.saveButton).isEnabled = isEnabled
    }

    private fun setSkipEnabled(isEnabled: Boolean) {
        // The main button and the toolbar item are kept in the same enabled state.
        binding.mainSkipButton.isEnabled = isEnabled
        binding.toolbar.menu.findItem(R.id.skipButton).isEnabled = isEnabled
    }

    private val inputMethodManager
        get() = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as
                InputMethodManager

    private fun showKeyboard() {
        // toggleSoftInput with SHOW_IMPLICIT asks for the keyboard as an implicit request.
        inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT, 0
        )
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the base class tears down the view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Parcelable so it can travel in the fragment's arguments and be read back with getParams.
     */
    @Parcelize
    data class CallOutcomeParams(
        val crmObjectId: Long,
        val crmObjectTypeId: String,
        val engagementId: Long?,
        val associationIds: Map<String, List<Long>>? = null,
    ) : FragmentParams
}
