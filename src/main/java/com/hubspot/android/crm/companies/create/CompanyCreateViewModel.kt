/*
 * Drives a company-creation form: it loads the creatable company properties and the user's owner,
 * builds form rows, records each field edit, and submits the edited values to the companies
 * repository. The form starts collapsed to the domain and name fields. It grows to every property
 * once the hint reports a display name, or when the user picks "create new" on a matching-company
 * card. A valid new domain is debounced and searched, and a match replaces the trailing hint with
 * that company's card. Row views reach the view through LiveData, LiveEvent and an Rx subject, and
 * Rx subscriptions are disposed in onCleared.
 */
package com.hubspot.android.crm.companies.create

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.companies.CompaniesMonitor
import com.hubspot.android.crm.companies.create.CompanyCreateHintViewHolder.CompanyCreateHintViewData
import com.hubspot.android.crm.core.properties.localizedLabel
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.persistence.avatars.Avatar
import com.hubspot.android.crm.persistence.avatars.CompanyAvatar
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.avatar.AvatarRepository
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.companies.CompanyCreationResult
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.properties.PropertiesCustomiseHintViewHolder
import com.hubspot.crm.views.properties.PropertyEditMapper
import com.hubspot.crm.views.properties.PropertyEditUpdater
import com.hubspot.crm.views.properties.PropertyHeaderViewHolder
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.extensions.isDomain
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Constructor-injected; the init block below starts loading as soon as the instance exists, so the
 * repositories must be usable at construction time.
 */
