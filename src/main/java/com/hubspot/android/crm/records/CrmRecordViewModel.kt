/*
 * Screen state holder for a single CRM record, built from injected collaborators and exposing
 * LiveData fields that the UI observes. On creation it starts load monitoring and launches three
 * long-running observers in viewModelScope; those observers and the cached-record collector call
 * back into setupTitle, setupPermissions and setupHeaderActions to fill the LiveData. User actions
 * either post directly to an event field or launch coroutine work on the main dispatcher. Clearing
 * the model abandons the pending screen-load measurement and any delete in progress.
 */
package com.hubspot.android.crm.records

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.DeleteCrmObjectUseCase
import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.company.BaseCompany
import com.hubspot.android.crm.models.contact.BaseContact
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.records.header.HeaderActionsConfig
import com.hubspot.android.crm.records.title.CrmRecordTitleConfig
import com.hubspot.android.crm.records.title.CrmRecordTitleFactory
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.repositories.contact.domain.EmailValidatorStatus
import com.hubspot.android.crm.repositories.contact.domain.ValidateEmailUseCase
import com.hubspot.android.crm.repositories.records.CrmRecordData
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration
import com.hubspot.util.extensions.isPhoneNumber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Several dependencies are internal rather than private, so other code in this module, such as
 * CachedRecordCollector, can publish to crmRecordUpdateBus through this model.
 */
