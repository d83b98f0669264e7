/*
 * Backs a screen for editing one CRM record's properties. It loads the properties through the
 * interactor, groups them into header and form-field pairs, keeps the user's pending changes,
 * checks email or domain values and sends the changes to the CRM object editor. Loading starts
 * once from init as an Rx subscription that stores the fetched PropertyFetchData before building
 * view data from it. Until that data arrives, the methods that need it return early or produce an
 * empty list. Callbacks created during view-data generation send each field edit back into
 * handleEditedProperties, which maintains the pending-edit map and emits refreshed field views.
 * saveProperties reads that map, and results reach the UI through LiveData, one-off events and
 * monitor calls.
 */
package com.hubspot.android.crm.properties.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.properties.PropertiesScreenData
import com.hubspot.android.crm.core.properties.PropertyFetchData
import com.hubspot.android.crm.core.properties.localizedLabel
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.list.PropertiesDisplayGrouper
import com.hubspot.android.crm.properties.view.PropertiesScreenViewType
import com.hubspot.android.crm.repositories.contact.domain.EmailValidatorStatus
import com.hubspot.android.crm.repositories.contact.domain.ValidateEmailUseCase
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.properties.PropertyEditMapper
import com.hubspot.crm.views.properties.PropertyHeaderViewHolder
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.extensions.isEmail
import com.hubspot.util.string.ViewString
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * propertiesScreenData supplies the record id, item type and optional property to focus, and is
 * read throughout the class.
 */
