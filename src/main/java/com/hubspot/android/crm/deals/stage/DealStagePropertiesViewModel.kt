/*
 * Loads a deal together with the stage property requirements, the deal pipelines, the deal
 * property definitions and the home currency in one zipped Rx fetch at construction, then builds
 * form fields for the properties that the target stage asks for. Field edits come back through
 * handleEditedProperties, which stores them by property name and pushes refreshed view data
 * through propertyEditEvent. saveChanges either validates required fields and updates the deal in
 * a coroutine, reporting through loading state and saved or error events, or emits the edits plus
 * the stage change for confirmation. Edits made before the fetch completes are stored but produce
 * no refreshed view data, because fetchData is still null.
 */
package com.hubspot.android.crm.deals.stage

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.properties.getLocalizedLabel
import com.hubspot.android.crm.deals.DealsMonitor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.network.properties.PropertyRequirement
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.repositories.properties.DealStagePropertyRequirementsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.properties.PropertyEditMapper
import com.hubspot.crm.views.properties.PropertyEditUpdater
import com.hubspot.crm.views.properties.PropertyHeaderViewHolder
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fetch starts in init, so every injected repository must be usable as soon as this is
 * constructed.
 */
class DealStagePropertiesViewModel @Inject constructor(
    private val dealStagePropertyRequirementsRepository: DealStagePropertyRequirementsRepository,
    private val pipelinesRepository: PipelinesRepository,
    val crmObjectsRepository: CrmObjectsRepository,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val dealsRepository: DealsRepository,
    private val multiCurrencyRepository: MultiCurrencyRepository,
    private val propertyEditMapper: PropertyEditMapper,
    private val propertyEditUpdater: PropertyEditUpdater,
    internal val params: DealStagePropertiesFragment.DealStageParams,
    internal val monitor: DealsMonitor
) : ViewModel() {

    /**
     * Posted once the fetch succeeds, with the deal display name and the label of the target
     * stage.
     */
    data class ScreenHintData(
        val dealName: String,
        val stageName: String
    )

    val screenHintData = MutableLiveData<ScreenHintData>()

    /**
     * Holds a single group with a null header that contains every generated field.
     */
    val propertyGroups: MutableLiveData<List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData?, List<PropertyFormFieldData>>>> =
        MutableLiveData()
    /**
     * Set only in doOnNext after the deal is found, so it stays null if loading fails and later
     * validation then sees no properties.
     */
    private var fetchData: FetchData? = null

    /**
     * A PublishSubject, so subscribers receive only emissions made after they subscribe; it
     * carries either refreshed view data or the fields that failed validation.
     */
    val propertyEditEvent = PublishSubject.create<List<PropertyEditViewData>>()
    val isLoading = MutableLiveData<Boolean>()
    val confirmChangeEvents = LiveEvent<List<EditProperty>>()
    val changesSavedEvents = LiveEvent<Unit>()
    val saveChangesErrorEvents = LiveEvent<Unit>()

    private val disposables = CompositeDisposable()

    /**
     * Keyed by property name, so a later edit of the same property replaces the earlier one.
     */
    private val editedProperties = mutableMapOf<String, EditProperty>()
    private val propertyEditViewData = mutableMapOf<String, PropertyEditViewData>()
    /**
     * The required subset of the generated view data, used by editProperties for validation.
     */
    private val requiredEditViewData = mutableListOf<PropertyEditViewData>()

    init {
        fetchDeal()
    }

    /**
     * Only the Rx subscription needs disposing here; the save coroutine runs in viewModelScope.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    @SuppressLint("CheckResult")
    fun handleEditedProperties(editedProperties: List<EditProperty>) {
        // The updater is called before the incoming edits are merged, so it receives the
        // previously stored edits and the new ones separately.
        val updatedDisplayData =
            fetchData?.let {
                propertyEditUpdater.getUpdatedViewData(
                    crmItemType = CrmItemType.DEAL,
                    properties = it.allProperties,
                    currentEditedProperties = this.editedProperties,
                    editedProperties = editedProperties,
                    editViewData = propertyEditViewData,
                    forceUpdate = false
                )
            }

        editedProperties.forEach {
            this.editedProperties[it.name] = it
        }

        // No event is sent when the updater returns nothing or when the fetch has not finished.
        if (!updatedDisplayData.isNullOrEmpty()) {
            propertyEditEvent.onNext(updatedDisplayData)
        }
    }

    /**
     * The params decide whether this screen writes the deal itself or hands the edits back for
     * confirmation.
     */
    fun saveChanges() {
        if (params.saveChanges) {
            editProperties()
        } else {
            // The confirmed list includes the dealstage entry added by addStageChangeProperty.
            confirmChangeEvents.value = addStageChangeProperty().values.toList()
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchDeal() {
        // zip combines the first item from each of the five sources, and an error from any source
        // goes straight to the error callback.
        disposables += Observables.zip(
            dealStagePropertyRequirementsRepository
                .getPropertyRequirements()
                .toObservable(),
            pipelinesRepository
                .getPipelinesRx(CrmItemType.DEAL.crmObjectTypeId)
                .toObservable(),
            crmObjectPropertiesRepository
                .getCrmObjectProperties(CrmItemType.DEAL.crmObjectTypeId)
                .toObservable(),
            dealsRepository
                .get(params.crmObjectId)
                .toObservable(),
            multiCurrencyRepository.get()
        ) { requirements,
            pipelines,
            allProperties,
            deal,
            currencyResponse ->
            FetchData(
                requirements = requirements,
                pipelines = pipelines,
                allProperties = allProperties,
                // A deal with id -1 marks a deal that could not be found
                deal = deal.takeIf { it is OptionalRecord.Found }
                    ?.let { (it as OptionalRecord.Found).value } ?: Deal(id = -1L),
                homeCurrencyCode = currencyResponse.homeCurrency.currencyCode
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Throwing here sends the missing-deal case to the error callback, so no fields
                // are built and fetchData stays null.
                if (it.deal.id == -1L) {
                    throw NoSuchElementException("Could not find deal with id = ${params.crmObjectId}")
                } else {
                    fetchData = it
                }
            }
            .subscribe({
                // findStage throws when no pipeline contains the desired stage.
                val stage = findStage(it.pipelines)
                val initialPropertyRequirements = generateInitialPropertyRequirements(
                    stage,
                    it.requirements
                )
                // filter keeps the order of allProperties, not the order of the requirements.
                val initialPropertyFields =
                    it.allProperties.filter { property -> initialPropertyRequirements.any { it.property == property.name } }
                val initialDisplayedValues = getInitialPropertyValues(
                    deal = it.deal,
                    requirements = initialPropertyRequirements
                )

                // Raw deal values are converted for display using the property definitions and the
                // home currency code.
                val finalDisplayValues = propertyEditMapper.transformInitialValuesForDisplay(
                    allProperties = it.allProperties.associateBy { it.name },
                    initialValues = initialDisplayedValues,
                    homeCurrencyCode = it.homeCurrencyCode
                )

                screenHintData.value = ScreenHintData(
                    dealName = it.deal.displayName,
                    stageName = stage.label
                )
                propertyGroups.value = listOf(
                    null to generatePropertyFormFieldData(
                        initialPropertyFields,
                        findRequiredProperties(initialPropertyRequirements),
                        finalDisplayValues
                    )
                )
            }, {
                // A load failure is logged only, and the screen receives no data.
                monitor.logException(
                    it,
                    From.CRM,
                    "Change deal stage properties - failed to load deal"
                )
            })
    }

    @SuppressLint("CheckResult")
    private fun editProperties() {
        // Checks the required view data against the stored edits; on any failure the flagged
        // fields are pushed to the view and nothing is saved.
        val failedValidation = propertyEditUpdater.getInvalidRequiredFields(
            fetchData?.allProperties.orEmpty(),
            requiredEditViewData,
            editedProperties
        )
        if (failedValidation.isNotEmpty()) {
            propertyEditEvent.onNext(failedValidation)
            return
        }

        // Catches whatever escapes the try block below, such as an exception thrown while setting
        // the events.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in DealStagePropertiesViewModel")
        }

        // Running on Main allows the LiveData values to be set directly.
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            isLoading.value = true
            try {
                // Sends only the edited values plus the new dealstage, not the untouched initial
                // values.
                crmObjectsRepository.updateCrmObject(
                    objectTypeId = CrmItemType.DEAL.crmObjectTypeId,
                    objectId = params.crmObjectId,
                    editedProperties = addStageChangeProperty().mapValues { it.value.editedValue }
                )
                changesSavedEvents.value = Unit
            } catch (e: Throwable) {
                monitor.logException(e, From.CRM, "Error edited properties in deal stage properties")
                saveChangesErrorEvents.value = Unit
            }
            // Reached after both success and a caught failure, so the loading indicator is cleared
            // either way.
            isLoading.value = false
        }
    }

    /**
     * Takes the first pipeline that contains the desired stage id, then that stage; first throws
     * NoSuchElementException when none matches.
     */
    private fun findStage(pipelines: List<Pipeline>): PipelineStage {
        return pipelines.first { it.stages.any { it.id == params.desiredStage } }.stages.first { it.id == params.desiredStage }
    }

    private fun getInitialPropertyValues(
        deal: Deal,
        requirements: List<PropertyRequirement>
    ): Map<String, String> {
        // For requirements [amount, closedate] and deal values amount="500" and closedate="", the
        // result is {amount: "500"}, because blank values are dropped.
        val requiredProperties = requirements.map { it.property }

        val relevantProperties = deal.properties?.filter {
            (requiredProperties.any { property -> it.key == property })
                .and(it.value.value.isNotBlank())
        }

        // A deal with null properties gives an empty map.
        return relevantProperties?.mapValues { it.value.value }.orEmpty()
    }

    private fun generateInitialPropertyRequirements(
        dealStage: PipelineStage,
        dealRequirements: Map<String, List<PropertyRequirement>>
    ): List<PropertyRequirement> {
        // Requirements configured for the desired stage id take priority; the fallbacks below
        // apply only when none exist.
        var initialPropertyRequirements = dealRequirements[params.desiredStage].orEmpty()

        if (initialPropertyRequirements.isEmpty()) {
            // An open stage with no configured requirements yields an empty list. For "closedwon"
            // the fields are closed_won_reason and closedate, both optional; any other closed
            // stage id yields nothing.
            if (dealStage.metadata.isClosed) {
                initialPropertyRequirements = when (dealStage.id) {
                    "closedwon" -> listOf(
                        PropertyRequirement(property = "closed_won_reason", required = false),
                        PropertyRequirement(property = "closedate", required = false)
                    )
                    "closedlost" -> listOf(
                        PropertyRequirement(property = "closed_lost_reason", required = false),
                        PropertyRequirement(property = "closedate", required = false)
                    )
                    else -> listOf()
                }
            }
        }
        return initialPropertyRequirements
    }

    private fun findRequiredProperties(initialPropertyRequirements: List<PropertyRequirement>): List<String> {
        // For [(amount, true), (closedate, false)] this returns [amount].
        return initialPropertyRequirements.filter { it.required }.map { it.property }
    }

    private fun generatePropertyFormFieldData(
        initialPropertyFields: List<CrmObjectProperty>,
        requiredProperties: List<String>,
        initialValues: Map<String, String>
    ): List<PropertyFormFieldData> {
        val propertyFormFieldData = mutableListOf<PropertyFormFieldData>()
        // Each property becomes edit view data that is also stored by name in
        // propertyEditViewData, where handleEditedProperties looks it up later.
        initialPropertyFields.forEach {
            PropertyEditMapper.CrmItemData(
                crmObjectId = -1L,
                crmItemType = CrmItemType.DEAL,
                property = it
            ).let { crmItem ->

                val displayData = PropertyEditMapper.DisplayMetadata(
                    it.getLocalizedLabel(),
                    null
                )

                // Passes the view model's editedProperties map together with the initial values
                // and the required names.
                val valuesData = PropertyEditMapper.PropertyValuesData(
                    initialValues = initialValues,
                    editedValues = editedProperties,
                    requiredProperties = requiredProperties
                )

                // Each field edit is routed back into handleEditedProperties as a one-item list.
                val actions = PropertyEditMapper.PropertyFieldActionsData(
                    editedAction = { handleEditedProperties(listOf(it)) }
                )

                val editViewData =
                    propertyEditMapper.generateViewDataFromProperty(
                        crmItemData = crmItem,
                        propertyValuesData = valuesData,
                        hasEditPermission = true,
                        overrideFieldLevelPermissions = false,
                        textClickActionMetaData = null,
                        propertiesFieldActionsData = actions,
                        displayMetadata = displayData
                    )
                propertyEditViewData[it.name] = editViewData
                propertyFormFieldData.add(editViewData)
            }
        }
        // Cleared first so that rebuilding the fields replaces the required list instead of
        // appending to it.
        requiredEditViewData.clear()
        val requiredViewData =
            propertyFormFieldData.filterIsInstance<PropertyEditViewData>().filter { it.isRequired }
        requiredEditViewData.addAll(requiredViewData)

        return propertyFormFieldData
    }

    /**
     * plus returns a new map, so the stored edits are not changed, and the dealstage entry
     * replaces any edited dealstage value.
     */
    internal fun addStageChangeProperty(): Map<String, EditProperty> {
        return editedProperties.plus(
            "dealstage" to EditProperty(
                "dealstage",
                params.desiredStage,
                "",
                params.desiredStage
            )
        )
    }

    /**
     * The combined result of the zipped fetch; deal is never null here because a missing deal
     * becomes a Deal with id -1.
     */
    data class FetchData(
        val requirements: Map<String, List<PropertyRequirement>>,
        val pipelines: List<Pipeline>,
        val allProperties: List<CrmObjectProperty>,
        val deal: Deal,
        val homeCurrencyCode: String
    )
}
