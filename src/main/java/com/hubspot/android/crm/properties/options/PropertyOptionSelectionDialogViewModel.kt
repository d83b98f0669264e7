/*
 * Drives a dialog for picking values of a single CRM property. On creation it loads the object
 * type's grouped properties, finds the property matching the screen data's property id, decides
 * single or multi select from its cell type, seeds the selection from the given option ids and
 * publishes one row per option. Each tap changes the shared `selectedOptions` list, republishes
 * the rows and then saves. Saving either updates the CRM object through the repository before
 * emitting `propertiesSavedEventLE`, or emits that event straight away when `shouldSaveSelections`
 * is false. The monitor is told when loading starts, completes, fails or is abandoned.
 */
package com.hubspot.android.crm.properties.options

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst

class PropertyOptionSelectionDialogViewModel @Inject constructor(
    private val crmObjectsRepository: CrmObjectsRepository,
    private val propertyOptionSearchScreenData: PropertyOptionSearchScreenData,
    private val monitor: PropertiesMonitor,
    crmObjectPropertiesRepository: CrmObjectPropertiesRepository
) : ViewModel() {

    /**
     * Stays null until loading finishes, and stays null if no property name matches `propertyId`;
     * while null, no option rows are published.
     */
    var property: CrmObjectProperty? = null

    var allProperties: List<CrmObjectProperty> = listOf()

    /**
     * Kept in tap order, which sets the order of the joined names and labels that get saved.
     */
    private val selectedOptions = mutableListOf<PropertyOption>()

    /**
     * Its entries follow the selected value in the update map, so an entry whose name equals
     * `propertyId` replaces the selection in the map sent to the repository.
     */
    var editedRequiredProperties: List<EditProperty> = listOf()

    val propertyOptionsDataLD = MutableLiveData<List<PropertyOptionSelectionData>>()

    val savePropertiesErrorEventLE = LiveEvent<Unit>()

    val allowMultiSelectLD = MutableLiveData<Boolean>()

    data class PropertiesSavedData(
        val properties: List<EditProperty>,
        val crmObjectTypeId: String,
        val shouldSaveSelections: Boolean
    )

    val propertiesSavedEventLE = LiveEvent<PropertiesSavedData>()

    init {
        trackScreenStart()
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(
                    exception,
                    From.INFRASTRUCTURE,
                    "Error in PropertyOptionSelectionDialogViewModel"
                )
            }
        ) {
            try {
                allProperties = crmObjectPropertiesRepository.getCrmObjectPropertiesGrouped(
                    propertyOptionSearchScreenData.crmObjectTypeId
                ).awaitFirst().values.flatten()

                property = allProperties.firstOrNull {
                    it.name == propertyOptionSearchScreenData.propertyId
                }
                // A missing property gives a null cell type, so `allowMultiSelectLD` becomes
                // false.
                allowMultiSelectLD.value = property?.cellType == PropertyCellType.MULTI_ENUMERATION

                // Must run after `property` is assigned, because it looks up option ids in that
                // property's options.
                setUpInitiallySelectedOptions()
                postNewPropertyOptionsData()

                // Reached only when no step above throws; any exception goes to
                // `optionsScreenLoadFail` instead.
                monitor.optionsScreenLoadCompleted()
            } catch (e: Exception) {
                monitor.optionsScreenLoadFail(e)
                monitor.logException(
                    e,
                    From.CRM,
                    "Property option bottom sheet - couldn't find property"
                )
            }
        }
    }

    override fun onCleared() {
        // Reported whenever the ViewModel is cleared, including after a load that has already
        // completed.
        monitor.optionsScreenLoadAbandon()
        super.onCleared()
    }

    /**
     * Tapping a selected option removes it, so a save can send an empty value. In single select
     * with A chosen, tapping B gives [B] and tapping B again gives [].
     */
    fun onPropertyOptionSelected(propertyOption: PropertyOption) {
        if (selectedOptions.contains(propertyOption)) {
            selectedOptions.remove(propertyOption)
        } else {
            // Clears only when the flag is exactly false; while it is still null, before loading
            // sets it, earlier selections are kept.
            if (allowMultiSelectLD.value == false) selectedOptions.clear()
            selectedOptions.add(propertyOption)
        }
        postNewPropertyOptionsData()

        // Every tap saves at once; there is no separate confirm step.
        saveProperties()
    }

    private fun saveProperties() {
        // Read before the coroutine launches, so the save uses the selection as it was at this
        // tap.
        val selectedOption = getSelectedOptionName()
        val selectedOptionLabel = getSelectedOptionLabel()
        if (propertyOptionSearchScreenData.shouldSaveSelections) {
            viewModelScope.launch(
                Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                    Logger.logException(
                        exception,
                        From.INFRASTRUCTURE,
                        "Error in PropertyOptionsSelectionViewModel"
                    )
                }
            ) {
                try {
                    // For example, property "p" with selection "a;b" and one edited required
                    // property ("q", "x") gives {p=a;b, q=x}.
                    val properties =
                        mapOf(propertyOptionSearchScreenData.propertyId to selectedOption) + editedRequiredProperties.map { it.name to it.editedValue }

                    crmObjectsRepository.updateCrmObject(
                        propertyOptionSearchScreenData.crmObjectTypeId,
                        propertyOptionSearchScreenData.crmObjectId,
                        properties
                    )
                    // Emitted only after `updateCrmObject` returns without throwing; the saved
                    // list is the edited required properties followed by the new selection.
                    propertiesSavedEventLE.setValue(
                        PropertiesSavedData(
                            editedRequiredProperties + EditProperty(
                                propertyOptionSearchScreenData.propertyId,
                                selectedOption,
                                "",
                                selectedOptionLabel
                            ),
                            propertyOptionSearchScreenData.crmObjectTypeId,
                            propertyOptionSearchScreenData.shouldSaveSelections
                        )
                    )
                } catch (e: Exception) {
                    // On failure only the error event fires, and no saved event is emitted.
                    savePropertiesErrorEventLE.setValue(Unit)
                    monitor.logException(
                        e,
                        From.CRM,
                        "Properties options bottom sheet save error"
                    )
                }
            }
        } else {
            postSavedEvent(selectedOption, selectedOptionLabel)
        }
    }

    fun postNewPropertyOptionsData() {
        property?.let {
            // Rows follow the property's option order; `isSelected` uses list containment, so it
            // depends on `PropertyOption` equality.
            propertyOptionsDataLD.value = it.options.map { propertyOption ->
                PropertyOptionSelectionData(
                    propertyOption,
                    isSelected = selectedOptions.contains(propertyOption)
                )
            }
        }
    }

    private fun postSavedEvent(
        selectedOption: String,
        label: String
    ) {
        propertiesSavedEventLE.setValue(
            PropertiesSavedData(
                editedRequiredProperties + EditProperty(
                    propertyOptionSearchScreenData.propertyId,
                    selectedOption,
                    "",
                    label
                ),
                propertyOptionSearchScreenData.crmObjectTypeId,
                propertyOptionSearchScreenData.shouldSaveSelections
            )
        )
    }

    fun setUpInitiallySelectedOptions() {
        // Option ids that match no option name are skipped in the loop, without any error.
        if (propertyOptionSearchScreenData.selectedOptionIds.isEmpty()) return
        propertyOptionSearchScreenData.selectedOptionIds.forEach { option ->
            val propertyOption = property?.options?.firstOrNull { it.name == option }
            if (propertyOption != null) selectedOptions.add(propertyOption)
        }
    }

    /**
     * In multi-select mode the names are joined with ";" and the labels with ", ", in selection
     * order; a single select has at most one option, and no selection gives "".
     */
    private fun getSelectedOptionName() =
        selectedOptions.joinToString(";") { it.name }

    /**
     * Options named "a" and "b" with labels "Alpha" and "Beta" give the name "a;b" and the label
     * "Alpha, Beta".
     */
    private fun getSelectedOptionLabel() =
        selectedOptions.joinToString(", ") { it.label }

    private fun trackScreenStart() {
        monitor.optionsScreenLoadStart(true)
        // An edit is tracked only when the selections are saved to the CRM object from this
        // dialog.
        if (!propertyOptionSearchScreenData.shouldSaveSelections) return
        monitor.trackStartEdit(propertyOptionSearchScreenData.crmObjectTypeId)
    }
}
