/*
 * Runs the screen for creating or editing a CRM engagement. Launch parameters arrive as an
 * EngagementCreateBundle parcel and are read lazily. They decide the title, the delete button, the
 * editor hint and which picker buttons appear. User input flows into the activity-scoped
 * EngagementCreateViewModel: editor text goes through a BehaviorProcessor, and picker and dialog
 * results go through onActivityResultOk. The fragment then renders the model's LiveData streams
 * back into the views. The CRMEditor is built in onCreate, attached once the session loads and
 * detached in onDestroyView; UploadAttachments follows the same attach and detach cycle. A save or
 * delete ends the host activity with a result code.
 */
package com.hubspot.android.crm.engagements.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.ocr.integration.models.OCRInsertResult
import com.hubspot.android.crm.attachments.AttachmentsListener
import com.hubspot.android.crm.attachments.UploadAttachments
import com.hubspot.android.crm.attachments.models.FileUpload
import com.hubspot.android.crm.core.ACTIVITY_TYPE_REQUEST_CODE
import com.hubspot.android.crm.core.CALL_OUTCOME_PICKER_REQUEST_CODE
import com.hubspot.android.crm.core.CAMERA_CAPTURE_REQUEST_CODE
import com.hubspot.android.crm.core.ENGAGEMENT_DELETED
import com.hubspot.android.crm.core.MEETING_OUTCOME_PICKER_REQUEST_CODE
import com.hubspot.android.crm.core.OCR_INSERT_REQUEST_CODE
import com.hubspot.android.crm.core.PICKER_REQUEST_CODE
import com.hubspot.android.crm.core.SNIPPET_INSERT_REQUEST_CODE
import com.hubspot.android.crm.core.engagements.ActivityTypeResultBundle
import com.hubspot.android.crm.core.engagements.CallOutcomeResultBundle
import com.hubspot.android.crm.core.engagements.MeetingOutcomeResultBundle
import com.hubspot.android.crm.core.picker.CrmObjectPickerResult
import com.hubspot.android.crm.core.snackbar.EngagementDeletedSnackbarAction
import com.hubspot.android.crm.core.snackbar.FilePermissionsFailureSnackbarAction
import com.hubspot.android.crm.core.snackbar.FileUploadFailureSnackbarAction
import com.hubspot.android.crm.core.snackbar.OCRTextAddedSnackbarAction
import com.hubspot.android.crm.core.snackbar.SnippetInsertedSnackbarAction
import com.hubspot.android.crm.editor.CRMEditor
import com.hubspot.android.crm.editor.view.AtMentionEditable
import com.hubspot.android.crm.editor.view.AtMentionEditable.Companion.toAtMention
import com.hubspot.android.crm.engagements.AssociationData
import com.hubspot.android.crm.engagements.EngagementsInteractor
import com.hubspot.android.crm.engagements.EngagementsMonitor
import com.hubspot.android.crm.engagements.LocalizedStrings
import com.hubspot.android.crm.engagements.R
import com.hubspot.android.crm.engagements.databinding.FragmentEngagementCreateBinding
import com.hubspot.android.crm.engagements.files.CameraLauncher
import com.hubspot.android.crm.engagements.files.FileUploader
import com.hubspot.android.crm.engagements.ocr.OCRBottomSheetFragment
import com.hubspot.android.crm.engagements.ui.MaxHeightNestedScrollView
import com.hubspot.android.crm.engagements.util.createName
import com.hubspot.android.crm.engagements.util.createResourceId
import com.hubspot.android.crm.engagements.util.displayName
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.intergrations.CrmObjectInfo
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.snippets.integration.model.SnippetInsertResult
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.files.resolver.FileResolver
import com.hubspot.android.files.provider.FileProvider
import com.hubspot.android.logger.From
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.interfaces.FollowUpSelectionListener
import com.hubspot.android.sales.tasks.integration.model.TaskDateInfo
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.uicomponents.buttons.HorizontalScrollingButtonGroupView
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.uicomponents.chip.ChipsView
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.dialog.DateTimePicker
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import com.hubspot.util.extensions.hideKeyboard
import com.hubspot.util.extensions.inflate
import com.hubspot.util.extensions.showKeyboard
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.getParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Implements the back-key, editor, follow-up, attachment and OCR-option callbacks so each child
 * component reports straight back to this fragment. Most of those callbacks forward to the view
 * model or toggle a view.
 */
