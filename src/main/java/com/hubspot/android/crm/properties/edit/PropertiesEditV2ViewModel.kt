/*
 * Runs the edit screen for one CRM record's properties. It loads the record's properties through
 * the interactor, merges them with the pending edits and the search query through the mapper, and
 * posts the result as grouped list content. User edits build up in a map until save. Saving
 * validates email or domain first, then persists, publishes on the record update bus and emits the
 * saved map. Monitor start calls for load and publish are paired with completed or failed calls,
 * and abandoned calls are sent when the model is cleared.
 */
package com.hubspot.android.crm.properties.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.list.PropertyMapper
import com.hubspot.android.crm.properties.view.PropertiesInteractorV2
import com.hubspot.android.crm.properties.view.PropertiesScreenViewType
import com.hubspot.android.crm.properties.view.PropertyGroupDisplayInfo
import com.hubspot.android.crm.repositories.contact.domain.EmailValidatorStatus
import com.hubspot.android.crm.repositories.contact.domain.ValidateEmailUseCase
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.string.ViewString

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PropertiesEditV2ViewModel @Inject constructor(
    private val interactor: PropertiesInteractorV2,
    private val params: PropertiesEditV2Params,
    private val propertyMapper: PropertyMapper,
    private val savePropertyChangesUseCase: SavePropertyChangesUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validateDomainUseCase: ValidateDomainUseCase,
    private val crmRecordUpdateBus: CrmRecordUpdateBus,
    private val monitor: PropertiesMonitor
) : ViewModel() {

    /**
     * Rebuilt on every successful load, so it always reflects the latest edits and query passed to
     * the mapper.
     */
    val listContent = MutableLiveData<PropertyGroupDisplayInfo>()
    val showLoading = MutableLiveData<Boolean>()

    val propertySaveErrorEvent = LiveEvent<ViewString.ResourceString>()
    val propertiesSavedEvent = LiveEvent<Map<String, String>>()
    val attemptToLeaveEvent = LiveEvent<Boolean>()

    val invalidEmailEvent = LiveEvent<EmailValidatorStatus>()
    val invalidDomainEvent = LiveEvent<ValidateDomainUseCase.ValidatorStatus>()

    val openViewAllEvent = LiveEvent<Boolean>()

    /**
     * Set to false before each screen load and to true in onObjectLoadError, which drives the
     * error view and retry.
     */
    val errorState = MutableLiveData<Boolean>()

    /**
     * Maps property name to new value, and a later edit of the same property replaces the earlier
     * one. It is passed to the mapper, the save use case and the saved event, and it is never
     * cleared here. Whether it is empty decides the back and view-all events.
     */
    val editedProperties = mutableMapOf<String, String>()
    var searchQuery = ""

    init {
        // focusProperty is only used as a tracking flag here.
        val objectHasPreSelectedItem = params.focusProperty != null
        monitor.trackEditPropertiesScreenOpen(
            crmObjectTypeId = params.crmObjectTypeId,
            isFocusingOnProperty = objectHasPreSelectedItem,
            isv2Screen = true,
            viewType = params.viewType
        )
        // Runs on construction, so the first load begins as soon as the model is created.
        startScreenLoad()
    }

    fun onSearchInputChanged(input: String) {
        searchQuery = input
        // Each call launches a new coroutine without cancelling earlier ones, so listContent gets
        // whichever load finishes last.
        loadProperties()
    }

    fun onRetryClicked() {
        startScreenLoad()
    }

    fun handleTextPropertyUpdate(property: String, value: String) {
        // Unlike selection updates, this does not reload the list. The value reaches the list only
        // on the next load through the mapper.
        editedProperties[property] = value
    }

    fun handleSelectionPropertyUpdate(updates: Map<String, String>) {
        updates.forEach { (property, updatedValue) ->
            editedProperties[property] = updatedValue
        }

        // Reload so the mapper rebuilds the items with the new selections applied.
        loadProperties()
    }

    fun handleBackButton() {
        // True means there are unsaved edits. An empty map gives false.
        attemptToLeaveEvent.value = editedProperties.isNotEmpty()
    }

    fun shouldShowViewAll(): Boolean {
        return params.viewType == PropertiesScreenViewType.ABOUT
    }

    fun onViewAllClicked() {
        openViewAllEvent.value = editedProperties.isNotEmpty()
        monitor.trackViewAllPropertiesClicked(params.crmObjectTypeId, true)
    }

    fun saveProperties() {
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                Logger.logException(
                    throwable,
                    From.INFRASTRUCTURE,
                    "Error in PropertiesEditViewModel"
                )
            }
        ) {
            showLoading.value = true

            // Validation may suspend on the use cases. When it fails, the invalid event has
            // already been emitted, so only the spinner is reset.
            if (!validatePropertyValues()) {
                showLoading.value = false
                return@launch
            }

            monitor.startEditPropertyPublish(params.viewType)

            try {
                savePropertyChangesUseCase.savePropertyChanges(
                    crmObjectTypeId = params.crmObjectTypeId,
                    crmObjectId = params.crmObjectId,
                    editedProperties = editedProperties
                )

                // Reached only when the save did not throw, so listeners are notified only after a
                // successful save.
                crmRecordUpdateBus.publish(Unit)

                monitor.editPublishCompleted()
                monitor.trackSaveEditedProperties(
                    editedProperties.size,
                    crmObjectTypeId = params.crmObjectTypeId,
                    isv2Screen = true,
                    viewType = params.viewType
                )

                // On success showLoading stays true. Only the failure path resets it.
                propertiesSavedEvent.value = editedProperties
            } catch (exception: Exception) {
                monitor.editPublishFailed(
                    throwable = exception,
                    reason = exception.message,
                    extraProperties = mapOf(
                        "editedPropertiesMap" to editedProperties.toString(),
                    )
                )

                propertySaveErrorEvent.value = ViewString.ResourceString(R.string.crm_properties_updateError)
                monitor.logException(exception, From.CRM, "Save edited properties failure")
                showLoading.value = false
            }
        }

    }

    private fun startScreenLoad() {
        // Clearing the flag first lets a retry hide the error view before the new load runs.
        errorState.value = false
        monitor.startEditPropertyScreenLoad(params.viewType)
        loadProperties()
    }

    private fun loadProperties() {
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                Logger.logException(
                    throwable,
                    From.INFRASTRUCTURE,
                    "Error in PropertiesViewModelV2"
                )
            }
        ) {
            try {
                // Asks for all properties only on the VIEW_ALL screen. Other view types get the
                // interactor's default set.
                val objectPropertiesResponse = interactor.loadProperties(
                    crmObjectTypeId = params.crmObjectTypeId,
                    crmObjectId = params.crmObjectId,
                    loadAllProperties = params.viewType == PropertiesScreenViewType.VIEW_ALL
                )

                val displayPropertyList = propertyMapper.mapToPropertyListItem(
                    input = objectPropertiesResponse,
                    updatedPropertyValues = editedProperties,
                    viewType = params.viewType,
                    query = searchQuery,
                    allowTextEditing = true
                )

                // Groups start expanded only on the ABOUT view.
                listContent.value = PropertyGroupDisplayInfo(
                    content = displayPropertyList,
                    expandAllGroups = (params.viewType == PropertiesScreenViewType.ABOUT)
                )

                monitor.editScreenLoadCompleted()
            } catch (e: Exception) {
                // Failures from the interactor or the mapper land here. Anything thrown outside
                // this try goes to the coroutine's exception handler instead.
                onObjectLoadError(e)
            }
        }
    }

    private suspend fun validatePropertyValues(): Boolean {
        // When an email is edited, only the email is validated
        if (editedProperties.containsKey("email")) {
            val email = editedProperties["email"]

            // A cleared email, either null or "", skips validation and counts as valid. When the
            // email key is present, domain is never checked, even if it was also edited.
            if (email.isNullOrEmpty()) return true

            when (val emailStatus = validateEmailUseCase.invoke(email)) {
                is EmailValidatorStatus.Valid -> return true
                is EmailValidatorStatus.Invalid -> {
                    invalidEmailEvent.value = emailStatus
                    return false
                }
                is EmailValidatorStatus.Error -> {
                    // An Error status is only logged. Execution then falls through to return true,
                    // so the save goes ahead.
                    monitor.logException(
                        emailStatus.exception,
                        From.CRM,
                        "Edit properties - failed to validate email"
                    )
                }
            }
            return true
        }

        if (editedProperties.containsKey("domain")) {
            try {
                // Unlike email, an empty domain is not skipped. It is passed to the use case as it
                // is.
                val domain = editedProperties["domain"]

                when (val emailStatus = validateDomainUseCase.invoke(domain)) {
                    is ValidateDomainUseCase.ValidatorStatus.Valid -> return true
                    is ValidateDomainUseCase.ValidatorStatus.Invalid -> {
                        invalidDomainEvent.value = emailStatus
                        return false
                    }
                }
            } catch (e: Exception) {
                // A validator exception is logged and treated as valid, because control reaches
                // the final return true.
                monitor.logException(
                    e,
                    From.CRM,
                    "Edit properties - failed to validate domain"
                )
            }
        }

        return true
    }

    private fun onObjectLoadError(throwable: Throwable) {
        // Setting errorState here also covers loads started by a search or a selection update, not
        // just screen loads.
        errorState.value = true
        monitor.logException(throwable, From.CRM, "Error loading property edit screen")
        monitor.editScreenLoadFailed(throwable)
    }

    override fun onCleared() {
        // Both abandon calls are sent on every clear, whether or not a load or publish is still in
        // progress.
        monitor.editScreenLoadAbandoned()
        monitor.editPublishAbandoned()
        super.onCleared()
    }
}
