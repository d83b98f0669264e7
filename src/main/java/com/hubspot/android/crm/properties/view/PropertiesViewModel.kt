/*
 * Drives a read-only properties screen for one contact, company, deal or ticket. On creation it
 * loads the record with its edit permission, the grouped and favourite property definitions with
 * the stage property hydrated, and the home currency, and merges them into one `PropertyFetchData`
 * snapshot. That snapshot is then grouped for display into LiveData. Search input chooses between
 * the plain and filtered group lists, and edits patch the snapshot's `initialValues` and emit only
 * the changed rows. Changes to the cached deal stage are fed back in as edits, and a pipeline edit
 * re-hydrates the stage definitions. All Rx work is held in `disposables` and is disposed in
 * `onCleared`.
 */
package com.hubspot.android.crm.properties.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.core.properties.PropertiesScreenData
import com.hubspot.android.crm.core.properties.PropertyFetchData
import com.hubspot.android.crm.core.properties.getLocalizedLabel
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.HubSpotCrmObject
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.list.PropertiesDisplayGrouper
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.android.logger.From
import com.hubspot.crm.views.properties.PropertiesClickActionGenerator
import com.hubspot.crm.views.properties.PropertyClickAction
import com.hubspot.crm.views.properties.PropertyEditMapper
import com.hubspot.crm.views.properties.PropertyHeaderViewHolder
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PropertiesViewModel @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val companiesRepository: CompaniesRepository,
    private val dealsRepository: DealsRepository,
    private val ticketsRepository: TicketsRepository,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val multiCurrencyRepository: MultiCurrencyRepository,
    internal val propertyEditMapper: PropertyEditMapper,
    private val propertiesScreenData: PropertiesScreenData,
    private val propertiesDisplayGrouper: PropertiesDisplayGrouper,
    private val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
    private val crmPermissionsRepository: CrmPermissionsRepository,
    private val monitor: PropertiesMonitor
) : ViewModel() {

    /**
     * Null until the first fetch emits. While it is null, grouping and view-data generation return
     * empty lists, and `onPropertiesEdited` ignores edits.
     */
    private var propertyFetchData: PropertyFetchData? = null

    /**
     * Written by each fetch emission and by `onSearchInputChanged` when the input is cleared. The
     * grouping reads `currentSearchInput` at that moment.
     */
    private val propertyGroups = MutableLiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>>()
    /**
     * Only written while the search input is non-empty.
     */
    private val filteredPropertyGroups = MutableLiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>>()
    /**
     * Carries just the rows touched by the latest edit, not a full list, so observers can update
     * those rows in place.
     */
    private val editedProperties = MutableLiveData<List<PropertyEditViewData>>()
    private val isLoading = MutableLiveData<Boolean>()
    private val navigateToEditScreen = LiveEvent<EditScreenNavigationData>()
    /**
     * A `PublishSubject` does not replay, so only subscribers present when `onObjectDeleted` runs
     * receive the event. It is exposed through `hide()` so callers cannot push into it.
     */
    private val navigateBack: PublishSubject<Unit> = PublishSubject.create()
    private val openEmail = LiveEvent<OpenEmailData>()

    private val disposables = CompositeDisposable()

    /**
     * Holds the latest stage re-hydration started by a pipeline edit, so the next pipeline edit
     * can drop it before subscribing again.
     */
    private var pipelineStageDisposable: Disposable? = null

    /**
     * The fetch stream can emit many times, and this flag keeps `observeDealStageChanges`
     * subscribed only once.
     */
    private var isObservingDealStageChanges = false

    /**
     * Read by `groupPropertiesForDisplay` as the filter and by `onPropertiesEdited` to decide
     * which list is on screen.
     */
    private var currentSearchInput = ""

    /**
     * Screen-load timing starts before the fetch so that the monitor's completed, failed or
     * abandoned call closes it. `isLoading` stays true until the fetch stream first emits or
     * fails.
     */
    init {
        trackScreenStart()
        isLoading.value = true
        fetchProperties()
    }

    fun observePropertyGroups(): LiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>> = propertyGroups

    fun observeFilteredPropertyGroups(): LiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>> =
        filteredPropertyGroups

    fun observeEditedProperties(): LiveData<List<PropertyEditViewData>> = editedProperties

    fun observeIsLoading(): LiveData<Boolean> = isLoading

    fun observeNavigateToEditScreen(): LiveEvent<EditScreenNavigationData> = navigateToEditScreen

    fun observeNavigateBack(): Observable<Unit> = navigateBack.hide()

    fun observeOpenEmail(): LiveEvent<OpenEmailData> = openEmail

    /**
     * Disposing stops the fetch, the deal-stage observer and any pipeline re-hydration. The
     * abandoned event is reported on every clear, whether or not the load finished.
     */
    override fun onCleared() {
        disposables.dispose()
        monitor.viewScreenLoadAbandoned()
        super.onCleared()
    }

    /**
     * A non-empty input rebuilds the filtered list and records the search. An empty input rebuilds
     * the unfiltered list with an empty filter. For example, typing "ph" fills
     * `filteredPropertyGroups`, and then clearing it refreshes `propertyGroups`.
     */
    fun onSearchInputChanged(input: String) {
        currentSearchInput = input

        if (input.isNotEmpty()) {
            monitor.trackPropertiesSearchedFromView(input, propertiesScreenData.itemType)
            filteredPropertyGroups.value = groupPropertiesForDisplay()
        } else {
            propertyGroups.value = groupPropertiesForDisplay()
        }
    }

    /**
     * Edits are written into `initialValues` as their display values, so later groupings and click
     * actions see the new values. When the same name appears twice, the later entry wins.
     */
    fun onPropertiesEdited(editedProperties: List<EditProperty>) {
        propertyFetchData?.let {
            val currentValues = it.initialValues.toMutableMap()
            editedProperties.forEach { prop ->
                currentValues[prop.name] = prop.displayEditedValue
            }
            propertyFetchData = it.copy(initialValues = currentValues)

            // The snapshot must already hold the new values here, because
            // `updateDealStagesForNewPipeline` reads the stage id from `initialValues`.
            val pipelineProperty = editedProperties.firstOrNull { prop -> prop.name == "pipeline" }
            if (pipelineProperty != null) {
                updateDealStagesForNewPipeline()
            }

            // Uses whichever list the screen is currently showing, because only rows present in it
            // can be updated.
            val propertyData = if (currentSearchInput.isNotEmpty()) {
                filteredPropertyGroups.value
            } else {
                propertyGroups.value
            }

            // Mutates the matching view-data objects in place and posts them. If the chosen list
            // has not been set yet, `null` is posted.
            this.editedProperties.value = propertyData?.applyEditedPropertyValues(editedProperties)
        }
    }

    fun onObjectDeleted() {
        navigateBack.onNext(Unit)
    }

    /**
     * The name falls back to an empty string while the record has not loaded.
     */
    fun onEmailClicked(emailAddress: String) {
        openEmail.value = OpenEmailData(
            propertiesScreenData.crmObjectId,
            emailAddress,
            propertyFetchData?.hubSpotCrmObject?.displayName ?: ""
        )
    }

    fun handleGroupExpanded() {
        monitor.trackPropertyGroupExpanded(propertiesScreenData.itemType)
    }

    // Reflects deal stage changes made elsewhere as an edit of the stage property
    private fun observeDealStageChanges() {
        // Reads the cached deal with the screen's object id and passes on only records that were
        // found.
        disposables += dealsRepository.getCached(propertiesScreenData.crmObjectId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it is OptionalRecord.Found }
            .map { it as OptionalRecord.Found }
            .subscribe(
                { deal ->
                    val stage = deal.value.stage

                    // A blank stage carries nothing to apply, so it is skipped.
                    if (stage.isBlank()) return@subscribe

                    // The stage is applied only if it matches one of the `dealstage` options,
                    // since the option supplies the label shown in the row.
                    val stageProperty = propertyFetchData?.allProperties?.get("dealstage")
                    val stageOption = stageProperty?.options?.firstOrNull { it.name == stage }

                    // The edit fires only when the cached stage differs from the value held in
                    // `initialValues`. An unchanged emission therefore causes no redundant update.
                    if (stageProperty != null && stage != propertyFetchData?.initialValues?.get(stageProperty.name) && stageOption != null) {
                        onPropertiesEdited(
                            listOf(
                                EditProperty(
                                    stageProperty.name,
                                    stage,
                                    stage,
                                    stageOption.label
                                )
                            )
                        )
                    }
                },
                {
                    monitor.logException(it, From.CRM, "Error observing deal stage changes")
                }
            )
    }

    /**
     * `combineLatest` re-runs the inner work whenever the stage property name or the record and
     * permission pair emits. `switchMap` drops the earlier inner stream. `zip` pairs the groups,
     * favourites and currency by emission order, so a new snapshot needs a new value from all
     * three.
     */
    private fun fetchProperties() {
        disposables += Observables.combineLatest(
            pipelineStagePropertyHydrater
                .getStagePropertyNameRx(propertiesScreenData.itemType.crmObjectTypeId)
                .toObservable(),
            getHubSpotCrmObject()
        )
            .switchMap { (stageProperty, hs) ->
                Observables
                    .zip(
                        getHydratedPropertyGroups(stageProperty, hs.first),
                        getHydratedFavoriteProperties(stageProperty, hs.first),
                        multiCurrencyRepository.get()
                    ) { propertyGroups, favouriteProperties, currencyResponse ->
                        val initialValues = hs.first.properties?.mapValues { property ->
                            property.value.value
                        } ?: mapOf()

                        // Passed to the mapper for formatting initial values and stored as the
                        // snapshot's currency.
                        val homeCurrency = currencyResponse.homeCurrency.currencyCode

                        // Flattens every group into a map keyed by property name. If a name
                        // appears in more than one group, the last occurrence is kept.
                        val allProperties = propertyGroups.values.flatten().associateBy { it.name }

                        PropertyFetchData(
                            groupedProperties = propertyGroups,
                            allProperties = allProperties,
                            favouriteProperties = overrideFavoriteProperties(allProperties, favouriteProperties),
                            initialValues = propertyEditMapper
                                .transformInitialValuesForDisplay(
                                    allProperties,
                                    initialValues,
                                    homeCurrency
                                ),
                            hubSpotCrmObject = hs.first,
                            currencyCode = homeCurrency,
                            canEdit = hs.second
                        )
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Runs for next, error and completion alike, so the spinner also clears when the
                // load fails.
                isLoading.value = false
            }
            .doOnNext {
                // Must happen before `map`, because `groupPropertiesForDisplay` reads the field
                // rather than the emitted value.
                propertyFetchData = it
            }
            .map {
                groupPropertiesForDisplay()
            }
            .subscribe(
                {
                    // Starts the stage observer only after a snapshot exists, since its handler
                    // looks up the `dealstage` definition in `propertyFetchData`.
                    if (!isObservingDealStageChanges) {
                        isObservingDealStageChanges = true
                        observeDealStageChanges()
                    }
                    propertyGroups.value = it
                    monitor.viewScreenLoadCompleted()
                },
                {
                    monitor.viewScreenLoadFailed(it)
                    monitor.logException(it, From.CRM, "View properties - failed to fetch properties")
                }
            )
    }

    /**
     * Fetches the grouped definitions without forcing a refresh, excluding hidden properties but
     * keeping read-only ones. It then hydrates the stage property with the record's current stage
     * id, or an empty string when the record has none. `switchMap` restarts the hydration whenever
     * the definitions emit again.
     */
    private fun getHydratedPropertyGroups(
        stagePropertyName: String,
        hubSpotCrmObject: HubSpotCrmObject
    ) =
        crmObjectPropertiesRepository.getCrmObjectPropertiesGrouped(
            propertiesScreenData.itemType.crmObjectTypeId,
            forceFetch = false,
            excludeHidden = true,
            excludeReadOnly = false
        )
            .switchMap {
                pipelineStagePropertyHydrater.hydrateStagePropertyFromStageId(
                    it,
                    hubSpotCrmObject.getPropertyValue(stagePropertyName) ?: "",
                    propertiesScreenData.itemType.crmObjectTypeId
                )
            }
            .toObservable()

    /**
     * Uses the same filters and hydration as the grouped definitions, applied to the favourites
     * list. The inner result is converted to an `Observable` so the outer chain can be zipped.
     */
    private fun getHydratedFavoriteProperties(
        stagePropertyName: String,
        hubSpotCrmObject: HubSpotCrmObject
    ) =
        crmObjectPropertiesRepository.getFavoriteProperties(
            propertiesScreenData.itemType.crmObjectTypeId,
            excludeHidden = true,
            excludeReadOnly = false
        ).switchMap {
            pipelineStagePropertyHydrater
                .hydrateStagePropertyFromStageId(
                    it,
                    hubSpotCrmObject.getPropertyValue(stagePropertyName) ?: "",
                    propertiesScreenData.itemType.crmObjectTypeId
                )
                .toObservable()
        }

    // Tickets always show pipeline stage and pipeline ahead of the favourites
    internal fun overrideFavoriteProperties(allProperties: Map<String, CrmObjectProperty>, favouriteProperties: List<CrmObjectProperty>): List<CrmObjectProperty> {
        // Missing definitions are dropped by `listOfNotNull`. `distinct` keeps the first
        // occurrence, so a favourite equal to one of the two pinned entries is not shown twice and
        // stays in its pinned position.
        return if (propertiesScreenData.itemType.crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId) {
            listOfNotNull(
                allProperties["hs_pipeline_stage"],
                allProperties["hs_pipeline"]
            )
                .plus(favouriteProperties).distinct()
        } else {
            favouriteProperties
        }
    }

    /**
     * Re-hydrates the stage property in both the groups and the favourites, using the stage id now
     * held in `initialValues`. It only replaces the snapshot. The on-screen LiveData lists are not
     * regrouped here, so the new definitions appear at the next grouping.
     */
    private fun updateDealStagesForNewPipeline() {
        val propertyData = propertyFetchData ?: return

        // `CompositeDisposable.remove` also disposes the earlier subscription, so a stale
        // hydration cannot overwrite a newer one.
        pipelineStageDisposable?.let { disposables.remove(it) }
        pipelineStageDisposable = pipelineStagePropertyHydrater
            .getStagePropertyNameRx(propertiesScreenData.itemType.crmObjectTypeId)
            .toFlowable()
            .flatMap {
                // Waits until both hydrations have emitted, then re-emits the pair whenever either
                // one changes.
                Flowables.combineLatest(
                    pipelineStagePropertyHydrater.hydrateStagePropertyFromStageId(
                        propertyData.groupedProperties,
                        propertyData.initialValues[it] ?: "",
                        propertiesScreenData.itemType.crmObjectTypeId
                    ),
                    pipelineStagePropertyHydrater.hydrateStagePropertyFromStageId(
                        propertyData.favouriteProperties,
                        propertyData.initialValues[it] ?: "",
                        propertiesScreenData.itemType.crmObjectTypeId
                    )
                )
            }
            .subscribe(
                { (propertyGroups, favouriteProperties) ->
                    val allProperties = propertyGroups.values.flatten().associateBy { it.name }

                    // Only the property definitions are replaced; initialValues and the other
                    // fields keep their current values.
                    propertyFetchData = (propertyFetchData ?: propertyData).copy(
                        groupedProperties = propertyGroups,
                        favouriteProperties = favouriteProperties,
                        allProperties = allProperties
                    )
                },
                {
                    monitor.logException(it, From.CRM, "Error updating stage property while viewing properties")
                }
            ).also { disposables += it }
    }

    /**
     * Each item type loads its record from its own repository. A `NotFound` result becomes an
     * empty record with id -1, so the stream keeps emitting instead of stopping. The record is
     * then cast to `PermissionsObject` and paired with its `canEdit` answer, which becomes the
     * snapshot's `canEdit`.
     */
    private fun getHubSpotCrmObject(): Observable<Pair<HubSpotCrmObject, Boolean>> {
        return when (propertiesScreenData.itemType) {
            CrmItemType.CONTACT -> contactsRepository.get(propertiesScreenData.crmObjectId)
                .map { result ->
                    when (result) {
                        is OptionalRecord.Found -> result.value
                        is OptionalRecord.NotFound -> Contact(id = -1)
                    }
                }
            CrmItemType.COMPANY -> companiesRepository.getRx(propertiesScreenData.crmObjectId)
                .map { result ->
                    when (result) {
                        is OptionalRecord.Found -> result.value
                        is OptionalRecord.NotFound -> Company(id = -1)
                    }
                }
            CrmItemType.DEAL -> dealsRepository.get(propertiesScreenData.crmObjectId)
                .map { result ->
                    when (result) {
                        is OptionalRecord.Found -> result.value
                        is OptionalRecord.NotFound -> Deal(id = -1)
                    }
                }
            CrmItemType.TICKET -> ticketsRepository.get(propertiesScreenData.crmObjectId)
                .map { result ->
                    when (result) {
                        is OptionalRecord.Found -> result.value
                        is OptionalRecord.NotFound -> Ticket(id = -1)
                    }
                }
        }.flatMap {
                crmPermissionsRepository.canEdit(it as PermissionsObject)
                    .map { canEdit ->
                        it to canEdit
                    }
            }
            .toObservable()
    }

    /**
     * Passes the current search text and a row-building callback to the grouper. An edit callback
     * is provided only when `canEdit` is true, and it requests the edit screen with an empty
     * initial property name. Before the first snapshot it returns an empty list.
     */
    private fun groupPropertiesForDisplay(): List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>> {
        return propertyFetchData?.let {
            propertiesDisplayGrouper.groupPropertiesForDisplay(
                it,
                currentSearchInput,
                null,
                if (it.canEdit) {
                    {
                        navigateToEditScreen.value = EditScreenNavigationData(
                            propertiesScreenData.crmObjectId,
                            propertiesScreenData.itemType,
                            ""
                        )
                    }
                } else {
                    null
                }
            ) { properties -> generateViewData(properties) }
        } ?: emptyList()
    }

    /**
     * Builds one row per property from the snapshot's `initialValues`, with an empty second value
     * map and a fixed `false` flag. The row label comes from the property's localized label.
     */
    private fun generateViewData(properties: List<CrmObjectProperty>): List<PropertyEditViewData> {
        return propertyFetchData?.let {
            properties.map { property ->
                propertyEditMapper.generateViewDataFromProperty(
                    PropertyEditMapper.CrmItemData(
                        propertiesScreenData.crmObjectId,
                        propertiesScreenData.itemType,
                        property
                    ),
                    PropertyEditMapper.PropertyValuesData(it.initialValues, emptyMap()),
                    propertyFetchData?.canEdit ?: false,
                    false,
                    PropertiesClickActionGenerator.TextClickActionMetaData(
                        propertiesScreenData.crmObjectId,
                        propertiesScreenData.itemType
                    ),
                    displayMetadata = PropertyEditMapper.DisplayMetadata(
                        property.getLocalizedLabel(),
                        null
                    )
                )
            }
        } ?: emptyList()
    }

    /**
     * Indexes the displayed rows by property key, keeping the last row for a repeated key. Edits
     * with no visible row are dropped. The matched rows are changed in place, so the lists already
     * held in the group LiveData see the new values too.
     */
    private fun List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData, List<PropertyFormFieldData>>>.applyEditedPropertyValues(
        properties: List<EditProperty>
    ): List<PropertyEditViewData> {
        val viewDataByName = flatMap { (_, viewData) ->
            viewData.filterIsInstance<PropertyEditViewData>()
        }.associateBy { it.propertyKey }

        return properties.mapNotNull { editedProperty ->
            viewDataByName[editedProperty.name]?.apply {
                propertyValue = editedProperty.displayEditedValue
                // The stored value passed here has already been replaced by the edit at the top of
                // `onPropertiesEdited`. If the snapshot or the property definition is missing, the
                // row gets `NoAction`.
                clickAction = propertyFetchData?.let { propertyFetchData ->
                    propertyFetchData.allProperties[editedProperty.name]?.let { property ->
                        propertyEditMapper.getClickAction(
                            PropertyEditMapper.CrmItemData(
                                propertiesScreenData.crmObjectId,
                                propertiesScreenData.itemType,
                                property
                            ),
                            propertyFetchData.initialValues[editedProperty.name] ?: "",
                            editedProperty.displayEditedValue,
                            this@PropertiesViewModel.propertyFetchData?.canEdit ?: false,
                            false,
                            PropertiesClickActionGenerator.TextClickActionMetaData(
                                propertiesScreenData.crmObjectId,
                                propertiesScreenData.itemType
                            )
                        )
                    } ?: PropertyClickAction.NoAction
                } ?: PropertyClickAction.NoAction
            }
        }
    }

    /**
     * Picks the screen-load timer that matches the item type. The monitor's completed, failed or
     * abandoned call later closes it.
     */
    private fun trackScreenStart() {
        when (propertiesScreenData.itemType) {
            CrmItemType.COMPANY -> monitor.startViewCompanyScreenLoad()
            CrmItemType.CONTACT -> monitor.startViewContactScreenLoad()
            CrmItemType.DEAL -> monitor.startViewDealScreenLoad()
            CrmItemType.TICKET -> monitor.startViewTicketScreenLoad()
        }
    }

    /**
     * `initialPropertyName` is sent as an empty string from this screen.
     */
    data class EditScreenNavigationData(
        val crmObjectId: Long,
        val itemType: CrmItemType,
        val initialPropertyName: String
    )

    /**
     * `name` is the record's display name, or an empty string before the record has loaded.
     */
    data class OpenEmailData(
        val id: Long,
        val emailAddress: String,
        val name: String
    )
}