class CompanyCreateViewModel @Inject constructor(
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val avatarRepository: AvatarRepository,
    private val companiesRepository: CompaniesRepository,
    private val ownersRepository: OwnersRepository,
    private val monitor: CompaniesMonitor,
    private val companyCreateEditMapper: CompanyCreateEditMapper,
    private val propertyEditMapper: PropertyEditMapper,
    private val propertyEditUpdater: PropertyEditUpdater,
    private val schedulers: CoroutineSchedulers
) : ViewModel() {

    /**
     * Properties shown before the form expands; sorted by name they come out as "domain" then
     * "name", so domain gets first focus.
     */
    private val initialCompanyPropertyKeys = listOf("domain", "name")

    /**
     * Holds the create, domain-search and debounce subscriptions so onCleared can drop them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until onFetchPropertiesSuccess runs; handleEditedProperties and
     * updateDisplayedProperties return early while it is null.
     */
    private val properties = MutableLiveData<PropertiesData>()
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Carries only changed or invalid rows, so the view can patch those rows without rebuilding
     * the whole list.
     */
    private val propertyEditEvent = PublishSubject.create<List<PropertyEditViewData>>()
    private val hintChangeEvent = LiveEvent<CompanyCreateHintViewHolder.CompanyCreateHintViewData>()
    private val viewExistingCompanyEvents = LiveEvent<Long>()
    private val companyCreationResult = MutableLiveData<CompanyCreationResult>()
    /**
     * Current value of each touched property keyed by property name; it is the source for
     * submission, hint checks and hasEditedProperties.
     */
    private val editedProperties = mutableMapOf<String, EditProperty>()

    /**
     * Assigned in onFetchPropertiesSuccess; createCompany and findRequiredProperties read it and
     * must not run before that.
     */
    private lateinit var fetchData: CompanyCreateFetchData
    /**
     * Replaced whenever generatePropertyFormFieldData adds a fresh hint row, and refreshed from
     * the current edits in createCompany and handleEditedProperties.
     */
    private lateinit var initialHintViewData: CompanyCreateHintViewData
    /**
     * Company matched by the last domain search; handleExistingCompanyClicked reads it to emit the
     * id.
     */
    private var existingCompany: CompanyWithAvatar? = null
    /**
     * Last built row for each property name; entries are overwritten on each rebuild, never
     * removed, and handed to the updater to work out which rows changed.
     */
    private val propertyEditViewData = mutableMapOf<String, PropertyEditViewData>()
    /**
     * Required rows of the current layout only, so in collapsed mode createCompany validates just
     * the required fields among domain and name.
     */
    private val requiredEditViewData = mutableListOf<PropertyEditViewData>()
    /**
     * Blocks a second submission while a create request is in flight.
     */
    private var saving = false
    private val domainCheckEvents = PublishSubject.create<DomainCheckData>()
    /**
     * Mirrors whether the last rebuilt layout held every property; handleEditedProperties and
     * checkIfDomainExists compare against it to avoid redundant rebuilds.
     */
    private var showingAllProperties = false

    /**
     * Loading starts and the domain pipeline is subscribed before any edit can arrive.
     */
    init {
        monitor.trackCreateScreenLoadStart()
        fetchProperties()
        observeDomainCheckEvents()
    }

    fun observeProperties(): LiveData<PropertiesData> = properties

    fun observeIsLoading(): LiveData<Boolean> = isLoading

    fun observePropertyEditEvents(): Observable<List<PropertyEditViewData>> {
        // hide() returns a plain Observable, so callers cannot push into the subject.
        return propertyEditEvent.hide()
    }

    fun observeHintChangeEvents(): LiveEvent<CompanyCreateHintViewData> = hintChangeEvent

    fun observeViewExistingCompanyEvents(): LiveEvent<Long> = viewExistingCompanyEvents

    fun observeCompanyCreationResult(): LiveData<CompanyCreationResult> = companyCreationResult

    override fun onCleared() {
        // Only the Rx subscriptions need disposing here; the fetch coroutine lives in
        // viewModelScope.
        disposables.dispose()
        monitor.trackCreateScreenLoadAbandon()
        monitor.trackCreatePublishAbandon()
        super.onCleared()
    }

    /**
     * Validation runs in two stages, first the display-name hint and then required fields; only
     * when both pass are the edited values sent.
     */
    fun createCompany() {
        if (saving) return

        // Re-derive the hint from the latest edits so the check below sees the current state.
        initialHintViewData = companyCreateEditMapper.updateCreateHintViewData(initialHintViewData, editedProperties)

        if (!initialHintViewData.inErrorState) {
            val invalidRequiredFields = propertyEditUpdater.getInvalidRequiredFields(
                fetchData.propertyWithRequirements.properties,
                requiredEditViewData,
                editedProperties
            )
            if (invalidRequiredFields.isNotEmpty()) {
                // Emit the invalid rows so the view can mark them, and stop without creating.
                return propertyEditEvent.onNext(invalidRequiredFields)
            }

            // The request body is property name to edited value, for example {"domain" to "a.com",
            // "name" to "A"}.
            val creationProperties = editedProperties.mapValues { it.value.editedValue }

            disposables += companiesRepository.create(creationProperties)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.value = true
                    saving = true
                    monitor.trackCreatePublishStart()
                }
                .doOnEvent { _, _ ->
                    isLoading.value = false
                    saving = false
                }.subscribe(
                    {
                        // A non-Success result is still published to companyCreationResult, so the
                        // view handles every result type; only the monitor call differs.
                        if (it is CompanyCreationResult.Success) {
                            monitor.trackCreatePublishComplete()
                        } else {
                            monitor.trackCreatePublishFail("", mapOf("creationProperties" to creationProperties.toString()), Throwable())
                        }
                        companyCreationResult.value = it
                    },
                    {
                        // Thrown errors are reported but companyCreationResult is not set, so the
                        // view receives nothing for them.
                        monitor.trackCreatePublishFail(it.message ?: "", mapOf("creationProperties" to creationProperties.toString()), it)
                        monitor.logException(it, From.CRM, "Error creating company")
                    }
                )
        } else {
            // The hint is in error, so it is re-emitted for the view to show instead of saving.
            hintChangeEvent.value = initialHintViewData
        }
    }

    /**
     * Counts a property only when its edited value is non-empty and differs from its initial
     * value; a prefilled owner left unchanged therefore does not count.
     */
    fun hasEditedProperties(): Boolean {
        return editedProperties.values.any {
            it.editedValue.isNotEmpty() && it.editedValue != it.initialValue
        }
    }

    /**
     * Runs on Main so LiveData values can be set directly; the suspending work moves to IO inside
     * getFetchData.
     */
    private fun fetchProperties() {
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(exception, From.INFRASTRUCTURE, "Error in CompanyCreateViewModel")
            }
        ) {
            try {
                // A missing user owner is thrown here and handled by the catch like any other load
                // failure.
                val owner = ownersRepository.getUserOwner() ?: error("No owner found")
                val data = getFetchData()

                onFetchPropertiesSuccess(data, owner)
            } catch (e: Exception) {
                // Failures are only tracked and logged; properties stays null, which leaves the
                // edit handlers inert.
                onFetchPropertiesFailure(e)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun getFetchData(): CompanyCreateFetchData {
        return withContext(schedulers.io) {
            val propertyWithRequirements =
                crmObjectPropertiesRepository.getCreationPropertiesWithRequirements(CrmItemType.COMPANY.crmObjectTypeId).awaitFirst()

            val initialProperties = propertyWithRequirements.properties.filter {
                initialCompanyPropertyKeys.contains(it.name)
            }

            val owners = ownersRepository.getOwners()
            CompanyCreateFetchData(
                propertyWithRequirements,
                initialProperties,
                owners
            )
        }
    }

    @VisibleForTesting
    internal fun onFetchPropertiesSuccess(
        fetchData: CompanyCreateFetchData,
        userOwner: Owner
    ) {
        // Stored first because findRequiredProperties, called next, reads it.
        this.fetchData = fetchData

        val sortedInitialProperties = fetchData.initialProperties.sortedBy { it.name }
        val requiredProperties = findRequiredProperties()
        val ownerId = userOwner.ownerId

        // Update current edited properties with provided options
        val displayedProperties = fetchData.propertyWithRequirements.properties.filter { it.options.isNotEmpty() && hasInitialValue(it.name) }

        editedProperties.putAll(
            displayedProperties.map { property ->
                val option = if (property.name == "hubspot_owner_id" && ownerId != -1) {
                    property.options.find { it.name == ownerId.toString() }
                } else {
                    // Safe to index because the filter above kept only properties with at least
                    // one option.
                    property.options[0]
                }
                // The option name fills both value slots and its label fills the last one, so the
                // preset does not count as an edit in hasEditedProperties.
                val featuredProperty = EditProperty(
                    property.name,
                    option?.name ?: "",
                    option?.name ?: "",
                    option?.label ?: ""
                )
                Pair(property.name, featuredProperty)
            }
        )

        monitor.trackCreateScreenLoadComplete()

        // The first layout shows the sorted initial properties as one headerless section with
        // focus on the first field, i.e. domain.
        properties.value = PropertiesData(
            fetchData.propertyWithRequirements.properties,
            sortedInitialProperties,
            listOf(
                null to generatePropertyFormFieldData(
                    sortedInitialProperties,
                    requiredProperties,
                    null,
                    true,
                    null,
                    false
                )
            ),
            requiredProperties
        )
    }

    @VisibleForTesting
    internal fun onFetchPropertiesFailure(throwable: Throwable) {
        monitor.trackCreateScreenLoadFail(throwable)
        monitor.logException(throwable, From.CRM, "Error fetching company create properties")
    }

    /**
     * Builds one row per property and then exactly one trailing item: the matching-company card if
     * existingCompany is set, the create hint when collapsed, or the customise hint when expanded.
     * It also rebuilds requiredEditViewData from the rows it made. With focusOnFirstField true the
     * list must be non-empty, since properties[0] is read.
     */
    private fun generatePropertyFormFieldData(
        properties: List<CrmObjectProperty>,
        requiredProperties: List<String>,
        existingCompany: CompanyWithAvatar?,
        focusOnFirstField: Boolean,
        fieldToFocus: String? = null,
        showAllProperties: Boolean
    ): List<PropertyFormFieldData> {

        val displayedProperties: MutableList<PropertyFormFieldData> = mutableListOf()
        val propertyFieldToFocus = if (focusOnFirstField) properties[0].name else fieldToFocus

        properties.forEach {
            val propertyEditViewData = propertyEditMapper.generateViewDataFromProperty(
                PropertyEditMapper.CrmItemData(
                    crmObjectId = -1,
                    crmItemType = CrmItemType.COMPANY,
                    property = it
                ),
                PropertyEditMapper.PropertyValuesData(
                    initialValues = editedProperties.mapValues { model -> model.value.displayEditedValue },
                    editedProperties,
                    requiredProperties
                ),
                overrideFieldLevelPermissions = true,
                hasEditPermission = true,
                textClickActionMetaData = null,
                propertiesFieldActionsData = PropertyEditMapper.PropertyFieldActionsData(
                    { companyProperty ->
                        handleEditedProperties(listOf(companyProperty), false)
                    }
                ),
                displayMetadata = PropertyEditMapper.DisplayMetadata(
                    localizedLabel = it.localizedLabel,
                    nameOfPropertyToFocus = propertyFieldToFocus
                )
            )

            this.propertyEditViewData[it.name] = propertyEditViewData
            displayedProperties.add(propertyEditViewData)
        }

        if (!showAllProperties && existingCompany == null) {
            // A fresh hint row replaces the stored one, so later hint updates start from this row.
            initialHintViewData = companyCreateEditMapper.generateCreateHintViewData()
            displayedProperties.add(initialHintViewData)
        }

        if (existingCompany != null) {
            displayedProperties.add(
                companyCreateEditMapper.generateExistingCompanyViewData(
                    existingCompany,
                    { handleExistingCompanyClicked() },
                    { handleCreateNewCompanyClicked() }
                )
            )
        }

        if (showAllProperties && existingCompany == null) {
            displayedProperties.add(PropertiesCustomiseHintViewHolder.PropertiesCustomiseHintViewData)
        }

        requiredEditViewData.clear()
        requiredEditViewData.addAll(
            displayedProperties
                .filterIsInstance<PropertyEditViewData>()
                .filter { it.isRequired }
        )

        return displayedProperties
    }

    /**
     * Merges row edits, refreshes the hint, and picks one outcome: queue a domain check, expand,
     * collapse, or just push changed rows. A valid domain takes priority over expanding or
     * collapsing, which then happens when the search returns no match.
     */
    fun handleEditedProperties(editedProperties: List<EditProperty>, forceUpdate: Boolean) {
        val currentProperties = properties.value ?: return

        // Nothing happens unless the updater sees a change or the caller forces it.
        if (propertyEditUpdater.hasUpdatedProperties(editedProperties, this.editedProperties) || forceUpdate) {
            val updatedPropertyEditViewData =
                propertyEditUpdater.getUpdatedViewData(
                    CrmItemType.COMPANY,
                    currentProperties.properties,
                    this.editedProperties,
                    editedProperties,
                    propertyEditViewData,
                    forceUpdate
                )

            // Compared before the merge below, because after merging the stored domain would
            // always equal the new one; e.g. stored "a.com" and edit "b.com" give true.
            val domainName = editedProperties.find { it.name == "domain" }?.editedValue
            val newDomainEdited = if (domainName != null) {
                domainName != this.editedProperties["domain"]?.editedValue
            } else {
                false
            }

            editedProperties.forEach { this.editedProperties[it.name] = it }

            initialHintViewData =
                companyCreateEditMapper.updateCreateHintViewData(initialHintViewData, this.editedProperties)

            val hasDisplayName = !initialHintViewData.inErrorState

            // Falls back to the stored domain when this batch did not touch it, so a name edit
            // still sees an earlier valid domain.
            val domain = domainName ?: this.editedProperties["domain"]?.editedValue
            val fieldInFocus = if (newDomainEdited) "domain" else "name"

            when {
                domain.isDomain() -> {
                    if (newDomainEdited) {
                        // Goes through the debounced stream rather than searching immediately;
                        // hasDisplayName travels as the showAllProperties flag.
                        domainCheckEvents.onNext(DomainCheckData(domain, hasDisplayName))
                    } else {
                        updateViewsIfNeeded(updatedPropertyEditViewData)
                    }
                }
                // The display name became invalid while expanded, so the form collapses back to
                // the initial fields.
                showingAllProperties && !hasDisplayName -> {
                    updateDisplayedProperties(null, fieldInFocus, false)
                }
                // A display name appeared while collapsed, so the form expands to every property.
                !showingAllProperties && hasDisplayName -> {
                    updateDisplayedProperties(null, fieldInFocus, true)
                }
                else -> {
                    updateViewsIfNeeded(updatedPropertyEditViewData)
                }
            }
        }
    }

    /**
     * Keeps the order of the property list; a property with no requirement entry counts as not
     * required.
     */
    private fun findRequiredProperties(): List<String> {
        val requirements = fetchData.propertyWithRequirements.requirements

        val requiredProperties = fetchData.propertyWithRequirements.properties.filter { property ->
            requirements.find { it.property == property.name }?.required ?: false
        }
        return requiredProperties.map { it.name }
    }

    private fun checkIfDomainExists(data: DomainCheckData) {
        val (domain, showAllProperties) = data
        // No search for a null or empty domain.
        if (domain.isNullOrEmpty()) {
            return
        }

        disposables += companiesRepository.searchByDomain(domain)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.value = true }
            .doOnEvent { _, _ -> isLoading.value = false }
            .flatMap { response ->
                val company = response.results.firstOrNull()
                if (company != null) {
                    // Only the first search result is used.
                    getCompanyAvatar(company).map { OptionalRecord.Found(it) }
                } else {
                    Single.just(OptionalRecord.NotFound)
                }
            }
            .subscribe(
                { result ->
                    result.ifFound {
                        // A matching company always replaces the form with the collapsed layout
                        // plus its card.
                        updateDisplayedProperties(it, showAllProperties = false)
                    }
                    result.ifNotFound {
                        // Without a match the form is rebuilt only if the requested layout differs
                        // from the current one, which also removes a card left from an earlier
                        // match only in that case.
                        if (showAllProperties != showingAllProperties) {
                            updateDisplayedProperties(null, showAllProperties = showAllProperties)
                        }
                    }
                },
                {
                    // Hide any existing company view data
                    updateDisplayedProperties(null, showAllProperties = showAllProperties)
                    monitor.logException(it, From.CRM, "Error searching for company by domain")
                }
            )
    }

    /**
     * Takes the first avatar list emitted; an empty list yields a placeholder avatar so a card can
     * still be built.
     */
    private fun getCompanyAvatar(company: Company): Single<CompanyWithAvatar> {
        return avatarRepository.observeCompanyAvatar(company.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .map { it.firstOrNull() ?: CompanyAvatar(-1, -1, "", DateTime.now()) }
            .map { avatar -> CompanyWithAvatar(company, avatar) }
    }

    /**
     * Does nothing before the first load; it records the matched company for the click handler,
     * rebuilds from the full or initial list, and only then updates showingAllProperties.
     */
    private fun updateDisplayedProperties(existingCompany: CompanyWithAvatar?, initialFieldInFocus: String? = null, showAllProperties: Boolean) {
        val propertiesData = properties.value ?: return
        this.existingCompany = existingCompany

        properties.value =
            propertiesData.copy(
                propertyFieldData =
                listOf(
                    null to generatePropertyFormFieldData(
                        if (showAllProperties) propertiesData.properties else propertiesData.initialProperties,
                        propertiesData.requiredProperties,
                        existingCompany,
                        false,
                        initialFieldInFocus,
                        showAllProperties
                    )
                )
            )

        showingAllProperties = showAllProperties
    }

    private fun handleExistingCompanyClicked() {
        existingCompany?.let {
            // Emits the matched company's id; a click with no stored match is ignored.
            viewExistingCompanyEvents.value = it.company.id
        }
    }

    private fun handleCreateNewCompanyClicked() {
        // Declining the match drops the card and expands to every property.
        updateDisplayedProperties(null, showAllProperties = true)
    }

    private fun observeDomainCheckEvents() {
        // Only the last domain within 500 ms of quiet is searched, so typing "a.co" then "a.com"
        // quickly triggers one search for "a.com".
        disposables += domainCheckEvents
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { checkIfDomainExists(it) },
                { monitor.logException(it, From.CRM, "Error processing domain checks") }
            )
    }

    /**
     * The owner property requires an initial value in the create form
     */
    private fun hasInitialValue(field: String): Boolean {
        return field == "hubspot_owner_id"
    }

    private fun updateViewsIfNeeded(viewData: List<PropertyEditViewData>) {
        // Empty lists are skipped so the view is not told about a change that did not happen.
        if (viewData.isNotEmpty()) {
            propertyEditEvent.onNext(viewData)
        }
    }

    /**
     * The shown code always stores one headerless section in propertyFieldData.
     */
    data class PropertiesData(
        val properties: List<CrmObjectProperty>,
        val initialProperties: List<CrmObjectProperty>,
        val propertyFieldData: List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData?, List<PropertyFormFieldData>>>,
        val requiredProperties: List<String>
    )

    data class CompanyCreateFetchData(
        val propertyWithRequirements: CrmObjectPropertiesRepository.CrmObjectPropertiesWithRequirements,
        val initialProperties: List<CrmObjectProperty>,
        val owners: List<Owner>
    )

    data class CompanyWithAvatar(val company: Company, val avatar: Avatar)

    /**
     * showAllProperties carries the hasDisplayName value from handleEditedProperties and sets the
     * layout used when no match is found.
     */
    data class DomainCheckData(val domain: String?, val showAllProperties: Boolean)
}
