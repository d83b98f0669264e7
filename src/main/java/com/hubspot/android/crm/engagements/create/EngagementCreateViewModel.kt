/*
 * Drives a screen that creates a note or activity (call, meeting and others) tied to a CRM record,
 * or edits an existing one. Init takes one of two paths: create starts load tracking and loads
 * default associations, while edit fetches the engagement and fills the form. Both paths then run
 * initCommon. UI setters write to LiveData and recompute canSave. saveClicked goes through
 * attemptSave, which checks associations, attachment upload state and the noteSaving flag before
 * launching the note or activity coroutine. On success, follow-up creation, tracking and a
 * broadcast come before the engagementSaved event. Rx subscriptions live in disposables until
 * onCleared, and coroutines run in viewModelScope on Main with a handler that logs uncaught
 * errors.
 */
package com.hubspot.android.crm.engagements.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.attachments.models.FileUpload
import com.hubspot.android.crm.editor.view.AtMentionEditable
import com.hubspot.android.crm.engagements.AssociationData
import com.hubspot.android.crm.engagements.EngagementFollowUpInteractor
import com.hubspot.android.crm.engagements.EngagementsInteractor
import com.hubspot.android.crm.engagements.EngagementsMonitor
import com.hubspot.android.crm.engagements.FollowUpResult
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.call.Call
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.models.engagement.meeting.Meeting
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.android.crm.network.engagement.AttachmentData
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.integration.model.TaskDateInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * The bundle decides the mode: a null engagementId means create, and otherwise the engagement with
 * that id is edited. Its crmObjectId and crmObjectTypeId give the record the engagement is
 * attached to.
 */