class CrmRecordViewModel @Inject constructor(
    internal val bundle: CrmRecordBundle,
    internal val interactor: CrmRecordInteractor,
    internal val monitor: CrmRecordMonitor,
    private val crmGatesRepository: CrmGatesRepository,
    private val keyboardIntegration: KeyboardIntegration,
    internal val crmRecordUpdateBus: CrmRecordUpdateBus,
    internal val validateEmailUseCase: ValidateEmailUseCase,
    internal val crmRecordTitleFactory: CrmRecordTitleFactory,
    internal val deleteCrmObjectUseCase: DeleteCrmObjectUseCase,
) : ViewModel() {
    
    /**
     * MutableLiveData fields hold the latest value, which a newly attached observer receives;
     * LiveEvent fields carry actions such as launching a call or opening the editor.
     */
    val titleLD = MutableLiveData<CrmRecordTitleConfig>()
    val stagesLD = LiveEvent<CrmRecordStageConfig>()
    val launchCallLD = LiveEvent<String>()
    val headerActionsLD = MutableLiveData<HeaderActionsConfig>()
    val canViewLD = MutableLiveData<Boolean>()
    val canEditLD = MutableLiveData<Boolean>()
    val openEditLD = LiveEvent<Unit>()
    val canDeleteLD = MutableLiveData<Boolean>()
    val showDeleteConfirmLD = LiveEvent<String>()
    val showDeleteErrorLD = LiveEvent<Unit>()
    val finishOnDelete = LiveEvent<Unit>()
    /**
     * Stays null until other code in this module assigns it; nothing in this class reads it.
     */
    internal var recordData: CrmRecordData? = null
    internal var hasAssociation: Boolean = false
    val newEmailStatus = LiveEvent<EmailValidatorStatus>()
    val showUpdateErrorLD = LiveEvent<Unit>()
    val recordType = MutableLiveData<RecordTypeResult>()

    init {
        monitor.startRecordScreenLoad(bundle.crmObjectTypeId, true)
        monitor.trackDisplayed(bundle.crmObjectTypeId)

        // Each observer gets its own handler on the main dispatcher. Because viewModelScope uses a
        // supervisor job, a failure in one observer does not cancel the other two.
        viewModelScope.launch(Dispatchers.Main + ObserveRecordUpdatesExceptionHandler(CoroutineExceptionHandler)) { observeRecordUpdates() }
        viewModelScope.launch(Dispatchers.Main + ObserveCachedRecordExceptionHandler(CoroutineExceptionHandler)) { observeCachedRecord() }
        viewModelScope.launch(Dispatchers.Main + ObserveRecordTypeExceptionHandler(CoroutineExceptionHandler)) { observeRecordType() }
    }

    /**
     * Abandons the load measurement and any pending delete before the scope is cancelled by
     * super.onCleared.
     */
    override fun onCleared() {
        monitor.abandonRecordScreenLoad()
        deleteCrmObjectUseCase.abandon()
        super.onCleared()
    }

    fun onEditClicked() {
        openEditLD.value = Unit
    }

    fun onDeleteClicked() {
        // titleLD is filled through postValue, so a title set only moments earlier may not be
        // visible yet; with no title set, the dialog gets an empty string.
        showDeleteConfirmLD.value = titleLD.value?.title ?: ""
    }

    fun onDeleteConfirmed() {
        // The delete runs in viewModelScope, so clearing the model cancels it along with the
        // abandon call in onCleared.
        viewModelScope.launch(Dispatchers.Main + OnDeleteConfirmedExceptionHandler()) { onDeleteConfirmedWork() }
    }

    fun onStageButtonClicked(crmObjectTypeId: String) {
        monitor.trackStageButtonAction(crmObjectTypeId)
    }

    fun onCallButtonClicked() {
        monitor.trackCallAction(bundle.crmObjectTypeId)
    }

    fun onCallAction(phoneNumber: String) {
        monitor.trackCallRecord(bundle.crmObjectTypeId)
        // Tracking happens before the number is handed to the observer that starts the call.
        launchCallLD.value = phoneNumber
    }

    fun onSmsAction() {
        keyboardIntegration.markContactSmsEmailActionClicked()
        monitor.trackSmsRecord(bundle.crmObjectTypeId)
    }

    fun onEmailClicked() {
        keyboardIntegration.markContactSmsEmailActionClicked()
        monitor.trackEmailRecord(bundle.crmObjectTypeId)
    }

    fun onTextChanges(text: String) {
        // Each text change starts a new coroutine; earlier launches are not cancelled, so several
        // may run at once.
        viewModelScope.launch(Dispatchers.Main + OnTextChangesExceptionHandler()) { onTextChangesWork(text) }
    }

    fun onEmailAdded(email: String) {
        viewModelScope.launch(Dispatchers.Main + OnEmailAddedExceptionHandler()) { onEmailAddedWork(email) }
    }

    fun onPhoneNumberAdded(phone: String) {
        viewModelScope.launch(Dispatchers.Main + OnPhoneNumberAddedExceptionHandler()) { onPhoneNumberAddedWork(phone) }
    }

    fun onPageSelected(tabType: CrmRecordTabType) {
        // The gate flag is read on every page selection rather than cached, so a change in gating
        // shows up in later events.
        monitor.trackPageSelected(tabType, bundle.crmObjectTypeId, crmGatesRepository.isUngatedForRecordCustomization())
    }

    fun refreshRecord() {
        viewModelScope.launch(Dispatchers.Main + RefreshRecordExceptionHandler()) { loadRecordData() }
    }

    internal suspend fun setStage(crmRecordData: CrmRecordData) {
        // The value is set only when getStage returns non-null, so the previously shown stage
        // stays when a record has none.
        interactor.getStage(crmRecordData)?.let { stagesLD.value = it }
    }

    internal suspend fun setupTitle(recordData: CrmRecordData) {
        val config = crmRecordTitleFactory.fromCrmObject(
            crmObjectTypeId = bundle.crmObjectTypeId,
            displayableObject = recordData.displayableObject,
            associatedCrmObject = recordData.associatedCompany,
            avatarUrl = recordData.avatarUrl,
            avatarFromDefault = recordData.avatarFromDefault,
            homeCurrencyCode = recordData.homeCurrencyCode,
        )
        // postValue is used because this suspend function may resume off the main thread, whereas
        // the other setters here assign value directly.
        titleLD.postValue(config)
    }

    internal fun setupTitle(cachedRecordData: CrmRecordInteractor.CachedRecordData) {
        // Title loading from cache happens in its own coroutine; any failure is only logged, and
        // the title keeps its previous value.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            loadTitle(cachedRecordData)
        }
    }

    internal fun setupHeaderActions(
        displayableObject: DisplayableObject,
        hasAssociationFlow: Boolean,
        phoneCanEdit: Boolean,
        emailCanEdit: Boolean
    ) {
        // The header layout is chosen by runtime type. Contacts get phone, mobile and email
        // actions, companies a phone action with SMS and email hidden, and deals and tickets,
        // cached or not, a header without SMS or email.
        when (displayableObject) {
            is BaseContact -> {
                // A contact phone that fails isPhoneNumber, for example free text, becomes null,
                // so no call action is offered for it; mobilePhone is filtered the same way.
                val phoneNumber = if (displayableObject.phone.isPhoneNumber()) {
                    displayableObject.phone
                } else {
                    null
                }
                val mobileNumber = if (displayableObject.mobilePhone.isPhoneNumber()) {
                    displayableObject.mobilePhone
                } else {
                    null
                }
                headerActionsLD.value = HeaderActionsConfig(
                    crmObjectId = displayableObject.id,
                    displayName = displayableObject.displayName,
                    phone = phoneNumber,
                    mobilePhone = mobileNumber,
                    email = displayableObject.email,
                    phoneCanEdit = phoneCanEdit,
                    emailCanEdit = emailCanEdit
                )
            }
            is BaseCompany -> {
                // The company phone is passed as stored, without the isPhoneNumber check applied
                // to contacts, and hasAssociationPhone reflects the association flag given by the
                // caller.
                headerActionsLD.value = HeaderActionsConfig(
                    crmObjectId = displayableObject.id,
                    displayName = displayableObject.displayName,
                    phone = displayableObject.phone,
                    hasAssociationPhone = hasAssociationFlow,
                    showSms = false,
                    showEmail = false,
                    phoneCanEdit = phoneCanEdit,
                    emailCanEdit = emailCanEdit,
                )
            }
            is Deal, is CachedDeal, is Ticket, is CachedTicket -> {
                headerActionsLD.value = HeaderActionsConfig(
                    crmObjectId = displayableObject.id,
                    displayName = displayableObject.displayName,
                    hasAssociationPhone = hasAssociationFlow,
                    showSms = false,
                    showEmail = false,
                    showHeader = true,
                    phoneCanEdit = phoneCanEdit,
                    emailCanEdit = emailCanEdit,
                )
            }
            else -> {
                // For any other object type the header is hidden, and the edit flags are left to
                // HeaderActionsConfig defaults instead of the passed values.
                headerActionsLD.value = HeaderActionsConfig(
                    crmObjectId = displayableObject.id,
                    displayName = displayableObject.displayName,
                    showHeader = false
                )
            }
        }
    }

    /**
     * Copies the three permission flags unchanged; setting value directly means this must run on
     * the main thread.
     */
    internal fun setupPermissions(recordData: CrmRecordData) {
        canViewLD.value = recordData.userPermissionCanView
        canEditLD.value = recordData.userPermissionCanEdit
        canDeleteLD.value = recordData.userPermissionCanDelete
    }
}
