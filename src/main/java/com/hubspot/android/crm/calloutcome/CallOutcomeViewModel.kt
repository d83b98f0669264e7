/*
 * Collects the outcome of a logged call (note text with @mentions, a chosen disposition, a call
 * type and an optional follow-up task) and saves it as a CRM call engagement. On creation it loads
 * the disposition list, the contact or company being called and the permission to add call types,
 * and exposes each through LiveData. UI setters update private state and recompute whether saving
 * is allowed. saveEngagement then builds associations and metadata, creates the optional task
 * first, creates or updates the call engagement with retries, and reports success or failure as
 * one-shot events, with monitor tracking around each phase.
 */
package com.hubspot.android.crm.calloutcome

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.feedback.delightfulactions.DelightfulAction
import com.hubspot.android.common.feedback.integration.FeedbackIntegration
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.calloutcome.network.CallOutcomeMetadata
import com.hubspot.android.crm.core.engagements.CreateEngagementHelpers
import com.hubspot.android.crm.editor.view.AtMentionEditable
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementMetadata
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.OwnedEngagementData
import com.hubspot.android.crm.models.engagement.SimpleEngagementMetadata
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.models.engagement.task.TaskMetadata
import com.hubspot.android.crm.models.engagement.task.TaskType
import com.hubspot.android.crm.network.engagement.EngagementBody
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.util.coroutines.retry
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.string.ViewString

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Screen state for recording a call outcome against the record in params; all LiveData writes
 * happen on the main dispatcher.
 */
