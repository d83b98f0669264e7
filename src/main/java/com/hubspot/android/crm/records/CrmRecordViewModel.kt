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
 * Screen state for one CRM record. The bundle fixes the object type for the whole lifetime, and
 * each result reaches the view through a LiveData or one-shot LiveEvent.
 */
class CrmRecordViewModel @Inject constructor(
    private val bundle: CrmRecordBundle,
    private val interactor: CrmRecordInteractor,
    private val monitor: CrmRecordMonitor,
    private val crmGatesRepository: CrmGatesRepository,
    private val keyboardIntegration: KeyboardIntegration,
    internal val crmRecordUpdateBus: CrmRecordUpdateBus,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val crmRecordTitleFactory: CrmRecordTitleFactory,
    private val deleteCrmObjectUseCase: DeleteCrmObjectUseCase,
) : ViewModel() {
    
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
    private var recordData: CrmRecordData? = null
    private var hasAssociation: Boolean = false
    val newEmailStatus = LiveEvent<EmailValidatorStatus>()
    val showUpdateErrorLD = LiveEvent<Unit>()
    val recordType = MutableLiveData<RecordTypeResult>()

    init {
        // Opens the load timing that is closed by endRecordScreenLoad once record data arrives, or
        // by abandonRecordScreenLoad in onCleared.
        monitor.startRecordScreenLoad(bundle.crmObjectTypeId, true)
        monitor.trackDisplayed(bundle.crmObjectTypeId)

        observeRecordUpdates()
        observeCachedRecord()
        observeRecordType()
    }

    /**
     * Closes the load timing and the delete use case before the base class clears, which cancels
     * viewModelScope.
     */
    override fun onCleared() {
        monitor.abandonRecordScreenLoad()
        deleteCrmObjectUseCase.abandon()
        super.onCleared()
    }

    private fun observeRecordType() {
        // Each launch here logs its failure instead of crashing, which ends only that coroutine.
        // Null record types are skipped, so the last posted value remains.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            interactor.recordType.collect {
                it?.let { recordType.postValue(it) }
            }
        }
    }

    fun onEditClicked() {
        openEditLD.value = Unit
    }

    fun onDeleteClicked() {
        // Before any title has loaded, the confirmation receives an empty string.
        showDeleteConfirmLD.value = titleLD.value?.title ?: ""
    }

    fun onDeleteConfirmed() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            // deleteRecord returns an error or null; null means success and closes the screen.
            interactor.deleteRecord()?.let { error ->
                Timber.e(error)
                showDeleteErrorLD.postValue(Unit)
            } ?: run {
                finishOnDelete.postValue(Unit)
            }
        }
    }

    fun onStageButtonClicked(crmObjectTypeId: String) {
        monitor.trackStageButtonAction(crmObjectTypeId)
    }

    fun onCallButtonClicked() {
        monitor.trackCallAction(bundle.crmObjectTypeId)
    }

    fun onCallAction(phoneNumber: String) {
        monitor.trackCallRecord(bundle.crmObjectTypeId)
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
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            // Every text change starts its own validation, each posting one status.
            newEmailStatus.postValue(validateEmailUseCase.validateEmail(text))
        }
    }

    fun onEmailAdded(email: String) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            // Only the email property is sent; a returned error is logged and shown.
            interactor.updateRecord(hashMapOf(Pair<String, String?>("email", email)))?.let { error ->
                Timber.e(error)
                showUpdateErrorLD.postValue(Unit)
            }
        }
    }

    fun onPhoneNumberAdded(phone: String) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            interactor.updateRecord(hashMapOf(Pair<String, String?>("phone", phone)))?.let { error ->
                Timber.e(error)
                showUpdateErrorLD.postValue(Unit)
            }
        }
    }

    fun onPageSelected(tabType: CrmRecordTabType) {
        monitor.trackPageSelected(tabType, bundle.crmObjectTypeId, crmGatesRepository.isUngatedForRecordCustomization())
    }

    fun refreshRecord() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            interactor.syncCrmObject()
        }
    }

    private suspend fun setStage(crmRecordData: CrmRecordData) {
        // A null stage leaves stagesLD untouched.
        interactor.getStage(crmRecordData)?.let { stagesLD.value = it }
    }

    private fun observeCachedRecord() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            interactor.cachedRecord.collect(CachedRecordCollector(this@CrmRecordViewModel))
        }
    }

    internal fun checkPermissions(cachedRecordData: CrmRecordInteractor.CachedRecordData) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            // A permission failure is only logged and produces no UI signal.
            interactor.getRecordUserPermissions(cachedRecordData.displayableObject)?.let { error ->
                Timber.e(error)
            }
        }
    }

    private fun observeRecordUpdates() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            // Each non-null record is mapped to its tab names. distinctUntilChanged drops an
            // emission whose tab names equal the previous one, so nothing below runs again for it.
            interactor.crmRecord
                .filterNotNull()
                .flatMapConcat { (crmObjectTypeId, crmObjectId) ->
                    interactor.getTabNames()
                }
                .distinctUntilChanged()
                .collect { tabNames ->
                    recordData = interactor.createCrmRecordData(tabNames)
                    recordData?.let { recordData ->
                        setupTitle(recordData)
                        // hideNumber feeds shouldHidePhone and hideCall feeds shouldHideEmail
                        // through these two parameters.
                        setupHeaderActions(recordData.displayableObject, false, recordData.hideNumber, recordData.hideCall)
                        setupPermissions(recordData)

                        monitor.trackNumberOfTabs(crmGatesRepository.isUngatedForRecordCustomization(), bundle.crmObjectTypeId, recordData.tabConfigs.size)

                        // hasAssociation is never reset, so this second rebuild with
                        // hasAssociationFlow = true happens only on the first emission that
                        // carries an associated company.
                        if (recordData.associatedCompany != null && !hasAssociation) {
                            hasAssociation = true
                            setupHeaderActions(recordData.displayableObject, true, recordData.hideNumber, recordData.hideCall)
                        }

                        if (recordData.stagesData != null) {
                            setStage(recordData)
                        }

                        // Called on every rebuild, not only the first.
                        monitor.endRecordScreenLoad(bundle.crmObjectTypeId)

                        // Published after every rebuild, so listeners always see the updated
                        // title, header and permissions.
                        crmRecordUpdateBus.publish(Unit)
                    }
                }
        }
    }

    private suspend fun setupTitle(recordData: CrmRecordData) {
        val config = crmRecordTitleFactory.fromCrmObject(
            crmObjectTypeId = bundle.crmObjectTypeId,
            displayableObject = recordData.displayableObject,
            associatedCrmObject = recordData.associatedCompany,
            avatarUrl = recordData.avatarUrl,
            avatarFromDefault = recordData.avatarFromDefault,
            homeCurrencyCode = recordData.homeCurrencyCode,
        )
        // postValue delivers later on the main thread, unlike the direct assignment used for the
        // cached title.
        titleLD.postValue(config)
    }

    internal fun setupTitle(cachedRecordData: CrmRecordInteractor.CachedRecordData) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            val config = crmRecordTitleFactory.fromCachedCrmObject(
                crmObjectTypeId = bundle.crmObjectTypeId,
                cachedDisplayableObject = cachedRecordData.displayableObject,
                associatedCompany = cachedRecordData.associatedCompany,
                homeCurrencyCode = cachedRecordData.homeCurrencyCode,
            )

            titleLD.value = config
        }
    }

    private fun setupHeaderActions(
        displayableObject: DisplayableObject,
        hasAssociationFlow: Boolean,
        phoneCanEdit: Boolean,
        emailCanEdit: Boolean
    ) {
        when (displayableObject) {
            is BaseContact -> {
                // A contact number that fails isPhoneNumber becomes null, so the header does not
                // offer it. The same applies to the mobile number.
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
                // Company phones are passed without an isPhoneNumber check. SMS and email are
                // disabled for companies.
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
                // Deals and tickets, live or cached, carry no phone and always hide the info icon.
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
                // Any other object type gets only id, name and a visible info icon.
                headerActionsLD.value = HeaderActionsConfig(
                    crmObjectId = displayableObject.id,
                    displayName = displayableObject.displayName,
                    showHeader = false
                )
            }
        }
    }

    /**
     * Permissions come from the full record data and are overwritten on each rebuild.
     */
    private fun setupPermissions(recordData: CrmRecordData) {
        canViewLD.value = recordData.userPermissionCanView
        canEditLD.value = recordData.userPermissionCanEdit
        canDeleteLD.value = recordData.userPermissionCanDelete
    }
}
