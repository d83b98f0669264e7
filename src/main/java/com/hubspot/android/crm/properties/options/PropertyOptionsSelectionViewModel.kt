/*
 * Loads every property of a CRM object type, picks the one named by params.propertyId, and drives
 * a screen for choosing its options. Screen state goes out through LiveData fields, one-shot
 * LiveEvents, and an Rx subject for saved results. The initial load runs in a coroutine, and until
 * it finishes, property is null, so no option list is built. Each selection change goes through
 * updatePropertySelection, which snapshots the old selection and then refreshes the count, the
 * clear and save buttons, and the filtered list. saveProperties either saves in this view model or
 * emits the selection for the caller to save.
 */
package com.hubspot.android.crm.properties.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus
import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.options.mappers.PropertyOptionMapper
import com.hubspot.android.crm.properties.options.usecases.HasPropertyRequirementsForStageUseCase
import com.hubspot.android.crm.properties.options.usecases.HydratePropertiesUseCase
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.crm.views.properties.PropertyClickAction.OptionSelectionAction
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * params holds the screen inputs: object type and id, property id, preselected option ids, parent
 * pipeline id and the save and navigation flags. Many methods read it.
 */
class PropertyOptionsSelectionViewModel @Inject constructor(
    internal val params: PropertyOptionSearchScreenData,
    internal val pipelineStagePropertyHydrater: PipelineStagePropertyHydrater,
    internal val crmObjectEditor: CrmObjectEditor,
    internal val monitor: PropertiesMonitor,
    internal val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    internal val pipelinesRepository: PipelinesRepository,
    private val requirementsForStageUseCase: HasPropertyRequirementsForStageUseCase,
    internal val hydratePropertiesUseCase: HydratePropertiesUseCase,
    internal val crmRecordUpdateBus: CrmRecordUpdateBus,
    internal val mapper: PropertyOptionMapper,
) : ViewModel() {

    /**
     * Null until the load finds a property whose name equals params.propertyId. While it is null,
     * postNewPropertyOptionsData does nothing, so the loading indicator stays shown.
     */
    internal var property: CrmObjectProperty? = null

    /**
     * Set only by onNavigationOptionClicked, which pairs params.parentPropertyId with the clicked
     * option.
     */
    internal var selectedNavigationProperty: EditProperty? = null

    /**
     * An empty string means no filter. Only a non-empty search can produce the EmptyPropertyItem
     * placeholder.
     */
    internal var currentInputSearch: String = ""

    /**
     * Empty until the init coroutine's fetch returns.
     */
    internal var allProperties: List<CrmObjectProperty> = listOf()

    /**
     * Holds the selection as it was just before the latest updatePropertySelection call, giving
     * restorePreviousSelections a single step of undo.
     */
    private val previousSelectedOptions = mutableListOf<PropertyOption>()

    /**
     * Insertion order decides the order of names and labels in the saved value.
     */
    internal val selectedOptions = mutableListOf<PropertyOption>()

    /**
     * Sent only on the path where the caller saves, placed ahead of this property's own edit.
     */
    internal var editedRequiredProperties = listOf<EditProperty>()

    internal val toolbarTitle = MutableLiveData<String>()
    internal val propertyOptionsData = MutableLiveData<List<PropertyItem>>()
    internal val allowSave = MutableLiveData<Boolean>()
    internal val allowMultiSelect = MutableLiveData<Boolean>()
    private val numberOfOptionsSelected = MutableLiveData<Int>()
    private val showSave = MutableLiveData<Boolean>()
    internal val showSearch = MutableLiveData<Boolean>()
    internal val showLoading = MutableLiveData<Boolean>()
    internal val showClearOptions = MutableLiveData<Boolean>()
    /**
     * LiveEvents deliver a value once, for navigation and warnings, unlike the LiveData state
     * above.
     */
    private val showOptionsSelection =
        LiveEvent<OptionSelectionAction.OptionSelectionScreenData>()
    private val showPropertyRequirements = LiveEvent<PropertyRequirementsData>()

    /**
     * A PublishSubject passes on only values emitted after a subscriber attaches, so a late
     * observer misses an earlier save.
     */
    internal val propertiesSavedEvent: PublishSubject<PropertiesSavedData> = PublishSubject.create()
    internal val savePropertiesErrorEvent = LiveEvent<Unit>()
    internal val disabledClickedWarningEvent = LiveEvent<Int>()
    private val onNavigationOptionClickedEvent = LiveEvent<Unit>()

    init {
        // The loading indicator and screen-start tracking begin before the asynchronous load.
        showLoading.value = true
        trackScreenStart()
        showSave.value = false
        // Runs on Main and logs any exception, so a failed fetch leaves loading shown and the list
        // empty.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
            Timber.e(ex)
        }) {
            // awaitFirst suspends until the repository's first emission and uses only that one.
            allProperties =
                crmObjectPropertiesRepository
                    .getCrmObjectProperties(params.crmObjectTypeId)
                    .awaitFirst()
            property = allProperties.find { it.name == params.propertyId }

            property?.let { property ->
                toolbarTitle.value = property.label
                // Saving is allowed only if the user can edit the property and params asks this
                // screen to save, so a read-only property gives false either way.
                allowSave.value = !property.isReadOnlyToUser() && params.shouldSaveSelections
                // Only MULTI_ENUMERATION allows several choices. Other cell types replace the
                // selection on each check.
                allowMultiSelect.value = property.cellType == PropertyCellType.MULTI_ENUMERATION

                // The initial selection must be filled before the list is built so the mapper
                // marks those options as selected.
                setUpInitiallySelectedOptions()
                postNewPropertyOptionsData()
            }

            // Based only on params. The coroutine that setUpInitiallySelectedOptions launched
            // through checkShowClearButton may later overwrite it using canDeselect.
            showClearOptions.value = params.selectedOptionIds.isNotEmpty()
        }
    }

    fun observeToolbarTitle(): LiveData<String> {
        return toolbarTitle
    }

    fun observePropertyOptions(): LiveData<List<PropertyItem>> {
        return propertyOptionsData
    }

    fun observeAllowSave(): LiveData<Boolean> {
        return allowSave
    }

    fun observeAllowMultiSelect(): LiveData<Boolean> {
        return allowMultiSelect
    }

    fun observeNumberOfOptionsSelected(): LiveData<Int> {
        return numberOfOptionsSelected
    }

    fun observeShowSave(): LiveData<Boolean> {
        return showSave
    }

    fun observeShowSearch(): LiveData<Boolean> {
        return showSearch
    }

    fun observeShowLoading(): LiveData<Boolean> {
        return showLoading
    }

    fun observeShowClearOptions(): LiveData<Boolean> {
        return showClearOptions
    }

    fun observeShowOptionsSelection(): LiveEvent<OptionSelectionAction.OptionSelectionScreenData> {
        return showOptionsSelection
    }

    fun observeShowPropertyRequirements(): LiveEvent<PropertyRequirementsData> {
        return showPropertyRequirements
    }

    fun observePropertiesSaveEvent(): Observable<PropertiesSavedData> {
        // hide() hands out the stream without the subject, so callers cannot push values into it.
        return propertiesSavedEvent.hide()
    }

    fun observeSavePropertiesErrorEvent(): LiveEvent<Unit> {
        return savePropertiesErrorEvent
    }

    fun observeShowDisabledClickedWarning(): LiveEvent<Int> {
        return disabledClickedWarningEvent
    }

    fun observeOnNavigationOptionClickedEvent(): LiveEvent<Unit> = onNavigationOptionClickedEvent

    /**
     * Each change launches a full rebuild of the list with the new filter.
     */
    fun onSearchInputChanged(inputSearch: String) {
        currentInputSearch = inputSearch
        postNewPropertyOptionsData()
    }

    fun onPropertyOptionSelected(propertyOption: PropertyOption, isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
            Timber.e(ex)
        }) {
            applyPropertyOptionSelection(isChecked, propertyOption)
        }
    }

    /**
     * The warning is sent only when the hydrater returns a stage property name for this object
     * type.
     */
    fun onDisabledOptionClicked() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
            Timber.e(ex)
        }) {
            pipelineStagePropertyHydrater.getStagePropertyName(
                params.crmObjectTypeId
            )?.let { disabledClickedWarningEvent.setValue(R.string.select_pipeline_warning) }
        }
    }

    /**
     * Emits the requirements screen data only when the use case reports that this stage has
     * requirements. saveChanges is always false here.
     */
    internal suspend fun handleStagePropertyChanges(stage: String) {
        val propertyRequirements = requirementsForStageUseCase.execute(
            params.crmObjectTypeId,
            stage
        )

        if (propertyRequirements) {
            showPropertyRequirements.value =
                PropertyRequirementsData(
                    params.crmObjectTypeId,
                    params.crmObjectId,
                    stage,
                    false
                )
        }
    }

    /**
     * Finds the stage property by the name the hydrater returns and opens a new option picker for
     * it, scoped to the given pipeline with no preselected ids. Nothing is emitted if no property
     * matches.
     */
    internal suspend fun handlePipelinePropertyChanges(pipeline: String) {
        val stageProperty =
            allProperties.find {
                it.name == pipelineStagePropertyHydrater.getStagePropertyName(
                    params.crmObjectTypeId
                )
            }
        stageProperty?.let { stage ->
            showOptionsSelection.value =
                OptionSelectionAction.OptionSelectionScreenData(
                    pipeline,
                    stage.name,
                    params.crmObjectId,
                    params.crmObjectTypeId,
                    listOf(),
                    stage.fieldType
                )
        }
    }

    /**
     * The stored edits join the emitted data only when shouldSaveSelections is false.
     */
    fun onConfirmRequiredProperties(editedRequiredProperties: List<EditProperty>) {
        this.editedRequiredProperties = editedRequiredProperties

        saveProperties()
    }

    fun restorePreviousSelections() {
        // Reverts only the last change, since the snapshot is replaced on every selection update.
        selectedOptions.clear()
        selectedOptions.addAll(previousSelectedOptions)
        numberOfOptionsSelected.value = selectedOptions.size

        checkShowClearButton()
        checkShowSaveButton()
        postNewPropertyOptionsData()
    }

    internal fun isPropertyStage(propertyId: String): Boolean {
        // Returns true for exactly these two ids and does not ask the hydrater.
        return propertyId == "dealstage" || propertyId == "hs_pipeline_stage"
    }

    /**
     * Compares sorted names and ignores blank ids. For example, params ["a", "", "b"] against
     * selected [b, a] both give [a, b], so the result is false. Duplicate ids count.
     */
    fun hasEditedOptions(): Boolean {
        val selectedIds = params.selectedOptionIds.filter { it.isNotEmpty() }.sorted()
        val editedIds = selectedOptions.map { it.name }.sorted()

        return selectedIds != editedIds
    }

    fun saveProperties() {
        // The value and label are computed before branching, so both paths use the same snapshot.
        val newValue = getSelectedOptionName()
        val label = getSelectedOptionLabel()

        if (params.shouldSaveSelections) {
            // Save the selection here; otherwise it is handed back to the caller to save
            viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
                Timber.e(ex)
            }) {
                saveSelection(newValue, label)
            }
        } else {
            // Sends required-property edits followed by this property's edit, with an empty string
            // as the third EditProperty argument.
            propertiesSavedEvent.onNext(
                PropertiesSavedData(
                    editedRequiredProperties + EditProperty(
                        params.propertyId,
                        newValue,
                        "",
                        label
                    ),
                    params.crmObjectTypeId,
                    params.shouldSaveSelections
                )
            )
        }
    }

    fun clearSelectedOptions() {
        selectedOptions.clear()
        // Clearing does not update previousSelectedOptions, so restorePreviousSelections undoes
        // the last check change rather than the clear.
        numberOfOptionsSelected.setValue(selectedOptions.size)
        checkShowClearButton()
        checkShowSaveButton()
        postNewPropertyOptionsData()
    }

    /**
     * Does nothing if the hydrater finds no stage for the id. A null hasPropertyValueRequirements
     * is tracked as false.
     */
    internal suspend fun trackSaveStageChange(id: String) {
        pipelineStagePropertyHydrater.getStage(
            params.crmObjectTypeId,
            id
        )?.let {
            monitor.trackStageChange(
                params.crmObjectTypeId,
                it.hasPropertyValueRequirements == true,
                it.metadata.isClosed,
                params.source
            )
        }
    }

    fun onNavigationOptionClicked(propertyOption: PropertyOption) {
        selectedNavigationProperty =
            EditProperty(
                params.parentPropertyId,
                propertyOption.name,
                "",
                propertyOption.label
            )
        // The Unit event only signals the click. Observers read selectedNavigationProperty for the
        // chosen value.
        onNavigationOptionClickedEvent.value = Unit
    }

    override fun onCleared() {
        // Reports load abandonment whenever the view model is cleared.
        monitor.optionsScreenLoadAbandon()
        super.onCleared()
    }

    internal fun postNewPropertyOptionsData() {
        property?.let { property ->
            viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
                Timber.e(ex)
            }) {
                // first throws if the hydrated properties lack this property's name. The handler
                // logs it and the list keeps its previous value.
                val stagesForPipeline =
                    pipelineStagePropertyHydrater.hydrateStagePropertyFromPipelineId(
                        properties = allProperties,
                        pipelineId = params.parentPropertyId,
                        crmObjectTypeId = params.crmObjectTypeId
                    ).awaitFirst().first { it.name == property.name }

                // Keeps every other field of the property and replaces only its options with the
                // ones scoped to the parent pipeline.
                val updatedOptions = property.copy(options = stagesForPipeline.options)
                val filteredPropertyOptions =
                    mapper.transform(
                        updatedOptions,
                        selectedOptions,
                        currentInputSearch,
                        params
                    )
                val navigableProperty = appendNavigablePropertyIfNecessary()
                // Items for the pipeline property, if any, come after the edited property's
                // options.
                val filteredPropertiesList = filteredPropertyOptions + navigableProperty

                propertyOptionsData.value =
                    if (currentInputSearch.isNotEmpty() && filteredPropertiesList.isEmpty()) {
                        listOf(EmptyPropertyItem)
                    } else {
                        filteredPropertiesList
                    }

                // Cleared only after a successful rebuild, so loading stays visible until the
                // first list is posted.
                showLoading.value = false
            }
        }
    }

    /**
     * Returns pipeline option items only when the flag is set, the pipeline property exists, and
     * it has at least two options. With one pipeline it returns an empty list. An empty selection
     * is passed, so none of these items shows as selected.
     */
    internal suspend fun appendNavigablePropertyIfNecessary(): List<PropertyItem> =
        if (params.shouldShowNavigableProperty) {
            val pipelinePropertyName =
                pipelineStagePropertyHydrater.getPipelinePropertyName(
                    params.crmObjectTypeId
                )
            allProperties
                .find { it.name == pipelinePropertyName }
                ?.let { property ->
                    if (property.getHasMultiplePipelines()) {
                        mapper.transform(
                            property,
                            emptyList(),
                            currentInputSearch,
                            params
                        )
                    } else emptyList()
                } ?: emptyList()
        } else {
            emptyList()
        }

    private fun CrmObjectProperty.getHasMultiplePipelines() = this.options.size > 1

    internal fun setUpInitiallySelectedOptions() {
        // Ids that match no option are skipped, and a repeated id adds the same option twice.
        if (params.selectedOptionIds.isEmpty()) {
            return
        }

        params.selectedOptionIds.forEach {
            val option = property?.options?.find { option -> option.name == it }

            option?.let { selectedOptions.add(it) }
        }

        // The save button is not updated here, so it stays hidden from init until the user changes
        // something.
        numberOfOptionsSelected.value = selectedOptions.size
        checkShowClearButton()
    }

    private fun checkShowSaveButton() {
        showSave.value = hasEditedOptions()
    }

    private fun checkShowClearButton() {
        // Runs in a coroutine because canDeselect suspends on hydrater lookups.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
            Timber.e(ex)
        }) {
            showClearOptions.value =
                canDeselect() && selectedOptions.isNotEmpty()
        }
    }

    internal suspend fun canDeselect(): Boolean {
        // Currency, stage and pipeline properties can never be cleared. Any other property can.
        if (params.propertyId == "deal_currency_code") return false
        if (params.propertyId == pipelineStagePropertyHydrater.getStagePropertyName(
                params.crmObjectTypeId
            )
        ) {
            return false
        }
        if (params.propertyId == pipelineStagePropertyHydrater.getPipelinePropertyName(
                params.crmObjectTypeId
            )
        ) {
            return false
        }
        return true
    }

    internal fun updatePropertySelection(selectedOption: PropertyOption, isSelected: Boolean) {
        // The snapshot is taken before the change so restorePreviousSelections can return to it.
        previousSelectedOptions.run {
            clear()
            addAll(selectedOptions)
        }

        if (isSelected) {
            // Only an explicit false clears. A null value before the load finishes leaves earlier
            // picks in place.
            if (allowMultiSelect.value == false) {
                selectedOptions.clear()
            }
            selectedOptions.add(selectedOption)
        } else {
            // remove drops only the first equal option.
            selectedOptions.remove(selectedOption)
        }
        numberOfOptionsSelected.value = selectedOptions.size

        checkShowClearButton()
        checkShowSaveButton()
        postNewPropertyOptionsData()
    }

    private fun getSelectedOptionName(): String {
        return if (selectedOptions.isNotEmpty()) {
            // Names are joined with ";". For example, options a and b give "a;b". Single select
            // uses only the first option, and an empty selection gives "".
            if (allowMultiSelect.value == true) {
                selectedOptions.fold("") { names, option ->
                    if (names.isEmpty()) option.name else names + ";" + option.name
                }
            } else {
                selectedOptions[0].name
            }
        } else {
            ""
        }
    }

    private fun getSelectedOptionLabel(): String {
        return if (selectedOptions.isNotEmpty()) {
            // Labels are joined with ", ". For example, "Red" and "Blue" give "Red, Blue".
            if (allowMultiSelect.value == true) {
                selectedOptions.fold("") { labels, option ->
                    if (labels.isEmpty()) option.label else labels + ", " + option.label
                }
            } else {
                selectedOptions[0].label
            }
        } else {
            ""
        }
    }

    private fun trackScreenStart() {
        monitor.optionsScreenLoadStart()

        // Edit tracking starts only when this screen saves the selection itself.
        if (!params.shouldSaveSelections) {
            return
        }
        monitor.trackStartEdit(params.crmObjectTypeId)
    }

    /**
     * Sent to open the requirements screen for the chosen stage of this record.
     */
    data class PropertyRequirementsData(
        val crmObjectTypeId: String,
        val crmObjectId: Long,
        val stageKey: String,
        val saveChanges: Boolean
    )

    /**
     * Emitted on the non-saving path. It holds the edits for the caller to save, and
     * shouldSaveSelections is false on that path.
     */
    data class PropertiesSavedData(
        val properties: List<EditProperty>,
        val crmObjectTypeId: String,
        val shouldSaveSelections: Boolean
    )
}
