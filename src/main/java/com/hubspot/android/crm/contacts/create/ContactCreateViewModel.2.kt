/*
 * Backs the contact creation form. On construction it loads the creation properties with their
 * requirements, the favourite properties, the GDPR compliance setting and all contact properties
 * on the IO scheduler. It then builds the initial three-field form and pre-fills the owner and any
 * meeting attendee details. Every field edit goes through handleEditedProperties, which stores the
 * value, toggles the bottom buttons, refreshes the hint, and either expands or collapses the form
 * or pushes refreshed field view data. A valid, changed email passes through a 500 ms debounced
 * subject to look up an existing contact, and the result rebuilds the form. createContact checks
 * the hint, required fields and email before sending the non-blank edited values.
 */
package com.hubspot.android.crm.contacts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.auth.integration.model.Scope
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.settings.HubSettingsRepository
import com.hubspot.android.crm.contacts.ContactsMonitor
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.core.properties.localizedLabel
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.ContactCreationMethod
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.network.contact.ExistingContactResponse
import com.hubspot.android.crm.network.properties.PropertyRequirement
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.logger.From
import com.hubspot.crm.views.properties.PropertiesCustomiseHintViewHolder
import com.hubspot.crm.views.properties.PropertyEditMapper
import com.hubspot.crm.views.properties.PropertyEditUpdater
import com.hubspot.crm.views.properties.PropertyHeaderViewHolder
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.extensions.isEmail
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue
import com.hubspot.util.string.ViewString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class ContactCreateViewModel @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val contactsRepository: ContactsRepository,
    val crmObjectEditor: CrmObjectEditor,
    private val ownersRepository: OwnersRepository,
    sessionRepository: SessionRepository,
    private val propertyEditMapper: PropertyEditMapper,
    private val propertyEditUpdater: PropertyEditUpdater,
    private val contactCreateEditMapper: ContactCreateEditMapper,
    val hubSettingsRepository: HubSettingsRepository,
    private val contactCreateScreenParams: ContactCreateFragment.ContactCreateScreenParams,
    val monitor: ContactsMonitor,
    val crmObjectPropertiesRepository: CrmObjectPropertiesRepository
) : ViewModel() {

    /**
     * Snapshot published to the form. properties is the full list shown when expanded,
     * initialProperties is the firstname/lastname/email subset, propertyFieldData always holds one
     * section with a null header, and requiredProperties lists the property names that must be
     * filled.
     */
    data class PropertiesData(
        val properties: List<CrmObjectProperty>,
        val initialProperties: List<CrmObjectProperty>,
        val propertyFieldData: List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData?, List<PropertyFormFieldData>>>,
        val requiredProperties: List<String>
    )

    /**
     * Results of the four repository reads in fetchProperties. When the compliance flag is on,
     * propertyWithRequirements already includes the extra "hs_legal_basis" requirement added by
     * addGdprRequirement.
     */
    data class ContactCreateFetchData(
        val propertyWithRequirements: CrmObjectPropertiesRepository.CrmObjectPropertiesWithRequirements,
        val favoriteProperties: List<CrmObjectProperty>,
        val isGdprComplianceEnabled: Boolean,
        val allSearchProperties: List<CrmObjectProperty>
    )

    /**
     * Payload for the debounced existing-contact lookup; handleEditedProperties always sends
     * showAllProperties as true.
     */
    data class ContactWithEmailCheckData(
        val email: String?,
        val showAllProperties: Boolean
    )

    /**
     * show is flipped by handleUpdateBottomButtons through copy; the two enabled flags are fixed
     * in init.
     */
    data class BottomButtonState(
        val importEnabled: Boolean,
        val scannerEnabled: Boolean,
        var show: Boolean
    )

    /**
     * Assigned once fetchProperties has loaded, and read by findRequiredProperties, so that method
     * must not run before loading finishes.
     */
    internal lateinit var fetchData: ContactCreateFetchData
    /**
     * Set when refreshed view data is pushed; the next focus-loss callback of any field clears it
     * instead of running email validation.
     */
    private var ignoreNextLossOfFocusDueToRefresh = false

    /**
     * Created by generatePropertyFormFieldData only when the collapsed form has no existing
     * contact. handleUpdateHintData and createContact read it, so both depend on the first load
     * having built the form.
     */
    private lateinit var initialHintViewData: ContactCreateHintViewHolder.ContactCreateHintViewData

    /**
     * Guards createContact against a second submission while a create request is in flight.
     */
    internal var saving = false

    /**
     * Whether the form currently shows every property or only the initial three; updated at the
     * end of updateDisplayedProperties.
     */
    private var showingAllProperties = false
    /**
     * Fields shown before the form expands; a non-blank value in any of them hides the bottom
     * buttons.
     */
    internal val initialContactPropertyKeys = listOf("firstname", "lastname", "email")
    /**
     * Only used with initialContactPropertyKeys to form the five default names checked by
     * hasMoreDefaultProperties.
     */
    private val extraDefaultPropertyKeys = listOf("hubspot_owner_id", "jobtitle")
    /**
     * Holds the email-check subscription and is disposed in onCleared.
     */
    internal val disposables = CompositeDisposable()

    internal val properties = MutableLiveData<PropertiesData>()
    private val bottomButtonsState = MutableLiveData<BottomButtonState>()
    internal val isLoading = MutableLiveData<Boolean>()
    private val propertyEditEvent = PublishSubject.create<List<PropertyEditViewData>>()
    private val hintChangeEvent = LiveEvent<ContactCreateHintViewHolder.ContactCreateHintViewData>()
    private val viewExistingContactEvents = LiveEvent<Long>()
    val viewExistingContactNoPermission = LiveEvent<Unit>()
    internal val contactCreationResult = MutableLiveData<CrmObjectEditor.ContactCreationResult>()
    private val enableSave = MutableLiveData<Boolean>()

    /**
     * Current edits keyed by property name. The email value is stored trimmed, and only non-blank
     * values are sent on create.
     */
    internal val editedProperties = mutableMapOf<String, EditProperty>()
    /**
     * Last view data generated per property name; overwritten on each rebuild and used to
     * re-validate the email field.
     */
    private val propertyEditViewData = mutableMapOf<String, PropertyEditViewData>()
    /**
     * Required fields from the most recent rebuild, cleared and refilled by each
     * generatePropertyFormFieldData call.
     */
    private val requiredEditViewData = mutableListOf<PropertyEditViewData>()
    private val contactWithEmailCheckEvents = PublishSubject.create<ContactWithEmailCheckData>()
    /**
     * Lookup cache keyed by the exact email string; each insert replaces the map with a new copy.
     */
    private var existingContacts = mapOf<String, ExistingContactResponse>()

    fun observeProperties(): LiveData<PropertiesData> {
        return properties
    }

    fun observeBottomButtonState(): LiveData<BottomButtonState> {
        return bottomButtonsState
    }

    fun observeIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun observePropertyEditEvents(): Observable<List<PropertyEditViewData>> {
        // hide() exposes the subject only as an Observable, so callers cannot emit into it.
        return propertyEditEvent.hide()
    }

    fun observeHintChangeEvents(): LiveEvent<ContactCreateHintViewHolder.ContactCreateHintViewData> {
        return hintChangeEvent
    }

    fun observeViewExistingContactEvents(): LiveEvent<Long> {
        return viewExistingContactEvents
    }

    fun observeContactCreationResult(): LiveData<CrmObjectEditor.ContactCreationResult> {
        return contactCreationResult
    }

    fun observeEnableSave(): LiveData<Boolean> {
        return enableSave
    }

    /**
     * fetchProperties only launches a coroutine, so the bottom button state below is set before
     * the loaded form is published.
     */
    init {
        monitor.trackCreateScreenLoadStart()
        fetchProperties()
        observeContactWithEmailCheckEvents()

        // The elvis operator binds tighter than &&, so a missing user or scope set yields false.
        // Import is then enabled only when the user has the import scope and the screen params
        // also allow it.
        val importEnabled = sessionRepository.user?.scopes?.contains(Scope.CRM_IMPORT) ?: false && contactCreateScreenParams.enableImport

        bottomButtonsState.value = BottomButtonState(importEnabled, contactCreateScreenParams.enableScanner, true)
    }

    /**
     * Both abandon trackers are called whenever the view model is cleared, whatever state the form
     * reached.
     */
    override fun onCleared() {
        disposables.dispose()
        monitor.trackCreateScreenLoadAbandon()
        monitor.trackCreatePublishAbandon()
        super.onCleared()
    }

    /**
     * Any failure while reading the user's owner becomes NotFound, so the owner pre-fill is
     * skipped instead of failing the whole load.
     */
    internal suspend fun fetchUserOwner(): OptionalRecord<Owner> = withContext(schedulers.io) {
        try {
            ownersRepository.getUserOwner().mapOptionalValue()
        } catch (throwable: Throwable) {
            OptionalRecord.NotFound
        }
    }

    /**
     * The handler logs the error and posts isLoading false, so a failed read leaves no spinner and
     * properties stays unset; edits are then ignored because handleEditedProperties needs
     * properties.value.
     */
    private fun fetchProperties() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            monitor.logException(throwable, From.CRM, "Error fetching contact properties")
            isLoading.postValue(false)
        }) {
            isLoading.value = true
            // The four reads run one after another inside a single IO block, and the first element
            // of each stream is awaited.
            val fetchedData = withContext(schedulers.io) {
                ContactCreateFetchData(
                    crmObjectPropertiesRepository.getCreationPropertiesWithRequirements(CrmItemType.CONTACT.crmObjectTypeId).awaitFirst(),
                    crmObjectPropertiesRepository.getFavoriteProperties(CrmItemType.CONTACT.crmObjectTypeId).awaitFirst(),
                    hubSettingsRepository.isGdprComplianceEnabled().awaitFirst(),
                    crmObjectPropertiesRepository.getCrmObjectProperties(CrmItemType.CONTACT.crmObjectTypeId).awaitFirst()
                )
            }
            // Adding the requirement here means findRequiredProperties below sees "hs_legal_basis"
            // as required when compliance is on.
            fetchData = if (fetchedData.isGdprComplianceEnabled) addGdprRequirement(fetchedData) else fetchedData

            val allProperties = buildAllProperties(
                fetchData.propertyWithRequirements.properties,
                fetchData.favoriteProperties,
                fetchData.isGdprComplianceEnabled
            )
            // Keeps the order of allProperties, not the order of initialContactPropertyKeys.
            val initialProperties = allProperties.filter { it.name in initialContactPropertyKeys }
            val requiredProperties = findRequiredProperties(fetchData.isGdprComplianceEnabled)

            // Pre-fill the owner with the current user when possible
            val ownerProperty = fetchData.allSearchProperties.find { it.name == "hubspot_owner_id" }
            // The owner is looked up in allSearchProperties, not in the displayed list, so the
            // pre-fill is stored even when the owner field is not shown yet.
            getInitialOwnerEditPropertyValue(fetchUserOwner(), ownerProperty)?.let {
                editedProperties[it.name] = it
            }

            // Passes focusOnFirstField as true, so the first initial property gets focus; this
            // also creates initialHintViewData.
            properties.value = PropertiesData(
                allProperties,
                initialProperties,
                listOf(
                    null to generatePropertyFormFieldData(
                        initialProperties,
                        requiredProperties,
                        null,
                        true,
                        showAllProperties = false
                    )
                ),
                requiredProperties
            )
            isLoading.value = false

            // Runs after properties.value is set, because handleEditedProperties returns early
            // while no properties are loaded.
            inputMeetingContactAttendeeInfo()
        }
    }

    /**
     * Feeds the attendee's email and any first or last name in with forceUpdate true, so views
     * refresh even when the values match. An empty initial value makes each field count as edited
     * in hasEditedProperties.
     */
    internal fun inputMeetingContactAttendeeInfo() {
        contactCreateScreenParams.meetingAttendeeContactInfo?.let {
            val email = EditProperty("email", it.email, "", it.email)
            val firstname = it.firstName?.let { EditProperty("firstname", it, "", it) }
            val lastname = it.lastName?.let { EditProperty("lastname", it, "", it) }
            handleEditedProperties(listOfNotNull(email, firstname, lastname), true)
        }
    }

    /**
     * Returns null when no owner was found or the property is missing. If the owner's id matches
     * no option, it still returns an edit with empty strings. For example, owner id 42 with an
     * option named "42" yields value "42" and that option's label as display text.
     */
    internal fun getInitialOwnerEditPropertyValue(
        userOwner: OptionalRecord<Owner>,
        ownerProperty: CrmObjectProperty?
    ): EditProperty? {
        if (userOwner !is OptionalRecord.Found) {
            return null
        }

        val currentOwnerId = userOwner.value.ownerId
        if (ownerProperty == null) {
            return null
        }

        val ownerOption = ownerProperty.options.find {
            it.name == currentOwnerId.toString()
        }

        return EditProperty(
            ownerProperty.name,
            ownerOption?.name.orEmpty(),
            ownerOption?.name.orEmpty(),
            ownerOption?.label.orEmpty()
        )
    }

    /**
     * Steps run in order: refresh the hint, stop on a hint error, stop on invalid required or
     * email fields, then send. Each stop emits what the UI needs to show the error.
     */
    fun createContact() {
        if (saving) {
            return
        }

        handleUpdateHintData()

        if (initialHintViewData.inErrorState) {
            hintChangeEvent.value = initialHintViewData
            return
        }

        val invalidProperties = getInvalidPropertiesViewData()
        if (invalidProperties.isNotEmpty()) {
            propertyEditEvent.onNext(invalidProperties)
            return
        }

        // Blank values are dropped and only the edited strings are sent; for example, firstname
        // "Ann" and lastname "  " sends just firstname.
        val properties = editedProperties
            .filterValues { it.editedValue.isNotBlank() }
            .mapValues { it.value.editedValue }

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            monitor.logException(throwable, From.CRM, "Error creating contact")
        }) {
            saving = true
            isLoading.value = true
            try {
                contactCreationResult.value = crmObjectEditor.createContact(properties, ContactCreationMethod.MANUAL)
            } finally {
                saving = false
                isLoading.value = false
            }
        }
    }

    /**
     * Combines unfilled required fields with an invalid email entry; empty when properties have
     * not loaded.
     */
    private fun getInvalidPropertiesViewData(): List<PropertyEditViewData> {
        return properties.value?.let { properties ->
            propertyEditUpdater.getInvalidRequiredFields(properties.properties, requiredEditViewData, editedProperties) +
                listOfNotNull(getInvalidEmailPropertyViewData())
        } ?: emptyList()
    }

    /**
     * Returns null when nothing is loaded, when the email field was never built, or when the email
     * is blank, so an empty email is never flagged here.
     */
    private fun getInvalidEmailPropertyViewData(): PropertyEditViewData? {
        val loadedProperties = properties.value ?: return null
        val emailViewData = propertyEditViewData["email"] ?: return null
        val currentEmailValue = editedProperties["email"]?.editedValue.orEmpty()
        val emailProperty = loadedProperties.properties.find { it.name == "email" }

        return if (currentEmailValue.isNotBlank() && emailProperty != null) {
            propertyEditUpdater.getInvalidEmailViewData(emailProperty, currentEmailValue, emailViewData)
        } else null
    }

    /**
     * Counts only non-empty values that differ from their initial value. The pre-filled owner,
     * whose edited and initial values are equal, does not count, while a typed first name does.
     */
    fun hasEditedProperties(): Boolean {
        return editedProperties.filterValues {
            it.editedValue.isNotEmpty() &&
                it.editedValue != it.initialValue
        }.isNotEmpty()
    }

    /**
     * The incoming edits are compared with the stored ones before updateEditedProperties
     * overwrites them; updatedViewData and emailHasChanged both depend on that order. forceUpdate
     * bypasses the no-change early return.
     */
    fun handleEditedProperties(editedProperties: List<EditProperty>, forceUpdate: Boolean) {
        val currentProperties = properties.value ?: return

        val hasChanges = propertyEditUpdater.hasUpdatedProperties(editedProperties, this.editedProperties)

        if (!hasChanges && !forceUpdate) {
            return
        }

        val updatedViewData = propertyEditUpdater.getUpdatedViewData(
            CrmItemType.CONTACT,
            currentProperties.properties,
            this.editedProperties,
            editedProperties,
            propertyEditViewData,
            forceUpdate
        )

        val updatedEmailValue = findEditPropertyValue(editedProperties, "email")
        val emailHasChanged = hasEmailChanged(updatedEmailValue)

        updateEditedProperties(editedProperties)
        handleUpdateBottomButtons()
        handleUpdateHintData()

        // The incoming email is trimmed, or the stored one is used when this batch has no email,
        // so a name edit still re-checks the current email.
        val email = updatedEmailValue?.trim() ?: this.editedProperties["email"]?.editedValue
        val emailValid = email?.isEmail() ?: false

        // An invalid email may expand or collapse the form based on names. A valid email that
        // changed is sent for the debounced lookup, which rebuilds the form expanded. Otherwise
        // only the changed fields are refreshed.
        if (!emailValid) {
            val firstNameValid = !this.editedProperties["firstname"]?.editedValue.isNullOrBlank()
            val lastNameValid = !this.editedProperties["lastname"]?.editedValue.isNullOrBlank()

            handleInvalidEmail(firstNameValid || lastNameValid, updatedViewData, firstNameValid, lastNameValid)
        } else if (emailHasChanged) {
            contactWithEmailCheckEvents.onNext(ContactWithEmailCheckData(email, true))
        } else {
            updateViewsIfNeeded(updatedViewData)
        }
    }

    /**
     * With an invalid email, a non-blank first or last name expands the form and focuses that name
     * field, firstname first. Clearing both names while expanded collapses it again. Any other
     * case only refreshes the changed fields.
     */
    private fun handleInvalidEmail(
        nameProvided: Boolean,
        updatedViewData: List<PropertyEditViewData>,
        firstNameValid: Boolean,
        lastNameValid: Boolean
    ) {
        val focusedProperty = when {
            firstNameValid ->
                "firstname"

            lastNameValid ->
                "lastname"

            else ->
                "email"
        }

        if (showingAllProperties && !nameProvided) {
            updateDisplayedProperties(showAllProperties = false)
        } else if (!showingAllProperties && nameProvided) {
            updateDisplayedProperties(initialFieldInFocus = focusedProperty, showAllProperties = true)
        } else {
            updateViewsIfNeeded(updatedViewData)
        }
    }

    /**
     * Builds one view data entry per property, then appends at most one extra item. The extra item
     * is a create hint when collapsed with no existing contact, a card when an existing contact
     * was returned, or a customise hint when expanded with no existing contact. With
     * focusOnFirstField true, properties must not be empty because its first element is read.
     */
    internal fun generatePropertyFormFieldData(
        properties: List<CrmObjectProperty>,
        requiredProperties: List<String>,
        existingContactResponse: ExistingContactResponse?,
        focusOnFirstField: Boolean,
        fieldToFocus: String? = null,
        showAllProperties: Boolean
    ): List<PropertyFormFieldData> {
        val data = mutableListOf<PropertyFormFieldData>()
        val focusedPropertyName = if (focusOnFirstField) {
            properties[0].name
        } else {
            fieldToFocus
        }

        properties.forEach { property ->
            val validated: ViewString? = when (property.name) {
                "email" -> {
                    // Only the email field gets a validation message, chosen from the lookup
                    // reason; every other field and reason gets none.
                    when (existingContactResponse?.reason) {
                        ExistingContactResponse.Reason.ALREADY_EXISTS -> ViewString.ResourceString(R.string.crm_contacts_emailExists)
                        ExistingContactResponse.Reason.BLACKLISTED -> ViewString.ResourceString(R.string.crm_contacts_gdprDeleted)
                        else -> null
                    }
                }
                else -> null
            }

            val metadata = PropertyEditMapper.CrmItemData(
                -1,
                CrmItemType.CONTACT,
                property
            )

            val displayMetadata = PropertyEditMapper.DisplayMetadata(
                property.localizedLabel,
                focusedPropertyName,
                validated
            )

            // Evaluated once per property, so each field sees the display values of the edits as
            // they stand during this rebuild.
            val inputType = {
                editedProperties.mapValues { it.value.displayEditedValue }
            }

            val editedValueData = PropertyEditMapper.PropertyValuesData(
                inputType(),
                editedProperties,
                requiredProperties
            )

            // Each field's value callback routes back into handleEditedProperties without forcing,
            // so unchanged values are ignored.
            val fieldActionsData = PropertyEditMapper.PropertyFieldActionsData(
                { propertyValue: EditProperty -> handleEditedProperties(listOf(propertyValue), false) },
                getFocusChangeAction(property.name)
            )

            val fieldData = propertyEditMapper.generateViewDataFromProperty(
                metadata,
                editedValueData,
                true,
                true,
                null,
                fieldActionsData,
                displayMetadata
            )

            propertyEditViewData.put(property.name, fieldData)
            data.add(fieldData)
        }

        val existingContact = existingContactResponse?.existingContact

        if (!showAllProperties && existingContact == null) {
            initialHintViewData = contactCreateEditMapper.generateCreateHintViewData()
            data.add(initialHintViewData)
        }

        // The card's click handler captures this response's canView, so permission is judged by
        // the lookup that produced the card.
        if (existingContactResponse != null && existingContact != null) {
            data.add(
                contactCreateEditMapper.generateExistingContactViewData(
                    existingContact.longName,
                    existingContact.email,
                    existingContact.avatarUrl.orEmpty()
                ) {
                    handleExistingContactClicked(existingContact, existingContactResponse.canView)
                }
            )
        }

        if (showAllProperties && existingContact == null) {
            data.add(PropertiesCustomiseHintViewHolder.PropertiesCustomiseHintViewData)
        }

        // Rebuilt from the items just generated, so required checks cover only the fields
        // currently shown.
        requiredEditViewData.clear()
        requiredEditViewData.addAll(
            data.filterIsInstance<PropertyEditViewData>()
                .filter { it.isRequired }
        )

        return data
    }

    /**
     * Only the email field validates on losing focus. Every field's focus loss first consumes
     * ignoreNextLossOfFocusDueToRefresh, so focus lost during a refresh does not raise an email
     * error.
     */
    private fun getFocusChangeAction(propertyName: String): ((String, Boolean) -> Unit) {
        return if (propertyName == "email") {
            { _, hasFocus ->
                when (hasFocus) {
                    false ->
                        if (ignoreNextLossOfFocusDueToRefresh) {
                            ignoreNextLossOfFocusDueToRefresh = false
                        } else {
                            getInvalidEmailPropertyViewData()?.let { propertyEditEvent.onNext(listOf(it)) }
                        }

                    else -> Unit
                }
            }
        } else {
            { _, hasFocus ->
                when (hasFocus) {
                    false -> if (ignoreNextLossOfFocusDueToRefresh) ignoreNextLossOfFocusDueToRefresh = false
                    else -> Unit
                }
            }
        }
    }

    /**
     * Without compliance, the first "hs_legal_basis" requirement is dropped so that property is
     * never required. The result keeps the order of the fetched properties and includes only names
     * whose requirement says required.
     */
    internal fun findRequiredProperties(isGdprComplianceEnabled: Boolean): List<String> {
        return fetchData.propertyWithRequirements.run {
            val validRequirements = if (!isGdprComplianceEnabled) {
                requirements.find { it.property == "hs_legal_basis" }?.let {
                    requirements - it
                } ?: requirements
            } else {
                requirements
            }

            properties.filter { property ->
                validRequirements.find { property.name == it.property }?.required ?: false
            }.map { it.name }
        }
    }

    /**
     * A null or empty email skips the lookup. This runs after the 500 ms debounce, so only the
     * last email typed is checked.
     */
    private fun checkIfContactWithEmailExists(data: ContactWithEmailCheckData) {
        val email = data.email ?: return
        val showAllProperties = data.showAllProperties

        if (email.isEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            monitor.logException(throwable, From.CRM, "Error checking for existing contact")
        }) {
            updateDisplayedProperties(getExistingContact(email), "email", showAllProperties)
        }
    }

    /**
     * Only successful lookups are cached; a thrown error reaches the caller's exception handler
     * and nothing is stored.
     */
    internal suspend fun getExistingContact(email: String): ExistingContactResponse =
        existingContacts[email] ?: contactsRepository.getExisting(email).also {
            existingContacts = existingContacts.toMutableMap().apply { put(email, it) }
        }

    /**
     * Save is enabled with no lookup result or a valid one. The form is rebuilt from the full or
     * initial list, and focus goes to the given field rather than the first.
     */
    private fun updateDisplayedProperties(
        existingContactResponse: ExistingContactResponse? = null,
        initialFieldInFocus: String? = null,
        showAllProperties: Boolean
    ) {
        val originalPropertyList = properties.value ?: return

        enableSave.value = existingContactResponse == null || existingContactResponse.valid

        val propertiesToShow = if (showAllProperties) {
            originalPropertyList.properties
        } else {
            originalPropertyList.initialProperties
        }

        properties.value = originalPropertyList.copy(
            propertyFieldData = listOf(
                null to generatePropertyFormFieldData(
                    propertiesToShow,
                    originalPropertyList.requiredProperties,
                    existingContactResponse,
                    false,
                    initialFieldInFocus,
                    showAllProperties
                )
            )
        )

        showingAllProperties = showAllProperties
    }

    /**
     * Trimming the email on store keeps later comparisons in hasEmailChanged and the
     * existing-contact lookup on the trimmed value.
     */
    private fun updateEditedProperties(editedProperties: List<EditProperty>) {
        editedProperties.forEach { editedProperty ->
            if (editedProperty.name == "email") {
                this.editedProperties[editedProperty.name] = editedProperty.copy(
                    editedValue = editedProperty.editedValue.trim()
                )
            } else {
                this.editedProperties[editedProperty.name] = editedProperty
            }
        }
    }

    /**
     * Favourites are appended only when hasMoreDefaultProperties holds. Without compliance, the
     * fetched "hs_legal_basis" entry is then removed, and distinct drops favourites that repeat
     * fetched properties.
     */
    internal fun buildAllProperties(
        fetchedProperties: List<CrmObjectProperty>,
        favouriteProperties: List<CrmObjectProperty>,
        isGdprComplianceEnabled: Boolean
    ) = if (hasMoreDefaultProperties(fetchedProperties)) {
        val includedExtras = favouriteProperties
        fetchedProperties + includedExtras
    } else {
        fetchedProperties
    }.let {
        val removedProperties = if (!isGdprComplianceEnabled) {
            fetchedProperties.find { it.name == "hs_legal_basis" }?.let { listOf(it) } ?: emptyList()
        } else emptyList()

        it - removedProperties
    }.distinct()

    private fun observeContactWithEmailCheckEvents() {
        // Debounce keeps only the latest email after 500 ms of quiet, and the result is delivered
        // on the main thread because the lookup sets LiveData values directly.
        disposables += contactWithEmailCheckEvents
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { checkIfContactWithEmailExists(it) },
                { monitor.logException(it, From.CRM, "Error processing email checks") }
            )
    }

    /**
     * The show flag flips only when it equals hasProperties. Buttons hide once any of firstname,
     * lastname or email is non-blank, and return when all three are blank.
     */
    private fun handleUpdateBottomButtons() {
        val showingEdit = bottomButtonsState.value?.show ?: true
        val hasProperties = initialContactPropertyKeys.any {
            editedProperties[it]?.editedValue?.isNotBlank() ?: false
        }

        if (showingEdit == hasProperties) {
            bottomButtonsState.value = bottomButtonsState.value?.copy(show = !showingEdit)
        }
    }

    /**
     * Rebuilds the hint from the current edits; it needs initialHintViewData to exist already.
     */
    private fun handleUpdateHintData() {
        initialHintViewData = contactCreateEditMapper.updateCreateHintViewData(
            initialHintViewData,
            editedProperties
        )
    }

    private fun handleExistingContactClicked(existingContact: ExistingContactResponse.ExistingContact, canView: Boolean) {
        if (canView) {
            viewExistingContactEvents.value = existingContact.vid
        } else {
            viewExistingContactNoPermission.value = Unit
        }
    }

    /**
     * True only when exactly five properties were fetched and they are not the five default names.
     * For example, firstname, lastname, email, phone and jobtitle gives true, while the exact
     * defaults or any other count gives false.
     */
    private fun hasMoreDefaultProperties(properties: List<CrmObjectProperty>): Boolean {
        val defaultKeys = (initialContactPropertyKeys + extraDefaultPropertyKeys)

        if (properties.size != defaultKeys.size) {
            return false
        }

        return !properties.map { it.name }.containsAll(defaultKeys)
    }

    /**
     * A batch without an email never counts as a change. The check must run before
     * updateEditedProperties stores the new value, or the two would always match.
     */
    private fun hasEmailChanged(editedEmailValue: String?): Boolean {
        if (editedEmailValue == null) {
            return false
        }

        val newEmail = editedEmailValue.trim()
        val existingEmail = editedProperties["email"]?.editedValue?.trim()

        return newEmail != existingEmail
    }

    /**
     * Takes the first matching edit's value, or null when the batch has no edit for that key.
     */
    private fun findEditPropertyValue(editedProperties: List<EditProperty>, propertyKey: String): String? =
        editedProperties.firstOrNull { it.name == propertyKey }?.editedValue

    /**
     * Appends a required "hs_legal_basis" requirement to the fetched ones and leaves properties
     * and favourites unchanged.
     */
    internal fun addGdprRequirement(fetchData: ContactCreateFetchData): ContactCreateFetchData {
        return fetchData.copy(
            propertyWithRequirements = fetchData.propertyWithRequirements.run {
                copy(requirements = requirements + PropertyRequirement("hs_legal_basis", true))
            }
        )
    }

    /**
     * An empty list emits nothing and leaves the focus flag untouched.
     */
    private fun updateViewsIfNeeded(viewData: List<PropertyEditViewData>) {
        if (viewData.isNotEmpty()) {
            ignoreNextLossOfFocusDueToRefresh = true
            propertyEditEvent.onNext(viewData)
        }
    }
}