class CallOutcomeViewModel @Inject constructor(
    private val params: CallOutcomeFragment.CallOutcomeParams,
    private val engagementRepository: EngagementRepository,
    private val monitor: CallOutcomeMonitor,
    private val ownersRepository: OwnersRepository,
    private val interactor: CallOutcomeInteractor,
    private val feedbackIntegration: FeedbackIntegration,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Dispositions currently shown, in display order; the index of each entry is the id given to
     * its SelectionItem, so callOutcomeClicked maps a position back through this list.
     */
    private var dispositions = listOf<Disposition>()

    /**
     * Stays null until the user taps an outcome. It decides the selection mark, counts toward
     * enabling save, and chooses CallOutcomeMetadata over SimpleEngagementMetadata.
     */
    private var selectedDisposition: Disposition? = null

    /**
     * The loaded target record. It stays Empty if the object type is neither contact nor company
     * or if loading fails, and saveTask then throws.
     */
    sealed class Item {
        object Empty : Item()
        data class Contact(val data: CachedContactDao.CachedContactWithCompany) : Item()
        data class Company(val data: com.hubspot.android.crm.models.company.Company) : Item()
    }

    /**
     * Predefined holds a number of days ahead, with the task due at 08:00 that day. Custom holds
     * an absolute epoch-millisecond due time.
     */
    sealed class TaskTimeResult {
        data class Predefined(val value: Int) : TaskTimeResult()
        data class Custom(val time: Long) : TaskTimeResult()
    }

    val saveEnabled = MutableLiveData<Boolean>()
    val taskTime = MutableLiveData<TaskTimeResult>()
    val callType = MutableLiveData<String>()
    val dispositionItems = MutableLiveData<List<SelectionItem>>()

    /**
     * One-shot events so a success or failure is delivered once rather than replayed to new
     * observers.
     */
    val saveEngagementSuccess = LiveEvent<Engagement>()
    val saveEngagementFailure = LiveEvent<Unit>()
    val canAddCallTypeType = MutableLiveData<Boolean>()

    private var mentionEditable = AtMentionEditable("")
    /**
     * Starts false and is read back synchronously through value when deciding the save button and
     * whether to create a task.
     */
    private val taskEnabled = BehaviorProcessor.createDefault(false)
    private var item: Item = Item.Empty

    /**
     * Call-outcome and screen-load tracking start before any loading coroutine is launched, so
     * their completion or failure can be paired with these starts.
     */
    init {
        monitor.trackCallOutcomeStarted()
        monitor.trackScreenLoadStart()
        initialize()
    }

    // Logs any exception that escapes a coroutine launched by this view model
    private fun logExceptionHandler() = CoroutineExceptionHandler { _, exception ->
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in CallOutcomeViewModel")
    }

    private fun initialize() {
        saveEnabled.value = false
        // Defaults the follow-up task to three days ahead.
        taskTime.value = TaskTimeResult.Predefined(3)

        fetchCallOutcomes()

        // Only contact and company types are fetched. For any other type, item stays Empty and
        // screen load is never marked complete or failed.
        viewModelScope.launch(Dispatchers.Main + logExceptionHandler()) {
            if (params.crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId) {
                try {
                    val contactWithCompany = interactor.getContact(params.crmObjectId)
                    item = CallOutcomeViewModel.Item.Contact(contactWithCompany)
                    trackScreenLoadComplete()
                } catch (e: Exception) {
                    monitor.trackScreenLoadFail(e)
                    monitor.logException(e, From.CRM, "Error observing base contact in CallOutcomeViewModel")
                }
            } else if (params.crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId) {
                try {
                    val company = interactor.getCompany(params.crmObjectId)
                    item = CallOutcomeViewModel.Item.Company(company)
                    trackScreenLoadComplete()
                } catch (e: Exception) {
                    monitor.trackScreenLoadFail(e)
                    monitor.logException(e, From.CRM, "Call outcome fetch company error in CallOutcomeViewModel")
                }
            }
        }

        // If the check fails, canAddCallTypeType is never given a value, so observers receive
        // nothing.
        viewModelScope.launch(Dispatchers.Main + logExceptionHandler()) {
            try {
                val canAdd = interactor.canAddCallType()
                canAddCallTypeType.value = canAdd
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error checking can add call type in CallOutcomeViewModel")
            }
        }
    }

    /**
     * Runs independently of the record load. On failure it substitutes
     * Disposition.fallbackDispositions so the user still gets a list, and clicks index into the
     * same list that was shown.
     */
    private fun fetchCallOutcomes() {
        viewModelScope.launch(Dispatchers.Main + logExceptionHandler()) {
            try {
                val disp = interactor.getCallOutcomes()
                dispositions = disp
                setupDispositions(disp)
            } catch (error: Exception) {
                dispositions = Disposition.fallbackDispositions
                setupDispositions(dispositions)
                monitor.logException(error, From.CRM, "Error loading outcomes in CallOutcomeViewModel")
            }
        }
    }

    @VisibleForTesting
    internal fun setupDispositions(dispositions: List<Disposition>) {
        dispositionItems.value = dispositions.mapIndexed { index, disposition ->
            SelectionItem.Option(
                id = index.toLong(),
                title = ViewString.RawString(disposition.label),
                isSelected = disposition.uid == selectedDisposition?.uid,
            )
        }
    }

    /**
     * Saving is allowed once any one input is present: non-blank note, chosen outcome, non-blank
     * call type, or task enabled.
     */
    private fun updateSaveButton() {
        saveEnabled.value = !mentionEditable.isBlank() || selectedDisposition != null || !callType.value.isNullOrBlank() || taskEnabled.value == true
    }

    fun setNoteText(editable: AtMentionEditable) {
        this.mentionEditable = editable
        updateSaveButton()
    }

    /**
     * position is the SelectionItem id, which is the list index. A value outside the dispositions
     * range throws IndexOutOfBoundsException.
     */
    fun callOutcomeClicked(position: Long) {
        selectedDisposition = dispositions[position.toInt()]
        setupDispositions(dispositions)
        updateSaveButton()
    }

    fun setCallType(type: String) {
        callType.value = type
        updateSaveButton()
    }

    fun setTaskEnabled(value: Boolean) {
        taskEnabled.onNext(value)
        updateSaveButton()
    }

    /**
     * Does not call updateSaveButton, because the task time alone never enables saving.
     */
    fun setTaskTime(time: TaskTimeResult) {
        this.taskTime.value = time
    }

    /**
     * Steps run in order on the main dispatcher: start publish tracking, save, update
     * last-contacted, log the delightful action, complete tracking, then emit success. An
     * exception at any step skips the rest and emits saveEngagementFailure instead.
     */
    fun saveEngagement() {
        viewModelScope.launch(Dispatchers.Main + logExceptionHandler()) {
            try {
                monitor.trackPublishStart()

                val engagement = createOrUpdateEngagement()
                interactor.updateLastContacted(params.crmObjectId, params.crmObjectTypeId)

                feedbackIntegration.logDelightfulAction(DelightfulAction.LOGGED_CALL_OUTCOME)

                monitor.trackPublishComplete()
                saveEngagementSuccess.postValue(engagement)
            } catch (e: Exception) {
                monitor.trackPublishFail(e)
                monitor.logException(e, From.CRM, "Error saving engagement in CallOutcomeViewModel")
                saveEngagementFailure.postValue(Unit)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun createOrUpdateEngagement(): Engagement {
        // A missing owner or an unknown object type raises IllegalStateException through error,
        // which saveEngagement catches and reports as a failed save.
        val owner = ownersRepository.getUserOwner() ?: error("No owner found")
        val ownerIds = mentionEditable.getOwnerIds()
        val htmlContent = mentionEditable.toHTML()
        val dispositionId = selectedDisposition?.uid

        val crmObjectType = CrmItemType.find(params.crmObjectTypeId) ?: error("Type not supported")
        val fullAssociations = getAllEngagementAssociations(crmObjectType)

        val associations = CreateEngagementHelpers.createEngagementAssociation(
            fullAssociations,
            ownerIds,
        )

        val engagementData = OwnedEngagementData(
            ownerId = owner.ownerId,
            type = EngagementType.CALL,
            timestamp = System.currentTimeMillis(),
            activityType = callType.value,
        )

        // With a chosen disposition the body carries CallOutcomeMetadata holding its uid;
        // otherwise it carries only the note.
        val metadata: EngagementMetadata = dispositionId?.let { CallOutcomeMetadata(htmlContent, it) } ?: SimpleEngagementMetadata(htmlContent)
        val body = EngagementBody(associations, engagementData, metadata)

        if (taskEnabled.value == true) {
            saveTask(ownerIds, owner.ownerId)
        }

        monitor.reportCallOutcomeSaved(
            containsNote = htmlContent.isNotBlank(),
            containsTask = taskEnabled.value == true,
            containsOutcome = selectedDisposition != null,
        )
        monitor.trackCallOutcomeCompleted(
            noteText = htmlContent,
            outcome = selectedDisposition,
            taskEnabled = taskEnabled.value,
        )

        // A null engagementId means a new call is logged; otherwise the existing engagement is
        // updated. Both requests are wrapped in retry.
        return if (params.engagementId == null) {
            retry { engagementRepository.createEngagement(body) }
        } else {
            retry { engagementRepository.updateEngagement(body, params.engagementId) }
        }
    }

    /**
     * Starts with the target record and then adds each passed-in association, so an entry of the
     * same type as the target replaces it. Example: a contact 42 with associationIds mapping the
     * company type to [7] gives CONTACT to [42] and COMPANY to [7].
     */
    private fun getAllEngagementAssociations(crmObjectType: CrmItemType): HashMap<CrmItemType, List<Long>> {
        val associations = hashMapOf(crmObjectType to listOf(params.crmObjectId))
        params.associationIds?.forEach { entry ->
            val type = CrmItemType.find(entry.key) ?: error("Type not supported")
            associations[type] = entry.value
        }

        // When no associations were passed in and the target is a loaded contact, its first
        // company's id is appended to the COMPANY list, if there is one.
        if (item is CallOutcomeViewModel.Item.Contact) {
            // Fall back to the contact's first company when no associations were passed in
            if (params.associationIds.isNullOrEmpty()) {
                (item as? CallOutcomeViewModel.Item.Contact)?.data?.companies?.firstOrNull()?.id?.let { companyId ->
                    associations[CrmItemType.COMPANY] = associations[CrmItemType.COMPANY].orEmpty().plus(companyId)
                }
            }
        }

        return associations
    }

    /**
     * Creates a separate TASK engagement tied only to the target record and the mentioned owners.
     * A null taskTime returns without creating anything.
     */
    private suspend fun saveTask(owners: List<Int>, ownerId: Int) {
        val taskTime = when (val time = taskTime.value) {
            is TaskTimeResult.Predefined -> {
                // Uses the device's default time zone. For example, a Predefined(3) on a Monday
                // afternoon gives Thursday 08:00:00.000 local time.
                DateTime().plusDays(time.value).withTime(8, 0, 0, 0).millis
            }
            is TaskTimeResult.Custom -> time.time
            null -> return
        }
        // An Empty item throws here, which aborts the whole save, because saveTask runs before the
        // call engagement is sent.
        val itemName = when (item) {
            is CallOutcomeViewModel.Item.Contact -> (item as? CallOutcomeViewModel.Item.Contact)?.data?.displayName
            is CallOutcomeViewModel.Item.Company -> (item as? CallOutcomeViewModel.Item.Company)?.data?.name
            is CallOutcomeViewModel.Item.Empty -> throw Exception("The item could not be loaded")
        }.orEmpty()

        val crmObjectType = CrmItemType.find(params.crmObjectTypeId) ?: return
        val associations = CreateEngagementHelpers.createEngagementAssociation(
            associations = mapOf(crmObjectType to listOf(params.crmObjectId)),
            owners = owners,
        )

        val engagementData = OwnedEngagementData(
            ownerId = ownerId,
            type = EngagementType.TASK,
            timestamp = taskTime,
        )

        // The subject is built from the record's name, and the body from the current time. The
        // single reminder is set at the due time.
        val metadataBody = TaskMetadata(
            subject = LocalizedStrings.Crm.Outcome.Task.Creation.subject(itemName),
            body = LocalizedStrings.Crm.Outcome.Task.Creation.text(System.currentTimeMillis().toLocalizedDateTime()),
            taskType = TaskType.CALL,
            reminders = listOf(taskTime),
        )

        val body = EngagementBody(associations, engagementData, metadataBody)
        monitor.trackTaskCreated()
        retry { engagementRepository.createEngagement(body) }
    }

    /**
     * Reports load and publish as abandoned when the view model is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        monitor.trackScreenLoadAbandon()
        monitor.trackPublishAbandon()
        super.onCleared()
    }

    /**
     * Visible to tests; declares the monitoring exceptions that completing screen-load tracking
     * can throw.
     */
    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    internal fun trackScreenLoadComplete() {
        monitor.trackScreenLoadComplete()
    }
}