class PropertiesEditViewModel @Inject constructor(
    private val crmObjectEditor: CrmObjectEditor,
    private val propertiesScreenData: PropertiesScreenData,
    private val propertiesDisplayGrouper: PropertiesDisplayGrouper,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validateDomainUseCase: ValidateDomainUseCase,
    private val monitor: PropertiesMonitor,
    private val interactor: PropertiesEditInteractor,
) : ViewModel() {

    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData()
    fun observeShowLoading(): LiveData<Boolean> = _showLoading

    private val _toolbarTitle: MutableLiveData<ViewString> = MutableLiveData()
    fun observeToolbarTitle(): LiveData<ViewString> = _toolbarTitle

    /**
     * Each pair is one group header with its form fields. This holds the full list used when the
     * search text is empty, while the filtered list below receives the groups built for non-empty
     * searches.
     */
    private val _propertyGroups: MutableLiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>> = MutableLiveData()
    fun observePropertyGroups(): LiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>> = _propertyGroups

    private val _filteredPropertyGroups: MutableLiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>> = MutableLiveData()
    fun observeFilteredPropertyGroups(): LiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>> = _filteredPropertyGroups

    private val _focusOnPropertyEvent: LiveEvent<String> = LiveEvent()
    fun observeFocusOnPropertyEvents(): LiveEvent<String> = _focusOnPropertyEvent

    private val _confirmLeaveEvent: LiveEvent<Boolean> = LiveEvent()
    fun observeConfirmLeaveEvents(): LiveEvent<Boolean> = _confirmLeaveEvent

    /**
     * A PublishSubject delivers only to current subscribers, so a batch emitted while nothing is
     * subscribed is not replayed. hide() keeps callers from pushing values in.
     */
    private val _propertyEditEvent: PublishSubject<List<PropertyEditViewData>> = PublishSubject.create()
    fun observePropertyEditEvents(): Observable<List<PropertyEditViewData>> = _propertyEditEvent.hide()

    private val _propertiesSaved: LiveEvent<Pair<List<EditProperty>, CrmItemType>> = LiveEvent()
    fun observePropertiesSaved(): LiveEvent<Pair<List<EditProperty>, CrmItemType>> = _propertiesSaved

    private val _invalidEmail: LiveEvent<EmailValidatorStatus> = LiveEvent()
    fun observeInvalidEmail(): LiveEvent<EmailValidatorStatus> = _invalidEmail

    private val _invalidDomain: LiveEvent<ValidateDomainUseCase.ValidatorStatus> = LiveEvent()
    fun observeInvalidDomain(): LiveEvent<ValidateDomainUseCase.ValidatorStatus> = _invalidDomain

    private val _toastMessage: LiveEvent<ViewString> = LiveEvent()
    fun observeToastMessage(): LiveEvent<ViewString> = _toastMessage

    /**
     * Holds the fetch subscriptions and is disposed in onCleared, so their callbacks stop once the
     * view model is cleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until the fetch first emits. It is replaced on every fetch emission and again by the
     * deal stage refresh that follows a pipeline change.
     */
    private var propertyFetchData: PropertyFetchData? = null

    /**
     * Pending edits keyed by property name. An edit that goes back to its initial value is
     * normally dropped (see editedPropertiesUpdateRequired), so a non-empty map means there is
     * something to save or to lose on leaving.
     */
    private val editedProperties = mutableMapOf<String, EditProperty>()
    /**
     * The last view data generateViewData built for each property name.
     * updateEditedPropertyIfRequired can only refresh a field that has an entry here. Entries are
     * only added or overwritten in this class.
     */
    private val propertyEditViewData = mutableMapOf<String, PropertyEditViewData>()
    /**
     * Read by groupPropertiesForDisplay, so every regroup applies the search text entered last.
     */
    private var currentSearchInput: String = ""

    /**
     * Per-type screen-load tracking starts before the fetch is launched, and the fetch
     * subscription later reports that load as completed or failed.
     */
    init {
        trackScreenStart()
        setUpToolbarTitle()
        fetchProperties()
        monitor.trackEditPropertiesScreenOpen(
            crmObjectTypeId = propertiesScreenData.itemType.crmObjectTypeId,
            isFocusingOnProperty = propertiesScreenData.nameOfPropertyToFocus != null,
            isv2Screen = false,
            viewType = PropertiesScreenViewType.VIEW_ALL,
        )
        monitor.trackStartEdit(propertiesScreenData.itemType.crmObjectTypeId)
    }

    /**
     * Disposing first stops the fetch callbacks from writing to LiveData. Both abandoned calls are
     * made on every clear, whether or not the load or a save finished.
     */
    override fun onCleared() {
        disposables.dispose()
        monitor.editScreenLoadAbandoned()
        monitor.editPublishAbandoned()
        super.onCleared()
    }

    /**
     * A non-empty query is tracked and regrouped into the filtered list, while an empty query
     * regroups into the full list. Both paths pass null as the focus name for the field view data.
     */
    fun onSearchInputChanged(input: String) {
        currentSearchInput = input
        if (input.isNotEmpty()) {
            monitor.trackPropertiesSearchedFromEdit(input, propertiesScreenData.itemType)
            _filteredPropertyGroups.value = groupPropertiesForDisplay(null)
        } else {
            _propertyGroups.value = groupPropertiesForDisplay(null)
        }
    }

    fun saveProperties() {
        // This is the same map instance as the field, not a copy. The String map on the next line
        // is built right away, before the coroutine starts, so edits made after this call do not
        // change what this save sends.
        val editedProperties = this.editedProperties
        val editedPropertiesMap = editedProperties.mapValues { it.value.editedValue }
        // Logs any exception that escapes the coroutine. doUpdateProperties and verifyDomain catch
        // their own failures, so this handler covers what verifyEmail lets through.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(
                throwable = exception,
                from = From.INFRASTRUCTURE,
                message = "Error in ${PropertiesEditViewModel::class.java.simpleName}",
            )
        }
        // Runs on the main dispatcher because the body assigns LiveData.value directly, which
        // LiveData allows only on the main thread.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            _showLoading.value = true
            // Only the first matching branch runs, so when both email and domain are edited only
            // the email check is made. A failed check returns early and skips the reset at the
            // end, which is why the verify methods clear the loading flag themselves.
            when {
                editedProperties.containsKey("email") -> if (!verifyEmail()) return@launch
                editedProperties.containsKey("domain") -> if (!verifyDomain()) return@launch
            }
            trackStartEditProperties()
            doUpdateProperties(editedPropertiesMap)
            // Reached after a successful save and also after doUpdateProperties has caught a
            // failure, so the loading flag is cleared in both cases.
            _showLoading.value = false
        }
    }

    fun handleGroupExpanded() {
        monitor.trackPropertyGroupExpanded(propertiesScreenData.itemType)
    }

    //region Property Editing

    internal suspend fun doUpdateProperties(editedPropertiesMap: Map<String, String>) {
        // Any Exception from the editor call or from the success tracking lands in the catch. The
        // catch reports the publish failure, shows the update-error toast and logs, and nothing is
        // rethrown.
        try {
            val crmId = propertiesScreenData.crmObjectId
            val itemTypeId = propertiesScreenData.itemType.crmObjectTypeId
            crmObjectEditor.updateProperties(crmObjectTypeId = itemTypeId, crmObjectId = crmId, editedProperties = editedPropertiesMap)
            trackCompleteEditProperties()
            // Reads the field when the save succeeds and pairs the pending EditProperty objects
            // with the item type. The map is not cleared here.
            _propertiesSaved.value = editedProperties.values.toList() to propertiesScreenData.itemType
        } catch (exception: Exception) {
            // The edited name-to-value map is attached to the failure report as its string form.
            monitor.editPublishFailed(
                throwable = exception,
                reason = exception.message,
                extraProperties = mapOf("editedPropertiesMap" to editedPropertiesMap.toString()),
            )
            _toastMessage.value = ViewString.ResourceString(R.string.crm_properties_updateError)
            monitor.logException(
                throwable = exception,
                from = From.CRM,
                message = "Save edited properties failure",
            )
        }
    }

    /**
     * Unlike verifyEmail, this is not suspend. A missing domain edit passes null to the validator.
     * Only an Invalid status blocks the save; a validator exception is logged and the method still
     * returns true, so the save continues.
     */
    internal fun verifyDomain(): Boolean {
        try {
            val domainProperty = editedProperties["domain"]
            when (val validationResult = validateDomainUseCase(domainProperty?.editedValue)) {
                is ValidateDomainUseCase.ValidatorStatus.Invalid -> {
                    _invalidDomain.value = validationResult
                    _showLoading.value = false
                    return false
                }
                else -> {}
            }
        } catch (e: Exception) {
            monitor.logException(
                throwable = e,
                from = From.CRM,
                message = "Edit properties - failed to validate domain"
            )
        }
        return true
    }

    /**
     * A null or empty email skips validation and allows the save. Invalid emits its status and
     * stops the save. Error is logged but still returns true, so an error status does not block
     * saving.
     */
    internal suspend fun verifyEmail(): Boolean {
        val emailProperty = editedProperties["email"]
        val emailValue = emailProperty?.editedValue
        if (emailValue.isNullOrEmpty()) return true
        when (val validationResult = validateEmailUseCase(emailValue)) {
            is EmailValidatorStatus.Invalid -> {
                _invalidEmail.value = validationResult
                _showLoading.value = false
                return false
            }
            is EmailValidatorStatus.Error -> {
                monitor.logException(
                    throwable = validationResult.exception,
                    from = From.CRM,
                    message = "Edit properties - failed to validate email"
                )
            }
            else -> {}
        }
        return true
    }

    //endregion Property Editing

    //region Custom Behavior

    fun handleLeaveEdit() {
        // True asks the UI to confirm leaving because unsaved edits exist; false means nothing is
        // pending.
        _confirmLeaveEvent.value = editedProperties.isNotEmpty()
    }

    //endregion

    //region Analytics

    internal fun trackStartEditProperties() {
        // Starts publish tracking for the four listed item types; any other item type starts none.
        when (propertiesScreenData.itemType) {
            CrmItemType.CONTACT -> monitor.startEditContactPublish()
            CrmItemType.COMPANY -> monitor.startEditCompanyPublish()
            CrmItemType.DEAL -> monitor.startEditDealPublish()
            CrmItemType.TICKET -> monitor.startEditTicketPublish()
            else -> {}
        }
    }

    private fun trackCompleteEditProperties() {
        monitor.editPublishCompleted()
        // Counts the pending edits at the moment the save succeeds.
        monitor.trackSaveEditedProperties(
            numberOfPropertiesEdited = editedProperties.size,
            crmObjectTypeId = propertiesScreenData.itemType.crmObjectTypeId,
            isv2Screen = false,
            viewType = PropertiesScreenViewType.VIEW_ALL
        )
    }

    /**
     * Mirrors trackStartEditProperties, but for screen-load tracking instead of publish tracking.
     */
    private fun trackScreenStart() {
        when (propertiesScreenData.itemType) {
            CrmItemType.CONTACT -> monitor.startEditContactScreenLoad()
            CrmItemType.COMPANY -> monitor.startEditCompanyScreenLoad()
            CrmItemType.DEAL -> monitor.startEditDealScreenLoad()
            CrmItemType.TICKET -> monitor.startEditTicketScreenLoad()
            else -> {}
        }
    }

    //endregion Analytics

    //region Data Grouping

    private fun setUpToolbarTitle() {
        // This when is used as an expression without an else branch, so the compiler requires a
        // branch for every CrmItemType and a new type must be added here.
        val toolbarTitle = when (propertiesScreenData.itemType) {
            CrmItemType.CONTACT -> ViewString.ResourceString(R.string.crm_properties_editContactTitle)
            CrmItemType.COMPANY -> ViewString.ResourceString(R.string.crm_properties_editCompanyTitle)
            CrmItemType.DEAL -> ViewString.ResourceString(R.string.crm_properties_editDealTile)
            CrmItemType.TICKET -> ViewString.ResourceString(R.string.crm_properties_editTicketTitle)
        }
        _toolbarTitle.value = toolbarTitle
    }

    /**
     * doOnNext must run before map, because groupPropertiesForDisplay reads propertyFetchData from
     * the field rather than from the emitted value; without it, the first grouping would be empty.
     * Each emission regroups using the screen's focus name, replaces the full group list, sends
     * the focus event again and reports the load as completed.
     */
    private fun fetchProperties() {
        val fetchDataDisposable =
            interactor.fetchProperties(
                itemType = propertiesScreenData.itemType,
                crmObjectId = propertiesScreenData.crmObjectId
            )
                .doOnNext { propertyFetchData = it }
                .map { groupPropertiesForDisplay(propertiesScreenData.nameOfPropertyToFocus) }
                .subscribe({ groupedProperties ->
                    _propertyGroups.value = groupedProperties
                    propertiesScreenData.nameOfPropertyToFocus?.let {
                        _focusOnPropertyEvent.value = it
                    }
                    monitor.editScreenLoadCompleted()
                }, {
                    // On error, the stream ends. The user sees the load-error toast, the failure
                    // is reported and logged, and the group list stays unset.
                    _toastMessage.value = ViewString.ResourceString(R.string.crm_properties_loadError)
                    monitor.editScreenLoadFailed(it)
                    monitor.logException(it, From.CRM, "Edit properties - failed to fetch properties")
                })
        // Adding the subscription to disposables ties it to onCleared.
        disposables += fetchDataDisposable
    }

    /**
     * Does nothing before the first fetch. The refreshed fetch data replaces the stored one, but
     * nothing is regrouped or posted here, so the new stages only show up through later grouping
     * or edits.
     */
    private fun updateDealStagesForNewPipeline(newStageLabel: String) {
        val currentFetchData = propertyFetchData ?: return
        val fetchDataDisposable =
            interactor.fetchDealStages(
                newStageLabel = newStageLabel,
                crmObjectTypeId = propertiesScreenData.itemType.crmObjectTypeId,
                propertyFetchData = currentFetchData
            )
                .subscribe({
                    propertyFetchData = it
                }, {
                    monitor.logException(it, From.CRM, "Error updating stage property while editing")
                })
        disposables += fetchDataDisposable
    }

    /**
     * Returns an empty list until fetch data exists. The grouper always receives the screen's
     * focus name, while the parameter only reaches the per-field view data, so a null argument
     * still leaves the grouper with the screen's value.
     */
    private fun groupPropertiesForDisplay(nameOfPropertyToFocus: String?): List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>> =
        propertyFetchData?.let { currentFetchData ->
            propertiesDisplayGrouper.groupPropertiesForDisplay(
                propertyFetchData = currentFetchData,
                currentSearchInput = currentSearchInput,
                nameOfPropertyToFocus = propertiesScreenData.nameOfPropertyToFocus,
            ) { properties ->
                generateViewData(properties = properties, nameOfPropertyToFocus = nameOfPropertyToFocus)
            }
        } ?: emptyList()

    //endregion Data Grouping

    //region Margin Specific
    /**
     * Applies already updated properties and sends the resulting view data via [_propertyEditEvent]
     */
    fun handleEditedProperties(editedProperties: List<EditProperty>, forceUpdateField: Boolean) {
        // Edits that arrive before the fetch completes are dropped.
        val currentFetchData = propertyFetchData ?: return
        // A pipeline change refreshes the deal stages for the new pipeline
        if (editedProperties.find { it.name == "pipeline" } != null) {
            // The dealstage value is taken only from this same batch; if the batch has no
            // dealstage edit, the refresh gets an empty label.
            updateDealStagesForNewPipeline(newStageLabel = editedProperties
                .find { it.name == "dealstage"}?.displayEditedValue.orEmpty())
        }
        val updatedViewData: MutableList<PropertyEditViewData> = mutableListOf()
        // Property names missing from the fetched properties are skipped. The check below runs
        // even when forced, because the function call is the left operand of &&, so its side
        // effect of dropping a reverted edit always happens.
        editedProperties.forEach { editedProperty ->
            val objectProperty = currentFetchData.allProperties[editedProperty.name]
            if (objectProperty != null) {
                val initialValue = currentFetchData.initialValues[editedProperty.name].orEmpty()
                if (
                    !editedPropertiesUpdateRequired(editedProperty, initialValue)
                    && !forceUpdateField
                ) return@forEach
                // This makes the same check a second time. With initial "a", a cached "b" and a
                // new edit of "a", the first check removes "b" and returns true. The second check
                // then finds no cached entry and a value equal to the initial one, so it returns
                // null unless forced, and nothing is emitted.
                val editViewData = updateEditedPropertyIfRequired(
                    fetchData = currentFetchData,
                    objectProperty = objectProperty,
                    editedProperty = editedProperty,
                    forceUpdateField = forceUpdateField,
                )
                if (editViewData != null) {
                    updatedViewData.add(editViewData)
                }
            }
        }
        // Only a non-empty batch is emitted.
        if (updatedViewData.isNotEmpty()) {
            _propertyEditEvent.onNext(updatedViewData)
        }
    }

    /**
     * Stores the new property value of already created [EditProperty]
     */
    private fun updateEditedPropertyIfRequired(
        fetchData: PropertyFetchData,
        objectProperty: CrmObjectProperty,
        editedProperty: EditProperty,
        forceUpdateField: Boolean,
    ): PropertyEditViewData? {
        // Stores the edit as pending, then refreshes the cached field view data. A property that
        // generateViewData never rendered has no cache entry and yields null.
        val propertyName = editedProperty.name
        val currentValue = fetchData.initialValues[propertyName].orEmpty()
        if (
            !editedPropertiesUpdateRequired(editedProperty, currentValue) &&
            !forceUpdateField
        ) return null
        // When forced, this also adds back a reverted edit that the earlier check had just
        // removed.
        editedProperties[propertyName] = editedProperty
        val viewData = propertyEditViewData[propertyName]?.let { cachedViewData ->
            interactor.updateEditedPropertyViewData(
                crmItemData = PropertyEditMapper.CrmItemData(
                    crmObjectId = propertiesScreenData.crmObjectId,
                    crmItemType = propertiesScreenData.itemType,
                    property = objectProperty,
                ),
                viewData = cachedViewData,
                editedValue = editedProperty.displayEditedValue,
                hasEditPermission = fetchData.canEdit,
                textClickActionMetaData = null,
                propertyEditedAction = { handleEditedProperties(listOf(it), false) },
            )
        }
        // View data is returned only when the update is forced or when the interactor reports that
        // the field's value must be updated manually.
        return (viewData.takeIf {
            forceUpdateField || interactor.requiresManualUpdateOfValue(
                property = objectProperty,
                editedValue = editedProperty.displayEditedValue,
            )
        })
    }

    /**
     * Only loss of focus on the email field is handled. If the pending email fails isEmail, the
     * edit is reapplied with force, so its view data is regenerated and emitted even though the
     * value did not change.
     */
    private fun handlePropertyFocusChanged(propertyName: String, inFocus: Boolean) {
        when {
            !inFocus && propertyName == "email" -> {
                if (!validateEmailProperty()) {
                    editedProperties["email"]?.let { handleEditedProperties(listOf(it), true) }
                }
            }
        }
    }

    /**
     * Returns whether the edited value differs from what is already known; an edit that
     * reverts to the initial value is removed from [editedProperties].
     */
    private fun editedPropertiesUpdateRequired(
        editedProperty: EditProperty,
        initialValue: String,
    ): Boolean {
        val editedPropertyName = editedProperty.name
        val editedValue = editedProperty.editedValue
        val cachedProperty = editedProperties[editedPropertyName]
        // A Boolean: whether the edited value equals the initial value.
        val currentValue = editedValue == initialValue
        return when {
            // With initial "a": a new edit "b" with nothing cached returns true. Repeating "b"
            // while "b" is cached returns false. Going back to "a" while "b" is cached removes the
            // entry and returns true. A first edit equal to "a" returns false.
            cachedProperty != null -> {
                when {
                    cachedProperty.editedValue == editedValue -> false
                    currentValue -> {
                        editedProperties.remove(editedPropertyName)
                        true
                    }
                    else -> true
                }
            }
            currentValue -> false
            else -> true
        }
    }

    //endregion Margin Specific

    private fun generateViewData(
        properties: List<CrmObjectProperty>,
        nameOfPropertyToFocus: String?,
    ) = propertyFetchData?.let { fetchData ->
        properties.map { objectProperty ->
            val crmItemData = PropertyEditMapper.CrmItemData(
                crmObjectId = propertiesScreenData.crmObjectId,
                crmItemType = propertiesScreenData.itemType,
                property = objectProperty,
            )
            // Carries the focus name given by the caller, which is null for groupings triggered by
            // a search change.
            val displayMetadata = PropertyEditMapper.DisplayMetadata(
                objectProperty.localizedLabel,
                nameOfPropertyToFocus
            )
            // Passes editedProperties, so regenerated fields, for example after a search, can show
            // the pending edits.
            val propertyValuesData = PropertyEditMapper.PropertyValuesData(
                initialValues = fetchData.initialValues,
                editedValues = editedProperties
            )
            // Field edits go back through handleEditedProperties without force, and focus changes
            // go to handlePropertyFocusChanged.
            val fieldActionData = PropertyEditMapper.PropertyFieldActionsData(
                editedAction = { handleEditedProperties(listOf(it), false) },
                focusChangeAction = { propertyName, inFocus ->
                    handlePropertyFocusChanged(propertyName, inFocus)
                },
            )
            // Edit permission is passed as true here, while in-place updates use
            // fetchData.canEdit. Each result is cached by property name for those later updates.
            interactor.generateViewDataFromProperty(
                crmItemData = crmItemData,
                propertyValuesData = propertyValuesData,
                hasEditPermission = true,
                textClickActionMetaData = null,
                propertiesFieldActionsData = fieldActionData,
                displayMetadata = displayMetadata,
            ).also { viewData ->
                propertyEditViewData[objectProperty.name] = viewData
            }
        }
    }.orEmpty()

    /**
     * True when no email edit is pending; otherwise the result of isEmail on the edited value.
     */
    private fun validateEmailProperty() = editedProperties["email"]?.editedValue?.isEmail() ?: true
}