class EngagementCreateFragment : HsFragment<EngagementCreateViewModel>(R.layout.fragment_engagement_create),
        SimpleFragmentActivity.BackKeyListener, CRMEditor.CrmEditorListener, FollowUpSelectionListener,
        AttachmentsListener<FileUpload>, OCRBottomSheetFragment.OCROptionListener {

    /**
     * Keys for the horizontal button group. The clickListener and the setValue and
     * setButtonVisibility calls all match on these same strings, so changing one key breaks the
     * mapping.
     */
    companion object {
        const val DATE = "DATE_BUTTON"
        const val ACTIVITY_TYPE = "ACTIVITYTYPE_BUTTON"
        const val CALL_OUTCOME = "CALLOUTCOME_BUTTON"
        const val MEETING_OUTCOME = "MEETINGOUTCOME_BUTTON"
        /**
         * Quality value passed to fileProvider.createSharedImage when a camera photo is
         * re-encoded.
         */
        private const val IMAGE_COMPRESS_QUALITY = 75
    }

    /**
     * Each launch parameter is read lazily from the fragment arguments on first access, so none
     * may be touched before the arguments are set.
     */
    private val crmObjectId: Long? by lazy { getParams<EngagementCreateBundle>().crmObjectId }
    private val crmObjectTypeId: String? by lazy { getParams<EngagementCreateBundle>().crmObjectTypeId }
    private val engagementType: EngagementType by lazy { getParams<EngagementCreateBundle>().engagementType }
    private val engagementId: Long? by lazy { getParams<EngagementCreateBundle>().engagementId }
    /**
     * A null flag in the bundle counts as not logged, which picks the plain delete label.
     */
    private val isLoggedEngagement: Boolean by lazy { getParams<EngagementCreateBundle>().isLoggedEngagement ?: false }
    private val body: String? by lazy { getParams<EngagementCreateBundle>().body }
    /**
     * Uris passed in at launch are uploaded as attachments in onSessionLoaded.
     */
    private val uris: List<Uri> by lazy { getParams<EngagementCreateBundle>().uris }

    /**
     * Set only in handleEngagementSaved. While it is false and there is no engagementId,
     * detachAttachmentsView deletes every uploaded file.
     */
    private var engagementSaved = false

    /**
     * Kept so that both the cancel button and hideAttachmentsLoadingDialog dismiss the same
     * dialog. It is null when no dialog is shown.
     */
    private var progressDialog: AlertDialog? = null

    override val fragment: EngagementCreateFragment get() {
        return this
    }

    /**
     * Posts the delayed keyboard show. onDestroyView removes all its callbacks so none runs
     * against a view that is gone.
     */
    private val actionsHandler: Handler by lazy { Handler() }

    /**
     * Collects the click and text subscriptions made while the view exists. onDestroyView clears
     * rather than disposes it, so it can take new subscriptions if the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * createEditorView already uses crmEditorBuilder and engagementsInteractor from onCreate, so
     * injection has to be complete by then.
     */
    @Inject lateinit var monitor: EngagementsMonitor
    @Inject lateinit var engagementsInteractor: EngagementsInteractor
    @Inject lateinit var crmGatesRepository: CrmGatesRepository
    @Inject lateinit var crmNavigator: CrmNavigator
    @Inject lateinit var fileProvider: FileProvider
    @Inject lateinit var fileResolver: FileResolver
    @Inject lateinit var uploadAttachments: UploadAttachments
    @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor
    @Inject lateinit var crmEditorBuilder: CRMEditor.Companion.CRMEditorBuilder
    @Inject lateinit var taskFeature: TasksFeature

    /**
     * Bound lazily from requireView(), so it can only be used while the fragment has a view.
     */
    private val binding: FragmentEngagementCreateBinding by autoCleared { FragmentEngagementCreateBinding.bind(requireView()) }

    /**
     * Holds the latest editor text. It starts as an empty AtMentionEditable so a subscriber
     * receives a value at once. setupEditor hands it to the editor view and forwards every value
     * to the view model.
     */
    private val text: BehaviorProcessor<AtMentionEditable> = BehaviorProcessor.createDefault(AtMentionEditable(""))

    /**
     * Built in onCreate and attached in setupEditor. onDestroyView calls onViewDetached on it, so
     * onCreate must have run first.
     */
    private lateinit var crmEditor: CRMEditor

    /**
     * Pending posts and subscriptions stop first so no callback touches the view. The attachments
     * and the editor then detach before the base class destroys the view.
     */
    override fun onDestroyView() {
        actionsHandler.removeCallbacksAndMessages(null)
        disposables.clear()
        detachAttachmentsView()
        crmEditor.onViewDetached()
        super.onDestroyView()
    }

    /**
     * Gets the view model, sets the keyboard mode and builds the editor before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with anything else in the activity that asks for this class.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(EngagementCreateViewModel::class.java)
        // Resize mode lets the layout shrink above the keyboard instead of being covered by it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        createEditorView()
    }

    private fun createEditorView() {
        // At-mentions are always enabled. Snippets are enabled only with snippet access and when
        // both the object id and the type id were passed.
        crmEditorBuilder.addAtMentionSupport()
        val objectId = crmObjectId
        val objectTypeId = crmObjectTypeId
        // The ids are copied into locals so the null checks smart-cast the lazy values.
        if (engagementsInteractor.hasSnippetsAccess() && objectId != null && objectTypeId != null) {
            val crmObjectInfo = CrmObjectInfo(objectId, objectTypeId)
            crmEditorBuilder.addSnippetSupport(crmObjectInfo, engagementType)
        }
        crmEditor = crmEditorBuilder.build()
    }

    /**
     * Runs every view setup, then binds each view-model stream to a handler. The observers are
     * tied to viewLifecycleOwner, so they are dropped when the view goes.
     */
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        setupToolbar()
        setupDeleteButton()
        setupEditor()
        setupAttachments()
        setupScrollingButtons()
        setupAssociations()
        setupActionBar()

        viewModel.apply {
            engagementSaved.observe(viewLifecycleOwner, ::handleEngagementSaved)
            noteSaving.observe(viewLifecycleOwner, ::handleEngagementSaving)
            engagementTime.observe(viewLifecycleOwner, ::handleEngagementTime)
            allowAssociations.observe(viewLifecycleOwner, ::handleAllowAssociations)
            associations.observe(viewLifecycleOwner, ::handleAssociations)
            showAttachmentLoading.observe(viewLifecycleOwner, ::handleShowAttachmentLoading)
            // The notice carries a pair: first is the count of failed attachments, second is the
            // engagement type used in the dialog text.
            showFailedAttachmentNotice.observe(viewLifecycleOwner) { data -> showAttachmentFailedDialog(data.first, data.second) }
            canSave.observe(viewLifecycleOwner, ::handleShowSaveButton)
            canAddActivityType.observe(viewLifecycleOwner, ::handleCanAddActivityType)
            activityType.observe(viewLifecycleOwner, ::handleActivityType)
            callOutcome.observe(viewLifecycleOwner, ::handleCallOutcome)
            meetingOutcome.observe(viewLifecycleOwner, ::handleMeetingOutcome)
            editEngagementState.observe(viewLifecycleOwner, ::handleEditEngagementState)
            // The event's payload is ignored; only its arrival matters.
            finishOnDelete.observe(viewLifecycleOwner) { handleFinishOnDelete() }
            showAssociationRequiredError.observe(viewLifecycleOwner) { handleShowAssociationRequiredError() }
        }

        // Prefilled body text is inserted at the cursor, after setupEditor has already attached
        // the editor.
        body?.let { crmEditor.insertTextAtCursor(it) }

        // All launch uris are uploaded one after another in a single coroutine. Without file write
        // access, none is uploaded and a permissions snackbar is shown instead.
        if (uris.isNotEmpty()) {
            if (engagementsInteractor.hasFileWriteAccess()) {
                lifecycleScope.launchWhenCreated {
                    uris.forEach { uri ->
                        uploadAttachments.uploadFile(uri)
                    }
                }
            } else {
                val snackbarAction = FilePermissionsFailureSnackbarAction(requireContext())
                ToastSnackBar.make(binding.snackbarContainer, snackbarAction.config).show()
            }
        }
    }

    /**
     * Routes the results of the pickers and capture screens started here, matched by request code.
     * Branches that read data ignore a null intent, and unknown codes go to the base class.
     */
    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a non-null associatedItems list reaches the view model.
            PICKER_REQUEST_CODE -> data?.getParams<CrmObjectPickerResult>()?.associatedItems?.let { viewModel.onAssociationsSelected(it) }
            SNIPPET_INSERT_REQUEST_CODE -> data?.getParams<SnippetInsertResult>()?.let { insertSnippetBody(it.body) }
            CAMERA_CAPTURE_REQUEST_CODE -> {
                // CameraLauncher supplies the captured file's uri. The uri that compressImage
                // returns is what gets uploaded.
                CameraLauncher.onActivityResult { fileUri ->
                    lifecycleScope.launchWhenCreated {
                        uploadAttachments.uploadFile(compressImage(fileUri))
                    }
                }
            }
            // An OCR result can carry text, an image or both. Non-empty text goes into the editor
            // with an undo snackbar. The image is uploaded with the recognized text passed along,
            // which may be null.
            OCR_INSERT_REQUEST_CODE -> {
                data?.getParams<OCRInsertResult>()?.let {
                    it.imageText?.takeIf { text -> text.isNotEmpty() }?.let { text -> insertOCRBody(text) }
                    it.imageSrc?.let { uri ->
                        lifecycleScope.launchWhenCreated {
                            uploadAttachments.uploadFile(uri, it.imageText)
                        }
                    }
                }
            }
            // Uploads the single uri in the returned intent's data. An intent without data is
            // ignored.
            808 -> {
                data?.also { intent ->
                    intent.data?.let { uri -> lifecycleScope.launchWhenCreated { uploadAttachments.uploadFile(uri) } }
                }
            }
            // Each picker returns a bundle whose value goes straight to the view model. The
            // matching observer then updates the button label.
            ACTIVITY_TYPE_REQUEST_CODE -> {
                data?.getParams<ActivityTypeResultBundle>()?.apply {
                    viewModel.setActivityType(this.activityType)
                }
            }
            CALL_OUTCOME_PICKER_REQUEST_CODE -> {
                data?.getParams<CallOutcomeResultBundle>()?.apply {
                    viewModel.setCallOutcome(this.disposition)
                }
            }
            MEETING_OUTCOME_PICKER_REQUEST_CODE -> {
                data?.getParams<MeetingOutcomeResultBundle>()?.apply {
                    viewModel.setMeetingOutcome(this.outcome)
                }
            }
            else -> super.onActivityResultOk(requestCode, data)
        }
    }

    /**
     * A grant of either permission retries takePicture, which checks the camera permission and
     * then the storage permission again. The camera check is evaluated first.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            CameraLauncher.onCameraRequestPermissionsResult(requestCode, grantResults) -> takePicture()
            CameraLauncher.onStorageRequestPermissionsResult(requestCode, grantResults) -> takePicture()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Returns whether the abandon dialog was shown.
     */
    override fun onBackKeyPressed(): Boolean {
        return handleAbandonAttempt()
    }

    /**
     * The list goes to the view model first. With at least one attachment the section is shown and
     * faded in. On an empty list it is hidden and alpha is reset to 0, ready for the next fadeIn.
     */
    override fun onAttachmentsUpdated(attachments: List<FileUpload>) {
        viewModel.setAttachments(attachments)
        if (attachments.isNotEmpty()) {
            binding.attachmentsSection.visibility = View.VISIBLE
            binding.attachmentsView.fadeIn()
        } else {
            binding.attachmentsSection.visibility = View.GONE
            binding.attachmentsView.alpha = 0F
        }
    }

    /**
     * Only upload errors and file-manager write errors show a snackbar. Any other AttachmentError
     * is ignored.
     */
    override fun onAttachmentsError(error: AttachmentsListener.AttachmentError) {
        if (error is AttachmentsListener.AttachmentError.AttachmentsUploadError) {
            with(FileUploadFailureSnackbarAction(requireContext())) {
                ToastSnackBar.make(binding.snackbarContainer, this.config).show()
            }
        } else if (error is AttachmentsListener.AttachmentError.FileManagerWriteError) {
            with(FilePermissionsFailureSnackbarAction(requireContext())) {
                ToastSnackBar.make(binding.snackbarContainer, this.config).show()
            }
        }
    }

    /**
     * The attachments view is attached inside a lifecycle coroutine. The same launchWhenCreated is
     * wrapped as the scope that UploadAttachments uses for its own work.
     */
    private fun setupAttachments() {
        lifecycleScope.launchWhenCreated {
            val attachmentsView = binding.attachmentsView
            val scope = CoroutineScopeWrapper(lifecycleScope::launchWhenCreated)
            uploadAttachments.onViewAttached(attachmentsView, this@EngagementCreateFragment, scope)
        }
    }

    private fun detachAttachmentsView() {
        requireActivity().contentResolver

        // Files uploaded for a new engagement that was never saved are deleted. They are kept
        // after a save, or when editing an existing engagement because engagementId is set.
        if (!engagementSaved && engagementId == null) {
            lifecycleScope.launchWhenCreated {
                uploadAttachments.deleteAllFiles()
            }
        }

        uploadAttachments.onViewDetached()
    }

    /**
     * Sets the title and adds the save item, which stays hidden until canSave turns it on. The
     * navigation click finishes the activity only when no abandon dialog was shown.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getTitleString()
            inflateMenu(R.menu.save_button_menu)
            setNavigationOnClickListener {
                if (!handleAbandonAttempt()) requireActivity().finish()
            }
            menu.findItem(R.id.save)?.apply {
                isVisible = false
                // Clicks arrive through throttleClicks. An error is logged and, as with any Rx
                // stream, ends the subscription.
                disposables += throttleClicks().subscribe(
                        {
                            viewModel.saveClicked()
                        },
                        {
                            monitor.logException(it, From.CRM, "Create note save click error")
                        }
                        )
            }
        }
    }

    private fun setupDeleteButton() {
        binding.deleteButton.apply {
            // Deletion applies only to an existing engagement, so the button is hidden when there
            // is no engagementId.
            visibility = if (engagementId != null) View.VISIBLE else View.GONE
            text = getDeleteButtonString()
            setOnClickListener {
                AlertDialogBuilder.builder(context)
                        .setMessage(getDeleteConfirmString())
                        .setPositiveButton(getString(R.string.common_ui_common_delete)) { _, _ ->
                            toastSnackbarInteractor.setSnackbarAction(EngagementDeletedSnackbarAction(context, engagementType))
                            viewModel.deleteClicked()
                        }
                        .setNegativeButton(getString(R.string.common_ui_common_cancel), null)
                        .create()
                        .show()
            }
        }
    }

    /**
     * Chooses a hint by type: notes get their own tooltip, and every other type gets the activity
     * tooltip with the type's display name. Example: a call gets activity(CALL.displayName).
     */
    private fun setupEditor() {
        val hint = if (engagementType == EngagementType.NOTE) {
            LocalizedStrings.Crm.Engagements.Tooltips.note
        } else {
            LocalizedStrings.Crm.Engagements.Tooltips.activity(engagementType.displayName)
        }

        binding.noteEditor.hint = hint

        val editorInterface = binding.noteEditor
        editorInterface.observeMentions(text)
        val horizontalPicker = binding.horizontalPicker
        // The editor binds to the note view and the horizontal picker. Picker and snippet events
        // come back through this fragment's CrmEditorListener methods.
        crmEditor.onViewAttached(editorInterface, horizontalPicker, CoroutineScopeWrapper(lifecycleScope::launchWhenCreated), this@EngagementCreateFragment)
        // Each text value, starting with the empty default, is pushed to viewModel.setNoteText.
        // Errors are logged.
        disposables += text.subscribe(
                {
                    viewModel.setNoteText(it)
                },
                {
                    monitor.logException(it, From.CRM, "Error getting note text in NoteCreateFragment")
                }
        )

        // Delayed 500 ms through actionsHandler, so onDestroyView can cancel it if the view goes
        // first.
        actionsHandler.postDelayed({ binding.noteEditor.showKeyboard() }, 500)
    }

    /**
     * Notes get no button row. Calls and meetings get outcome, type and date buttons in that
     * order. Other types, such as email, get only the date button, because the outcome and type
     * builders return null and listOfNotNull drops them.
     */
    private fun setupScrollingButtons() {
        if (engagementType == EngagementType.NOTE) {
            binding.horizontalButtonDivider.visibility = View.GONE
            binding.horizontalScrollingButtonGroup.visibility = View.GONE
            return
        }
        binding.horizontalScrollingButtonGroup.apply {
            val buttons = listOfNotNull(createOutcomeButton(), createActivityTypeButton(), createDateButton())
            setup(buttons)
            // Each click id is matched against the companion keys. Pickers are started with the
            // current value from the view model, and their results return through
            // onActivityResultOk.
            clickListener = {
                when (it) {
                    CALL_OUTCOME -> {
                        viewModel.callOutcomeClicked()
                        this@EngagementCreateFragment.startActivityForResult(crmNavigator.getCallOutcomePickerIntent(viewModel.callOutcome.value), CALL_OUTCOME_PICKER_REQUEST_CODE)
                    }
                    ACTIVITY_TYPE -> {
                        viewModel.activityTypeClicked()
                        this@EngagementCreateFragment.startActivityForResult(crmNavigator.getActivityTypePickerIntent(engagementType, viewModel.activityType.value), ACTIVITY_TYPE_REQUEST_CODE)
                    }
                    MEETING_OUTCOME -> {
                        viewModel.callOutcomeClicked()
                        // Opens the meeting outcome picker with the current meeting outcome.
                        this@EngagementCreateFragment.startActivityForResult(crmNavigator.getMeetingOutcomePickerIntent(viewModel.meetingOutcome.value), MEETING_OUTCOME_PICKER_REQUEST_CODE)
                    }
                    DATE -> {
                        viewModel.dateTimeClicked()
                        // The picker opens at the current engagement time; a null value makes
                        // Joda's DateTime use the current time. The chosen millis go back to the
                        // view model, whose observer updates the date label.
                        DateTimePicker(requireContext(), { milli -> viewModel.setEngagementTime(milli) }, DateTime(viewModel.engagementTime.value)).show()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Returns null for notes. Every other type gets a date button with the meeting icon.
     */
    private fun createDateButton() = if (engagementType != EngagementType.NOTE) {
        HorizontalScrollingButtonGroupView.ButtonConfig(DATE, overrideIcon = R.drawable.ic_meeting_20)
    } else {
        null
    }

    /**
     * Only calls and meetings get a type button. Each has its own title but both share the
     * ACTIVITY_TYPE key, so one click branch serves both.
     */
    private fun createActivityTypeButton() = when (engagementType) {
        EngagementType.CALL -> {
            val title = getString(R.string.crm_engagements_add_callType)
            HorizontalScrollingButtonGroupView.ButtonConfig(ACTIVITY_TYPE, title)
        }
        EngagementType.MEETING -> {
            val title = getString(R.string.crm_engagements_add_meetingType)
            HorizontalScrollingButtonGroupView.ButtonConfig(ACTIVITY_TYPE, title)
        }
        else -> null
    }

    /**
     * Calls and meetings use different keys here, so the click handler opens the matching outcome
     * picker for each.
     */
    private fun createOutcomeButton() = when (engagementType) {
        EngagementType.CALL -> {
            val title = getString(R.string.crm_core_outcome_options_title)
            HorizontalScrollingButtonGroupView.ButtonConfig(CALL_OUTCOME, title)
        }
        EngagementType.MEETING -> {
            val title = getString(R.string.crm_engagements_meeting_outcome)
            HorizontalScrollingButtonGroupView.ButtonConfig(MEETING_OUTCOME, title)
        }
        else -> null
    }

    /**
     * Offers contacts, companies, deals and tickets as association types. The add button opens the
     * multi-object picker with the current selection keyed by object type id. The picker's result
     * comes back under PICKER_REQUEST_CODE.
     */
    private fun setupAssociations() {
        val data: MutableList<CrmItemType> = mutableListOf(CrmItemType.CONTACT, CrmItemType.COMPANY, CrmItemType.DEAL, CrmItemType.TICKET)
        binding.associationsChips.apply {
            mode = ChipsView.Mode.CREATE
            enableClose = true
            title = getString(R.string.crm_engagements_associations)
            chipListener = object : ChipsView.ChipListener {
                        override fun onAddButtonClicked() {
                            viewModel.associationAddClicked()
                            val selectedData = viewModel.associatedItems.mapKeys { it.key.crmObjectTypeId }
                            this@EngagementCreateFragment.startActivityForResult(crmNavigator.getCrmMultiObjectPickerIntent(data.map { it.crmObjectTypeId }, selectedData, true, false), PICKER_REQUEST_CODE)
                        }

                        override fun onChipRemoved(chipData: ChipData) {
                            // The chip's data holds AssociationData.data as set in
                            // handleAssociations, and is cast to String here. The chip's id holds
                            // the object id.
                            viewModel.onAssociatedItemRemoved(chipData.data as String, chipData.id)
                        }
                    }
        }
    }

    private fun setupActionBar() {
        // The divider above the action bar is shown only while the scroll view is at its maximum
        // height.
        binding.maxHeightScrollView.listener = object : MaxHeightNestedScrollView.OnLayoutChange {
            override fun onHeightChange(atMaxHeight: Boolean) {
                binding.aboveActionBarDivider.visibility = if (atMaxHeight) View.VISIBLE else View.GONE
            }
        }
        // Photo, file, snippet and OCR actions all go through performActionWithFileAccess, so each
        // needs file write access first.
        disposables += binding.engagementBar.takePhoto.throttleClicks().subscribe(
                {
                    performActionWithFileAccess {
                        viewModel.takePhotoClicked()
                        takePicture()
                    }
                },
                { monitor.logException(it, From.CRM, "Take photo click error") }
        )

        disposables += binding.engagementBar.attachFile.throttleClicks().subscribe(
                {
                    performActionWithFileAccess {
                        viewModel.attachFileClicked()
                        FileUploader.requestDocumentFromDevice(this)
                    }
                },
                { monitor.logException(it, From.CRM, "Attach file click error") }
        )

        if (engagementsInteractor.hasSnippetsAccess()) {
            binding.engagementBar.insertSnippet.visibility = View.VISIBLE
            disposables += binding.engagementBar.insertSnippet.throttleClicks().subscribe(
                    {
                        performActionWithFileAccess {
                            viewModel.insertSnippetClicked()
                            val objectId = crmObjectId
                            val objectTypeId = crmObjectTypeId
                            // Without both the object id and the type id, the snippet click is
                            // only reported to the view model and opens nothing.
                            if (objectId != null && objectTypeId != null) {
                                val intent = crmNavigator.getSnippetsIntent(CrmObjectInfo(objectId, objectTypeId), engagementType)
                                startActivityForResult(intent, SNIPPET_INSERT_REQUEST_CODE)
                            }
                        }
                    },
                    { monitor.logException(it, From.CRM, "Insert snippet click error") }
            )
        } else {
            binding.engagementBar.insertSnippet.visibility = View.GONE
        }

        // OCR opens a bottom sheet. The user's camera or attachment choice comes back through
        // onCameraSelected or onAttachmentSelected.
        if (crmGatesRepository.isUngatedForOCR()) {
            binding.engagementBar.scanOCR.visibility = View.VISIBLE
            disposables += binding.engagementBar.scanOCR.throttleClicks().subscribe(
                    {
                        performActionWithFileAccess {
                            openOCROptions()
                        }
                    },
                    { monitor.logException(it, From.CRM, "OCR click error") }
            )
        } else {
            binding.engagementBar.scanOCR.visibility = View.GONE
        }

        // Needs no file access. The at-mention is inserted at the cursor by the editor.
        disposables += binding.engagementBar.atMention.throttleClicks().subscribeBy {
            viewModel.atMentionClicked()
            crmEditor.insertAtMention()
        }

        setupFollowUpRow()
    }

    /**
     * The follow-up switch shows or hides the container that holds the task follow-up row. A date
     * picked in that row comes back through onDateSelected.
     */
    private fun setupFollowUpRow() {
        binding.engagementBar.taskFollowUp.visibility = View.VISIBLE
        binding.engagementBar.taskFollowUp.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onFollowUpSwitchChanged(isChecked)
            binding.followUpFragmentContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // The tag lookup stops a recreated view from adding a second row fragment when
        // childFragmentManager already holds one.
        if (childFragmentManager.findFragmentByTag("TaskFollowUpRowFragment") == null) {
            val fragment = taskFeature.getFollowUpProvider().taskFollowUpRowFragment
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.followUpFragmentContainer, fragment, "TaskFollowUpRowFragment")
                    .commit()
        }
    }

    override fun onDateSelected(taskDateInfo: TaskDateInfo) {
        viewModel.onFollowUpDatePicked(taskDateInfo)
    }

    /**
     * Runs the action only with file write access. Otherwise the permissions snackbar is shown and
     * the action is skipped.
     */
    private fun performActionWithFileAccess(action: () -> Unit) {
        if (engagementsInteractor.hasFileWriteAccess()) {
            action.invoke()
        } else {
            val snackbarAction = FilePermissionsFailureSnackbarAction(requireContext())
            ToastSnackBar.make(binding.snackbarContainer, snackbarAction.config).show()
        }
    }

    /**
     * A temp image uri is created first. Camera permission is requested if it is missing, and
     * storage permission if the uri could not be made and storage permission is not held. The
     * camera opens only when there is both a uri and camera permission. A grant returns here
     * through onRequestPermissionsResult.
     */
    private fun takePicture() {
        val imageUri = fileProvider.createTempImage()
        val activity = requireActivity()
        if (!CameraLauncher.hasCameraPermission(activity)) {
            CameraLauncher.requestCameraPermission(activity)
        } else if (imageUri == null) {
            if (!CameraLauncher.hasStoragePermissions(activity)) {
                CameraLauncher.requestStoragePermissions(activity)
            }
        } else {
            CameraLauncher.launchDeviceCamera(this@EngagementCreateFragment, imageUri)
        }
    }

    // Re-encodes a captured image; falls back to the original uri on failure.
    internal suspend fun compressImage(fileUri: Uri): Uri {
        // A null bitmap and a null result from createSharedImage each fall back to fileUri. Any
        // Throwable is logged before the same fallback.
        try {
            return fileProvider.createSharedImage(fileResolver.getBitmap(fileUri) ?: return fileUri, IMAGE_COMPRESS_QUALITY) ?: fileUri
        } catch (e: Throwable) {
            monitor.logException(e, From.CRM, "Error resizing image from camera capture in EngagementCreateFragment")
        }
        return fileUri
    }

    /**
     * The sheet reports the user's choice back through this fragment's OCROptionListener methods.
     */
    private fun openOCROptions() {
        OCRBottomSheetFragment().also {
            it.setListener(this)
            it.show(childFragmentManager, "OCRBottomSheetFragment")
        }
    }

    /**
     * Marks the engagement as saved before finishing, so detachAttachmentsView keeps its files.
     * Queues a created snackbar built from the saved ids and returns RESULT_OK to the caller.
     */
    private fun handleEngagementSaved(engagementSavedData: EngagementSavedData) {
        engagementSaved = true
        val snackbarAction = EngagementCreatedSnackbarAction(
                requireContext(), crmNavigator, engagementSavedData.engagementId,
                engagementSavedData.engagementType, engagementSavedData.crmObjectId, engagementSavedData.crmObjectTypeId)
        toastSnackbarInteractor.setSnackbarAction(snackbarAction)
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * The loading panel is shown while the view model reports that a save is in progress.
     */
    private fun handleEngagementSaving(saving: Boolean) {
        binding.loadingPanel.visibility = if (saving) View.VISIBLE else View.GONE
    }

    /**
     * Formats the millis as a localized date-time for the date button label.
     */
    private fun handleEngagementTime(time: Long) {
        binding.horizontalScrollingButtonGroup.setValue(DATE, time.toLocalizedDateTime())
    }

    private fun handleAllowAssociations(allow: Boolean) {
        binding.associationsChips.visibility = if (allow) View.VISIBLE else View.GONE
    }

    private fun handleAssociations(data: List<AssociationData>) {
        // An empty list clears the chips.
        binding.associationsChips.setChips(data.map {
            ChipData(it.crmObjectId, it.createName(requireContext()), it.data, it.createResourceId()) })
    }

    private fun handleShowAssociationRequiredError() {
        binding.associationsChips.error = getString(R.string.crm_engagements_associationsOneRequiredError)
    }

    private fun handleShowAttachmentLoading(show: Boolean) {
        if (show) {
            showAttachmentsLoadingDialog()
        } else {
            hideAttachmentsLoadingDialog()
        }
    }

    /**
     * Save item visibility follows canSave. If the menu has no save item, the update is skipped.
     */
    private fun handleShowSaveButton(show: Boolean) {
        binding.toolbar.menu.findItem(R.id.save)?.isVisible = show
    }

    /**
     * The type button can be hidden even for calls and meetings when the view model disallows it.
     */
    private fun handleCanAddActivityType(canAdd: Boolean) {
        binding.horizontalScrollingButtonGroup.setButtonVisibility(ACTIVITY_TYPE, canAdd)
    }

    private fun handleActivityType(activityType: String) {
        binding.horizontalScrollingButtonGroup.setValue(ACTIVITY_TYPE, activityType)
    }

    /**
     * The call and meeting outcome buttons show the label of the chosen Disposition or
     * MeetingOutcome.
     */
    private fun handleCallOutcome(disposition: Disposition) {
        binding.horizontalScrollingButtonGroup.setValue(CALL_OUTCOME, disposition.label)
    }

    private fun handleMeetingOutcome(meetingOutcome: MeetingOutcome) {
        binding.horizontalScrollingButtonGroup.setValue(MEETING_OUTCOME, meetingOutcome.label)
    }

    /**
     * In edit mode, the stored HTML body fills the editor and the stored attachment ids are loaded
     * into the uploader.
     */
    private fun handleEditEngagementState(editEngagement: EngagementCreateViewModel.EditEngagementState) {
        binding.noteEditor.setHTML(editEngagement.body, editEngagement.portalId)
        lifecycleScope.launchWhenCreated {
            uploadAttachments.setAttachmentIds(editEngagement.attachmentIds)
        }
    }

    /**
     * Returns ENGAGEMENT_DELETED with the deleted id under extra_engagement_id. Does nothing if no
     * activity is attached.
     */
    private fun handleFinishOnDelete() {
        activity?.let { activity ->
            val intent = Intent().apply {
                putExtra("extra_engagement_id", engagementId)
            }
            activity.setResult(ENGAGEMENT_DELETED, intent)
            activity.finish()
        }
    }

    /**
     * Shows the abandon dialog only when the view model reports unsaved changes; confirming
     * finishes the activity. The return value tells callers whether the dialog took over.
     */
    private fun handleAbandonAttempt(): Boolean {
        val shouldShowDialog = viewModel.isUnsaved()
        if (shouldShowDialog) {
            AbandonDialogHelper.showAbandonDialog(requireContext()) {
                requireActivity().finish()
            }
        }
        return shouldShowDialog
    }

    /**
     * Title and body switch between singular and plural by count. With 1, the fixed singular title
     * is used. With 3, the plural title receives "3" and the plural body is used. Cancel and
     * continue decisions go to the view model.
     */
    private fun showAttachmentFailedDialog(attachmentCount: Int, engagementType: EngagementType) {
        val title = if (attachmentCount == 1) {
            getString(R.string.crm_engagements_attachments_failedDialogTitle)
        } else {
            LocalizedStrings.Crm.Engagements.Attachments.failedDialogTitlePlural(attachmentCount.toString())
        }
        // This when has no else, so a new EngagementType has to be added here before the code
        // compiles. All three email variants share the email label.
        val type = when (engagementType) {
            EngagementType.CALL -> getString(R.string.common_ui_common_call)
            EngagementType.MEETING -> getString(R.string.common_ui_common_meeting)
            EngagementType.EMAIL -> getString(R.string.common_ui_common_email)
            EngagementType.FORWARDED_EMAIL -> getString(R.string.common_ui_common_email)
            EngagementType.INCOMING_EMAIL -> getString(R.string.common_ui_common_email)
            EngagementType.NOTE -> getString(R.string.common_ui_common_note)
            EngagementType.TASK -> getString(R.string.common_ui_common_task)
        }
        val body = if (attachmentCount == 1) {
            LocalizedStrings.Crm.Engagements.Attachments.failedDialogBody(type)
        } else {
            LocalizedStrings.Crm.Engagements.Attachments.failedDialogBodyPlural(type)
        }
        AlertDialogBuilder.builder(requireContext())
                .setTitle(title)
                .setMessage(body)
                .setNegativeButton(getString(R.string.common_ui_common_cancel)) { _, _ ->
                    viewModel.onFailedAttachmentDialogCancel()
                }
                .setPositiveButton(getString(R.string.common_ui_common_continueSingular)) { _, _ ->
                    viewModel.onFailedAttachmentDialogContinue()
                }
                .show()
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. Its cancel button tells the view
     * model and dismisses it.
     */
    private fun showAttachmentsLoadingDialog() {
        val dialog = AlertDialogBuilder.builder(requireContext())
                .setView(View.inflate(requireContext(), R.layout.view_attachment_progress, null))
                .setTitle(R.string.crm_engagements_attachments_saving)
                .setPositiveButton(R.string.common_ui_common_cancel) { _, _ ->
                    viewModel.attachmentUploadCancelClicked()
                    progressDialog?.dismiss()
                }
                .create()
        dialog.setCancelable(false)
        // Stored before show so the button handler and hideAttachmentsLoadingDialog can both reach
        // it.
        progressDialog = dialog
        progressDialog?.show()
    }

    private fun hideAttachmentsLoadingDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onCameraSelected() {
        startActivityForResult(crmNavigator.getOCRCameraIntent(), OCR_INSERT_REQUEST_CODE)
    }

    override fun onAttachmentSelected() {
        startActivityForResult(crmNavigator.getOCRAttachmentIntent(), OCR_INSERT_REQUEST_CODE)
    }

    /**
     * The cursor is captured before the insert. The Editable returned by insertTextAtCursor and
     * that cursor feed the undo snackbar.
     */
    private fun insertOCRBody(ocrText: String) {
        val previousCursor = binding.noteEditor.selectionStart
        val previousText = crmEditor.insertTextAtCursor(ocrText)
        showOCRSnackbar(previousText, previousCursor)
    }

    /**
     * The snackbar's action restores the saved text as an at-mention editable, puts the cursor
     * back, tracks the click and dismisses. The keyboard is hidden when the snackbar is built.
     */
    private fun showOCRSnackbar(oldData: Editable, oldCursor: Int) {
        val snackbarAction = OCRTextAddedSnackbarAction(requireContext(), oldData)
        ToastSnackBar.make(binding.snackbarContainer, snackbarAction.config) {
            binding.noteEditor.apply {
                setText(snackbarAction.oldText.toAtMention())
                setSelection(oldCursor)
            }
            TrackingEvents.SnackbarActionClicked(snackbarAction.trackingEnum).enqueue()
            it.dismiss()
        }.apply {
            binding.noteEditor.hideKeyboard()
        }.show()
    }

    /**
     * Same capture-then-insert order as insertOCRBody, so undo restores the text from before the
     * snippet.
     */
    private fun insertSnippetBody(snippetBody: String) {
        val previousCursor = binding.noteEditor.selectionStart
        val previousText = crmEditor.insertTextAtCursor(snippetBody)
        showSnippetSnackbar(previousText, previousCursor)
    }

    /**
     * Same undo flow as showOCRSnackbar, using the snippet action's saved text and tracking id.
     */
    private fun showSnippetSnackbar(oldData: Editable, oldCursor: Int) {
        val snackbarAction = SnippetInsertedSnackbarAction(requireContext(), oldData)
        ToastSnackBar.make(binding.snackbarContainer, snackbarAction.config) {
            binding.noteEditor.apply {
                setText(snackbarAction.oldText.toAtMention())
                setSelection(oldCursor)
            }
            TrackingEvents.SnackbarActionClicked(snackbarAction.trackingEnum).enqueue()
            it.dismiss()
        }.apply {
            binding.noteEditor.hideKeyboard()
        }.show()
    }

    /**
     * The action bar hides while the editor's picker is displayed and comes back when the picker
     * hides.
     */
    override fun onPickerDisplayed() {
        binding.engagementBar.root.visibility = View.GONE
    }

    override fun onPickerHidden() {
        binding.engagementBar.root.visibility = View.VISIBLE
    }

    /**
     * Snippets inserted from inside the editor get the same undo snackbar as those returned from
     * the snippet screen.
     */
    override fun onSnippetInserted(oldState: Editable, oldCursor: Int) {
        showSnippetSnackbar(oldState, oldCursor)
    }

    /**
     * Edit versus create is decided by whether an engagementId was passed. Types other than call,
     * meeting, email and note get an empty title.
     */
    private fun getTitleString(): String {
        val editMode = engagementId != null
        return when (engagementType) {
            EngagementType.CALL -> {
                getString(if (editMode) R.string.crm_core_engagements_editCallTitle
                        else R.string.crm_core_engagements_createCallTitle)
            }
            EngagementType.MEETING -> {
                getString(if (editMode) R.string.crm_core_engagements_editMeetingTitle
                        else R.string.crm_core_engagements_createMeetingTitle)
            }
            EngagementType.EMAIL -> {
                getString(if (editMode) R.string.crm_core_engagements_editEmailTitle
                        else R.string.crm_core_engagements_createEmailTitle)
            }
            EngagementType.NOTE -> {
                getString(if (editMode) R.string.crm_core_engagements_editNoteTitle
                        else R.string.crm_core_engagements_createNoteTitle)
            }
            else -> ""
        }
    }

    /**
     * Calls, meetings and emails have a separate label when the engagement was logged. Notes have
     * a single label, and other types get an empty one.
     */
    private fun getDeleteButtonString() = when (engagementType) {
        EngagementType.CALL -> {
            getString(if (isLoggedEngagement) R.string.crm_engagements_delete_callLogged
                else R.string.crm_engagements_delete_call)
        }
        EngagementType.MEETING -> {
            getString(if (isLoggedEngagement) R.string.crm_engagements_delete_meetingLogged
            else R.string.crm_engagements_delete_meeting)
        }
        EngagementType.EMAIL -> {
            getString(if(isLoggedEngagement) R.string.crm_engagements_delete_emailLogged
                else R.string.crm_engagements_delete_email)
        }
        EngagementType.NOTE -> {
            getString(R.string.crm_engagements_delete_note)
        }
        else -> ""
    }

    /**
     * Exhaustive over EngagementType, so every type, including the email variants, has a confirm
     * message.
     */
    private fun getDeleteConfirmString(): String {
        val resId = when (engagementType) {
            EngagementType.CALL -> { R.string.crm_core_deleteDialog_call }
            EngagementType.MEETING -> { R.string.crm_core_deleteDialog_meeting }
            EngagementType.EMAIL -> { R.string.crm_core_deleteDialog_email }
            EngagementType.FORWARDED_EMAIL -> { R.string.crm_core_deleteDialog_email }
            EngagementType.INCOMING_EMAIL -> { R.string.crm_core_deleteDialog_email }
            EngagementType.NOTE -> { R.string.crm_core_deleteDialog_note }
            EngagementType.TASK -> { R.string.crm_core_deleteDialog_task }
        }
        return getString(resId)
    }

    /**
     * Launch arguments, parceled by hand. writeToParcel and CREATOR must read and write the fields
     * in the same order and format.
     */
    data class EngagementCreateBundle(
            val crmObjectId: Long?,
            val crmObjectTypeId: String?,
            val engagementType: EngagementType,
            val engagementId: Long?,
            val body: String?,
            val uris: List<Uri>,
            val isLoggedEngagement: Boolean?
    ) : FragmentParams, Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with (dest) {
                // A nullable Long is written as a 0 or 1 presence flag, followed by the value only
                // when it is present. The reader checks the flag the same way.
                if (crmObjectId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(crmObjectId)
                }
                writeString(crmObjectTypeId)
                // The enum is stored by name and read back with valueOf, which throws on a name
                // that is not a constant.
                writeString(engagementType.name)
                if (engagementId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(engagementId)
                }
                writeString(body)
                // The count is written first, then each uri, so the reader knows how many to read.
                writeInt(uris.size)
                uris.forEach { uri -> writeParcelable(uri, flags) }
                // A nullable Boolean uses a presence flag and then 1 for true or 0 for false.
                // Example: false writes 1 then 0 and reads back as false; null writes a single 0.
                if (isLoggedEngagement == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (isLoggedEngagement) 1 else 0)
                }
            }
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<EngagementCreateBundle> {
                override fun createFromParcel(parcel: Parcel): EngagementCreateBundle {
                    return EngagementCreateBundle(
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            EngagementType.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            mutableListOf<Uri>().apply {
                                // The range end is evaluated once, so parcel.readInt() consumes
                                // exactly the count written by writeToParcel before the uris are
                                // read.
                                for (i in 0 until parcel.readInt()) {
                                    add(parcel.readParcelable(EngagementCreateBundle::class.java.classLoader)!!)
                                }
                            },
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                    )
                }

                override fun newArray(size: Int): Array<EngagementCreateBundle?> = arrayOfNulls(size)
            }
        }
    }
}