class EngagementCreateViewModel @Inject constructor(
    internal val bundle: EngagementCreateFragment.EngagementCreateBundle,
    internal val engagementsInteractor: EngagementsInteractor,
    internal val monitor: EngagementsMonitor,
    private val followUpInteractor: EngagementFollowUpInteractor,
) : ViewModel() {
    /**
     * Holds every Rx load started here, so clearing it in onCleared stops results from arriving
     * after the view model is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * True while a save is waiting on attachments. It is set when uploads are still running, or
     * when the user chooses to continue past failed uploads. setAttachments retries the save while
     * it is set.
     */
    private var pendingSave = false

    /**
     * Current body text; it starts empty. At save time it supplies both the HTML body and the
     * mentioned owner ids.
     */
    internal var mentionEditable: AtMentionEditable = AtMentionEditable("")
    /**
     * Latest upload states from the UI, replaced as a whole by setAttachments. Only completed
     * entries are sent at save.
     */
    private var attachments: List<FileUpload> = listOf()

    /**
     * Filled by initCommon when the record is found and null before that. Its display name is
     * passed to follow-up creation.
     */
    internal var displayableObject: DisplayableObject? = null
    /**
     * Selected association ids by type. Its emptiness decides the association-required error in
     * shouldShowAssociationsError.
     */
    val associatedItems: MutableMap<CrmItemType, MutableList<Long>> = mutableMapOf()
    
    /**
     * Captured once at construction. It is the default engagement time and the baseline
     * updateCanSave compares against, so any other time counts as a user change.
     */
    private val currentTime = DateTime().millis
    val engagementSaved = LiveEvent<EngagementSavedData>()
    /**
     * Set by setEngagementTime and onAssociationsSelected. populateForm calls both, so this is
     * already true in edit mode once the form is filled.
     */
    private var hasEditedDefaultValues = false

    ///// Live Data
    val canSave = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Filled from engagementsInteractor.canAddActivityType in initCommon.
     */
    val canAddActivityType = MutableLiveData<Boolean>()
    /**
     * True from onEngagementCreateSubscribed until the create succeeds or fails. attemptSave does
     * nothing while it is true, which blocks a second submit.
     */
    val noteSaving = MutableLiveData<Boolean>()
    val activityType = MutableLiveData<String>()
    val callOutcome = MutableLiveData<Disposition>()
    val meetingOutcome = MutableLiveData<MeetingOutcome>()
    val engagementTime = MutableLiveData<Long>().apply { value = currentTime }
    /**
     * A custom-object type id in the bundle turns associations off. With no type id the value is
     * true.
     */
    val allowAssociations = MutableLiveData<Boolean>().apply {
        value = bundle.crmObjectTypeId?.let { !CrmItemType.isCustomObject(it) } ?: true
    }
    /**
     * Resolved association data from loadAssociations. When the bundle lacks a record, its first
     * entry picks the target of engagementSaved.
     */
    val associations = MutableLiveData<List<AssociationData>>()
    val showAttachmentLoading = LiveEvent<Boolean>()
    val showFailedAttachmentNotice = LiveEvent<Pair<Int, EngagementType>>()
    val editEngagementState = LiveEvent<EditEngagementState>()
    val finishOnDelete = LiveEvent<Unit>()
    val showAssociationRequiredError = LiveEvent<Unit>()

    /**
     * Exactly one of initCreate or initEdit runs, and each of them leads to initCommon.
     */
    init {
        if (bundle.engagementId == null) {
            initCreate()
        } else {
            initEdit(bundle.engagementId)
        }
    }

    /**
     * Disposes pending Rx loads and clears the follow-up interactor. It then reports both the load
     * and the create task as abandoned before the base cleanup.
     */
    override fun onCleared() {
        disposables.clear()
        followUpInteractor.onCleared()
        monitor.trackCreateScreenLoadAbandon()
        monitor.trackCreateTaskAbandon()
        super.onCleared()
    }

    /**
     * Load tracking splits into NOTE and everything else, which counts as ACTIVITY. Default
     * associations are loaded before the shared loads start.
     */
    private fun initCreate() {
        monitor.trackCreateScreenLoadStart(
            when (bundle.engagementType) {
                EngagementType.NOTE -> EngagementCreateType.NOTE
                else -> EngagementCreateType.ACTIVITY
            }
        )
        loadDefaultAssociations()
        initCommon()
    }

    /**
     * The form is filled and initCommon starts only when the fetch succeeds. On failure the error
     * is just logged, so the displayable object and the activity-type check are never loaded.
     */
    private fun initEdit(engagementId: Long) {
        val disposable = engagementsInteractor.getEngagement(engagementId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { engagement ->
                    populateForm(engagement)
                    initCommon()
                },
                {
                    monitor.logException(
                        it,
                        From.CRM,
                        "Error loading engagement in ${EngagementCreateViewModel::class.java.simpleName}"
                    )
                }
            )
        disposables += disposable
    }

    /**
     * Starts two independent loads: the record to display and whether this engagement type allows
     * adding an activity type. Load completion is tracked on any successful fetch, even when no
     * record is found.
     */
    private fun initCommon() {
        val disposable = engagementsInteractor
            .getDisplayableObject(bundle.crmObjectId, bundle.crmObjectTypeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { record ->
                    monitor.trackCreateScreenLoadComplete()
                    // displayableObject is set only when the record is found, and it is cast to
                    // DisplayableObject.
                    record.ifFound { displayableObject = it as DisplayableObject }
                },
                {
                monitor.trackCreateScreenLoadFail(it)
                monitor.logException(
                    it,
                    From.CRM,
                    "Error getting owners in ${EngagementCreateViewModel::class.java.simpleName}"
                )
            })
        disposables += disposable

        disposables += engagementsInteractor.canAddActivityType(bundle.engagementType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                canAddActivityType.value = it
            }, {
                monitor.logException(
                    it,
                    From.CRM,
                    "Error checking can add activity type in ${EngagementCreateViewModel::class.java.simpleName}"
                )
            })
    }

    /**
     * A shorter list than before is tracked as a file removal; for example, going from 3 to 2
     * items counts. pendingSave is cleared before the retry so attemptSave sees the new state:
     * with uploads still running it sets the flag again, and with a failure it shows the notice
     * because the flag is now false.
     */
    fun setAttachments(attachments: List<FileUpload>) {
        if (attachments.size < this.attachments.size) {
            monitor.trackCreateEngagementOptionClicked(
                bundle.engagementType,
                TrackingEvents.CreateEngagementOption.OptionEnum.REMOVEFILE
            )
        }
        this.attachments = attachments
        if (pendingSave) {
            pendingSave = false
            attemptSave()
        }
        updateCanSave()
    }

    /**
     * Reports whether the user has entered text, added attachments or changed a default value.
     */
    fun isUnsaved() = mentionEditable.isNotEmpty() || attachments.isNotEmpty() || hasEditedDefaultValues

    fun setNoteText(text: AtMentionEditable) {
        mentionEditable = text
        updateCanSave()
    }

    fun setActivityType(newActivityType: String) {
        activityType.value = newActivityType
    }

    fun setCallOutcome(disposition: Disposition) {
        callOutcome.value = disposition
    }

    fun setMeetingOutcome(outcome: MeetingOutcome) {
        meetingOutcome.value = outcome
    }

    fun dateTimeClicked() {
        monitor.trackCreateEngagementOptionClicked(
            bundle.engagementType,
            TrackingEvents.CreateEngagementOption.OptionEnum.ADDDATETIME
        )
    }

    /**
     * Only calls and meetings have an activity-type option to track. Every other type returns
     * without tracking.
     */
    fun activityTypeClicked() {
        val option = when (bundle.engagementType) {
            EngagementType.CALL -> TrackingEvents.CreateEngagementOption.OptionEnum.ADDCALLTYPE
            EngagementType.MEETING -> TrackingEvents.CreateEngagementOption.OptionEnum.ADDMEETINGTYPE
            else -> return
        }
        monitor.trackCreateEngagementOptionClicked(bundle.engagementType, option)
    }

    fun callOutcomeClicked() {
        monitor.trackCreateEngagementOptionClicked(
            bundle.engagementType,
            TrackingEvents.CreateEngagementOption.OptionEnum.ADDCALLOUTCOME
        )
    }

    fun associationAddClicked() {
        monitor.trackCreateEngagementOptionClicked(
            bundle.engagementType,
            TrackingEvents.CreateEngagementOption.OptionEnum.ADDASSOCIATION
        )
    }

    fun takePhotoClicked() {
        monitor.trackCreateEngagementOptionClicked(
            bundle.engagementType,
            TrackingEvents.CreateEngagementOption.OptionEnum.ADDPHOTO
        )
    }

    fun attachFileClicked() {
        monitor.trackCreateEngagementOptionClicked(
            bundle.engagementType,
            TrackingEvents.CreateEngagementOption.OptionEnum.ADDFILE
        )
    }

    fun atMentionClicked() {
        monitor.trackCreateEngagementOptionClicked(
            bundle.engagementType,
            TrackingEvents.CreateEngagementOption.OptionEnum.ATMENTION
        )
    }

    fun insertSnippetClicked() {
        monitor.trackCreateEngagementOptionClicked(
            bundle.engagementType,
            TrackingEvents.CreateEngagementOption.OptionEnum.INSERTSNIPPET
        )
    }

    /**
     * Marks the form as edited even when the new time equals the old one. canSave is then
     * recomputed against currentTime.
     */
    fun setEngagementTime(time: Long) {
        hasEditedDefaultValues = true
        engagementTime.value = time
        updateCanSave()
    }

    fun saveClicked() {
        attemptSave()
    }

    /**
     * Uncaught exceptions from the delete coroutine are logged by the handler rather than
     * crashing.
     */
    fun deleteClicked() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.CRM, "Unhandled coroutine error")
        }) {
            deleteClickedCoroutine()
        }
    }

    /**
     * The checks run in order. First, missing associations show an error. Next, running uploads
     * defer the save. Then failed uploads show a notice, unless the user already chose to
     * continue. Only after these does the save itself run. Example: 3 attachments with 1 failed
     * give a notice with count 1; after continue, pendingSave is true and the save sends the 2
     * completed files.
     */
    private fun attemptSave() {
        if (shouldShowAssociationsError()) {
            showAssociationRequiredError.value = Unit
        } else if (isAttachmentUploadInProgress()) {
            pendingSave = true
            showAttachmentLoading.value = true
        } else if (hasAttachmentUploadFailed() && !pendingSave) {
            showAttachmentLoading.value = false
            showFailedAttachmentNotice.value = getFailedAttachmentCount() to bundle.engagementType
        } else {
            showAttachmentLoading.value = false
            // Returns early if a create is already in flight, or if nothing has been entered.
            if (noteSaving.value == true) return
            if (canSave.value != true) return
            when (bundle.engagementType) {
                EngagementType.NOTE -> createOrUpdateNote()
                else -> createOrUpdateActivity()
            }
        }
    }

    /**
     * Dropping pendingSave means a later setAttachments call will not start a save.
     */
    fun onFailedAttachmentDialogCancel() {
        pendingSave = false
    }

    /**
     * With pendingSave true, attemptSave skips the failed-upload branch and saves with only the
     * completed files.
     */
    fun onFailedAttachmentDialogContinue() {
        pendingSave = true
        attemptSave()
    }

    /**
     * The removal is tracked before any checks, so it is recorded even for an unknown type or id.
     * Only the first match is removed, and the associations LiveData is not reloaded.
     */
    fun onAssociatedItemRemoved(crmObjectTypeId: String, crmObjectId: Long) {
        monitor.trackCreateEngagementOptionClicked(
            bundle.engagementType,
            TrackingEvents.CreateEngagementOption.OptionEnum.REMOVEASSOCIATION
        )
        val type = CrmItemType.find(crmObjectTypeId) ?: return
        val items = associatedItems[type] ?: return
        if (!items.any { it == crmObjectId }) return
        val position = items.indexOf(crmObjectId)
        if (position != -1) {
            items.removeAt(position)
        }

    }

    /**
     * Replaces every selection with mutable copies, so later removals do not touch the caller's
     * lists. It then resolves display data for the new map.
     */
    fun onAssociationsSelected(associations: Map<CrmItemType, List<Long>>) {
        this.associatedItems.clear()
        this.associatedItems.putAll(associations.mapValues { it.value.toMutableList() })
        loadAssociations(associations)
        hasEditedDefaultValues = true
    }

    /**
     * With no type id, or a type CrmItemType.find recognises, the error shows when no associations
     * are selected. A type id it does not recognise never needs an association.
     */
    private fun shouldShowAssociationsError(): Boolean {
        val crmObjectTypeId = bundle.crmObjectTypeId ?: return associatedItems.isEmpty()
        return if (CrmItemType.find(crmObjectTypeId) != null) {
            associatedItems.isEmpty()
        } else { false }
    }

    private fun isAttachmentUploadInProgress() = attachments.any { it is FileUpload.InProgressUpload }

    private fun hasAttachmentUploadFailed() = attachments.any { it is FileUpload.FailedUpload }

    private fun getFailedAttachmentCount() = attachments.count { it is FileUpload.FailedUpload }

    fun attachmentUploadCancelClicked() {
        pendingSave = false
    }

    /**
     * Keeps only completed uploads, in their list order. Running or failed uploads are dropped.
     */
    internal fun getAttachmentData(): List<AttachmentData> {
        return attachments
            .mapNotNull { if (it is FileUpload.CompletedUpload) it else null }
            .map { AttachmentData(it.fileId) }
    }

    /**
     * A null engagement time falls back to now. The outcome is sent by uid for calls and by name
     * for meetings, which match the keys the edit lookups use to restore them.
     */
    private fun createOrUpdateActivity() {
        val engagementData = EngagementRepository.EngagementCreateData(
            type = bundle.engagementType,
            text = mentionEditable.toHTML(),
            time = engagementTime.value ?: DateTime().millis,
            ownerIds = mentionEditable.getOwnerIds(),
            activityType = activityType.value,
            disposition = callOutcome.value?.uid,
            meetingOutcome = meetingOutcome.value?.name
        )
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.CRM, "Unhandled coroutine error")
        }) {
            createActivityCoroutine(engagementData)
        }
    }

    private fun createOrUpdateNote() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.CRM, "Unhandled coroutine error")
        }) {
            createNoteCoroutine()
        }
    }

    /**
     * Returns silently when the bundle has no crmObjectId. Any exception, including one from
     * follow-up creation or completion, goes to onEngagementCreateError.
     */
    internal suspend fun createCustomObjectEngagement(
        engagementType: EngagementType,
        crmObjectTypeId: String,
        engagementData: EngagementRepository.EngagementCreateData?
    ) {
        try {
            val crmObjectId = bundle.crmObjectId ?: return
            val engagementId = engagementsInteractor.createEngagementOnCustomObject(
                crmObjectTypeId,
                crmObjectId,
                engagementType,
                mentionEditable.toHTML(),
                getAttachmentData(),
                engagementData
            )
            completeEngagementCreation(engagementId, engagementType, crmObjectTypeId)
        } catch (e: Exception) {
            onEngagementCreateError(e)
        }
    }

    /**
     * Called as a create begins. It records the start and sets noteSaving so attemptSave blocks a
     * second submit.
     */
    internal fun onEngagementCreateSubscribed() {
        trackStartCreateEngagement()
        noteSaving.value = true
    }

    /**
     * A failed follow-up is only logged, and the engagement is still reported as created.
     */
    internal suspend fun completeEngagementCreation(
        engagementId: Long,
        engagementType: EngagementType,
        crmObjectTypeId: String?
    ) {
        val followUpResult = followUpInteractor.createFollowUpIfNeeded(
            engagementId,
            engagementType,
            crmObjectTypeId,
            displayableObject?.displayName
        )
        if (followUpResult is FollowUpResult.Failure) {
            Logger.logException(followUpResult.throwable, From.SALES, "Error creating engagement followup")
        }
        onEngagementCreated(engagementId, engagementType)
    }

    /**
     * The event targets the bundle's record when both ids are set. Otherwise it uses the first
     * resolved association, reading its data as the type id. With neither, no saved event is
     * emitted.
     */
    private fun onEngagementCreated(
        engagementId: Long,
        engagementType: EngagementType
    ) {
        trackCompleteCreateEngagement()
        noteSaving.value = false
        engagementsInteractor.broadcastEngagementCreated()
        if (bundle.crmObjectId != null && bundle.crmObjectTypeId != null) {
            engagementSaved.value = EngagementSavedData(
                engagementId,
                engagementType,
                bundle.crmObjectId,
                bundle.crmObjectTypeId
            )
        } else {
            associations.value?.takeIf { it.isNotEmpty() }?.get(0)?.let {
                engagementSaved.value = EngagementSavedData(engagementId, engagementType, it.crmObjectId, it.data as String)
            }
        }
    }

    /**
     * Resets noteSaving so the user can retry the save.
     */
    internal fun onEngagementCreateError(throwable: Throwable) {
        trackFailCreateEngagement(throwable, throwable.message)
        noteSaving.value = false
        monitor.logException(throwable, From.CRM, "Error creating engagement note in ${EngagementCreateViewModel::class.java.simpleName}")
    }

    /**
     * Only CALL, MEETING, NOTE and EMAIL are tracked. Any other type returns before the task
     * tracking below, so no create task is started for it.
     */
    private fun trackStartCreateEngagement() {
        when (bundle.engagementType) {
            EngagementType.CALL -> monitor.trackEngagementCreated(
                bundle.crmObjectTypeId,
                TrackingEvents.RecordInteractionCreateEngagement.TypeEnum.CALL
            )
            EngagementType.MEETING -> monitor.trackEngagementCreated(
                bundle.crmObjectTypeId,
                TrackingEvents.RecordInteractionCreateEngagement.TypeEnum.MEETING
            )
            EngagementType.NOTE -> monitor.trackEngagementCreated(
                bundle.crmObjectTypeId,
                TrackingEvents.RecordInteractionCreateEngagement.TypeEnum.NOTE
            )
            EngagementType.EMAIL -> monitor.trackEngagementCreated(
                bundle.crmObjectTypeId,
                TrackingEvents.RecordInteractionCreateEngagement.TypeEnum.EMAIL
            )
            else -> return
        }
        // Any earlier create task is closed as abandoned before a new one starts.
        monitor.trackCreateTaskAbandon()
        monitor.trackCreateTaskStart(
            when (bundle.engagementType) {
                EngagementType.NOTE -> EngagementCreateType.NOTE
                else -> EngagementCreateType.ACTIVITY
            }
        )
    }

    private fun trackCompleteCreateEngagement() {
        monitor.trackCreateTaskComplete()
    }

    private fun trackFailCreateEngagement(throwable: Throwable, errorMessage: String? = null) {
        monitor.trackCreateTaskFail(throwable, errorMessage)
    }

    /**
     * A successful load overwrites the associations LiveData. Each call adds a new subscription to
     * disposables.
     */
    internal fun loadAssociations(engagementAssociation: Map<CrmItemType, List<Long>>) {
        disposables += engagementsInteractor
            .getAssociations(engagementAssociation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { associations.value = it },
                {
                    monitor.logException(
                        it,
                        From.CRM,
                        "Load engagement associations error in ${EngagementCreateViewModel::class.java.simpleName}"
                    )
                })
    }

    /**
     * Seeds associations only when the bundle has both ids and a type CrmItemType.find recognises.
     * Even with an empty map, associatedItems is updated and loadAssociations still runs, inside a
     * Main coroutine.
     */
    private fun loadDefaultAssociations() {
        val associations = mutableMapOf<CrmItemType, MutableList<Long>>()

        if (bundle.crmObjectTypeId != null &&
            bundle.crmObjectId != null) {
            CrmItemType.find(bundle.crmObjectTypeId)?.let { typeData ->
                associations[typeData] = mutableListOf(bundle.crmObjectId)
            }
        }

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.CRM, "Unhandled coroutine error")
        }) {
            associatedItems.putAll(associations)
            loadAssociations(associations)
        }
    }

    /**
     * Example: with empty text, no attachments and the time still at currentTime, canSave is
     * false. Changing any one of them makes it true.
     */
    private fun updateCanSave() {
        val hasNote = mentionEditable.isNotEmpty()
        val hasAttachment = attachments.isNotEmpty()
        val hasSetUiState = engagementTime.value != currentTime

        canSave.value = hasNote || hasAttachment || hasSetUiState
    }

    /**
     * A null body becomes "", and attachment ids are reversed before the view gets them. Call and
     * meeting outcomes are resolved in coroutines, so they appear after the form is filled.
     */
    private fun populateForm(engagement: Engagement) {
        editEngagementState.value = EditEngagementState(
            body = engagement.body ?: "",
            attachmentIds = engagement.attachmentIds.reversed(),
            portalId = engagementsInteractor.getPortalId()
        )
        setEngagementTime(engagement.engagement.timestamp)
        engagement.engagement.activityType?.let { setActivityType(it) }
        engagement.associations?.let { onAssociationsSelected(it.convertToMap()) }
        (engagement as? Call)?.let { call -> call.outcome?.let { setCallOutcome(it) } }
        (engagement as? Meeting)?.let { meeting ->
            meeting.metadata?.meetingOutcome?.let { setMeetingOutcome(it) }
        }
    }

    /**
     * Looks up the Disposition whose uid matches. With no match the outcome stays unset.
     */
    private fun setCallOutcome(outcome: String) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.CRM, "Unhandled coroutine error")
        }) {
            engagementsInteractor.getCallOutcomes()
                .firstOrNull { it.uid == outcome }
                ?.let { callOutcome.value = it }
        }
    }

    /**
     * Matches meeting outcomes by name, the same field createOrUpdateActivity sends.
     */
    private fun setMeetingOutcome(name: String) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.CRM, "Unhandled coroutine error")
        }) {
            engagementsInteractor.getMeetingOutcomes()
                .firstOrNull { it.name == name }
                ?.let { meetingOutcome.value = it }
        }
    }

    /**
     * The date is stored on followUpInteractor, not in this view model.
     */
    fun onFollowUpDatePicked(taskDateInfo: TaskDateInfo) {
        followUpInteractor.dateInfo = taskDateInfo
    }

    fun onFollowUpSwitchChanged(status: Boolean) {
        followUpInteractor.followUpEnabled = status
    }

    /**
     * Emitted once by populateForm so the view can show the existing body and attachments.
     */
    data class EditEngagementState(
        val body: String,
        val attachmentIds: List<Long>,
        val portalId: Int
    )
}
