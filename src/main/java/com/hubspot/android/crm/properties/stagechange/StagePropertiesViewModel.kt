/*
 * Loads the stage-change property data once, merges it with the user's pending edits into list
 * items for display, and on save checks required properties before passing the edits to the
 * confirm use case. Loading starts from init, and each selection update triggers a refresh. The
 * first successful load is cached in viewData, so later refreshes only re-map it. The
 * editedProperties map is shared by the mapper, the required-value check and the confirm call.
 * Monitor calls mark the start and end of the load and publish phases, and onCleared reports both
 * as abandoned.
 */
package com.hubspot.android.crm.properties.stagechange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.R
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StagePropertiesViewModel @Inject constructor(
    private val params: StagePropertyParams,
    private val monitor: PropertiesMonitor,
    private val mapper: StagePropertiesMapper,
    private val loadStageChangePropertiesViewUseCase: LoadStageChangePropertiesViewUseCase,
    private val confirmStagePropertiesChangesUseCase: ConfirmStagePropertiesChangesUseCase
) : ViewModel() {
    /**
     * Turned on the first time a save finds a missing required value and never turned off, so
     * every later refresh keeps showing the errors.
     */
    private var showRequiredPropertiesAsErrors: Boolean = false
    /**
     * Stays null until a load succeeds; while it is null, saveProperties does nothing.
     */
    private var viewData: LoadStageChangePropertiesViewUseCase.StageChangePropertiesViewData? = null
    /**
     * Pending values keyed by property name. An entry here takes the place of the property's
     * current value in the mapper, the validation and the confirm call.
     */
    private val editedProperties = mutableMapOf<String, String>()

    val infoText = MutableLiveData<StagePropertiesInfoText>()
    val properties = MutableLiveData<List<PropertiesV2ListItem>>()
    val showLoading = MutableLiveData<Boolean>()
    val editedPropertiesConfirmed = LiveEvent<Map<String, String>>()
    val propertySaveErrorEvent = LiveEvent<ViewString.ResourceString>()

    init {
        monitor.startEditStagePropertiesScreenLoad()
        loadPropertiesList()
    }

    /**
     * Only records the value. The list is not rebuilt, so typing does not remap the items.
     */
    fun handleTextPropertyUpdate(property: String, value: String) {
        editedProperties[property] = value
    }

    /**
     * Selection edits refresh the list so the mapped items show the newly chosen values.
     */
    fun handleSelectionPropertyUpdate(updates: Map<String, String>) {
        updates.forEach { (property, value) ->
            editedProperties[property] = value
        }
        loadPropertiesList()
    }

    fun saveProperties() {
        viewModelScope.launch(
            context = Dispatchers.Main +
                    CoroutineExceptionHandler { _, throwable ->
                        Logger.logException(
                            throwable,
                            From.INFRASTRUCTURE,
                            "Error in ${StagePropertiesViewModel::class.java.simpleName}"
                        )
                    }
        ) {
            // If the data has not loaded, for example because the load failed, the save quietly
            // does nothing.
            viewData?.let { data ->
                // Check if there are any missing required properties
                val missingRequiredProperties = data.properties.any { property ->
                    property.required && if (editedProperties.containsKey(property.property.name)) {
                        editedProperties[property.property.name].isNullOrEmpty()
                    } else {
                        property.currentValue.isNullOrEmpty()
                    }
                }

                if (missingRequiredProperties) {
                    showRequiredPropertiesAsErrors = true
                    // Re-maps the cached data with the error flag set, without fetching again.
                    loadPropertiesList() // Refresh the list to show validation errors
                    return@launch
                }

                showLoading.value = true
                monitor.startEditStagePropertiesPublish()
                try {
                    val results = confirmStagePropertiesChangesUseCase.confirmStagePropertiesChanges(
                        editedProperties = editedProperties,
                        stage = params.stage,
                        crmObjectTypeId = params.crmObjectTypeId,
                        crmObjectId = params.objectId,
                        shouldSaveChanges = params.saveChanges
                    )
                    monitor.editPublishCompleted()
                    showLoading.value = false
                    // Delivers the map returned by the use case, not editedProperties itself.
                    editedPropertiesConfirmed.value = results
                } catch (e: Exception) {
                    monitor.editPublishFailed(
                        e, e.message, mapOf("editedPropertiesMap" to editedProperties.toString())
                    )
                    // The user gets a generic update-error string; the exception details only go
                    // to the monitor.
                    propertySaveErrorEvent.value =
                        ViewString.ResourceString(R.string.crm_properties_updateError)
                    monitor.logException(e, From.CRM, "Error updating stage properties")
                    showLoading.value = false
                }
            }
        }
    }

    private fun loadPropertiesList() {
        viewModelScope.launch(
            context = Dispatchers.Main +
                    CoroutineExceptionHandler { _, throwable ->
                        Logger.logException(
                            throwable,
                            From.INFRASTRUCTURE,
                            "Error in ${StagePropertiesViewModel::class.java.simpleName}"
                        )
                    }
        ) {
            try {
                // Fetches only while nothing is cached. Later calls reuse the cached data and only
                // apply the current edits and error flag.
                val data = viewData ?: loadStageChangePropertiesViewUseCase.getStageChangePropertiesViewData(
                    stage = params.stage,
                    crmObjectId = params.objectId,
                    crmObjectTypeId = params.crmObjectTypeId
                )

                infoText.value = StagePropertiesInfoText(
                    stageName = data.stageName,
                    objectName = data.objectName
                )

                properties.value = mapper.toPropertyListItems(
                    crmObjectTypeId = params.crmObjectTypeId,
                    stageChangePropertiesViewData = data,
                    editedProperties = editedProperties,
                    showMissingRequiredPropertyErrors = showRequiredPropertiesAsErrors
                )

                // Only the first successful load stores the cache and reports that the screen
                // finished loading.
                if (viewData == null) {
                    // initial load, so mark the edit screen load complete
                    viewData = data
                    monitor.editScreenLoadCompleted()
                }
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error loading stage properties")
                monitor.editScreenLoadFailed(e)
            }
        }
    }

    /**
     * Both phases are reported as abandoned every time the view model is cleared, whether or not
     * they started or finished.
     */
    override fun onCleared() {
        monitor.editScreenLoadAbandoned()
        monitor.editPublishAbandoned()
        super.onCleared()
    }

    data class StagePropertiesInfoText(val stageName: String, val objectName: String)
}
