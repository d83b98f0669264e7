/*
 * Backs a screen that lists a CRM object's property groups and handles search, inline edits,
 * saving, deletion and opening email. Every reload goes through loadProperties, which fetches
 * groups from the interactor and maps them with the saved search query and the accumulated local
 * edits laid over them. Results, loading and error flags go out through LiveData, and one-shot
 * navigation and error signals go out as LiveEvent. The monitor is told when a screen load or an
 * edit publish starts, and again when it succeeds, fails or is abandoned.
 */
package com.hubspot.android.crm.properties.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.architecture.viewmodel.savestate.SavableState
import com.hubspot.android.common.maps.LocationData
import com.hubspot.android.crm.core.DeleteCrmObjectUseCase
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.edit.SavePropertyChangesUseCase
import com.hubspot.android.crm.properties.list.PropertyMapper
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.util.string.ViewString
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PropertiesViewModelV2 @AssistedInject constructor(
    private val monitor: PropertiesMonitor,
    private val interactor: PropertiesInteractorV2,
    private val savePropertyChangesUseCase: SavePropertyChangesUseCase,
    private val params: PropertiesV2Params,
    private val propertyMapper: PropertyMapper,
    private val deleteCrmObjectUseCase: DeleteCrmObjectUseCase,
    @Assisted val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Carries the mapped rows plus whether every group should start expanded; it is replaced on
     * each successful load.
     */
    val listContent = MutableLiveData<PropertyGroupDisplayInfo>()
    val location = MutableLiveData<LocationData>()
    val errorState = MutableLiveData<Boolean>()
    val showDeleteErrorEvent = LiveEvent<Unit>()
    val loadingState = MutableLiveData<Boolean>()
    val openViewAllEvent = LiveEvent<Unit>()
    val deleteCompletedEvent = LiveEvent<Unit>()
    val openEmailEvent = LiveEvent<ComposeEmailParams>()
    val openPropertyOptionSelectEvent = LiveEvent<PropertyAction.OpenPropertyOptionSelect>()
    val propertySaveErrorEvent = LiveEvent<ViewString.ResourceString>()
    val propertiesSavedEvent = LiveEvent<Map<String, String>>()

    /**
     * Kept in SavedStateHandle so the query survives process recreation; empty means no filtering.
     */
    private var searchQuery by SavableState(savedState, "SEARCH_QUERY", "")
    /**
     * Property values edited on this screen, kept by key and laid over freshly loaded values on
     * every load.
     */
    private var editedProperties by SavableState(savedState, "EDITED_PROPERTIES", emptyMap<String, String>())

    /**
     * Loading starts as soon as the ViewModel is built, so observers see loading=true right away.
     */
    init {
        startScreenLoad()
    }

    fun onPropertiesEdited(updates: Map<String, String>) {
        // Later values win for the same key: {"a":"1"} + {"a":"2","b":"3"} gives
        // {"a":"2","b":"3"}. The list is then rebuilt from a fresh load rather than patched.
        editedProperties = editedProperties + updates
        loadProperties()
    }

    fun onSearchInputChanged(input: String) {
        // Each change starts a new load without resetting the loading or error flags.
        searchQuery = input
        loadProperties()
    }

    fun onReloadRequested() {
        startScreenLoad()
    }

    fun onViewAllClicked() {
        openViewAllEvent.value = Unit
        monitor.trackViewAllPropertiesClicked(params.crmObjectTypeId, false)
    }

    fun onOpenPropertyOptionSelectClicked(action: PropertyAction.OpenPropertyOptionSelect) {
        openPropertyOptionSelectEvent.value = action
        monitor.trackEditablePropertyClicked(params.viewType, params.crmObjectTypeId)
    }

    fun onDeleteConfirmed() {
        // The handler only logs failures that escape the try block below.
        viewModelScope.launch(context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in PropertiesViewModelV2")
        }) {
            try {
                deleteCrmObjectUseCase(params.crmObjectTypeId, params.crmObjectId)
                // Sent only after the delete use case returns without throwing.
                deleteCompletedEvent.value = Unit
            } catch (exception: Exception) {
                monitor.logException(exception, From.CRM, "Error deleting object in PropertiesViewModelV2")
                showDeleteErrorEvent.value = Unit
            }
        }
    }

    fun savePropertyChanges(propertyChanges: Map<String, String>) {
        viewModelScope.launch(
            context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(exception, From.INFRASTRUCTURE, "Error in PropertiesEditViewModel")
            }
        ) {
            // The start is recorded before the network call so that the completed or failed report
            // that follows pairs with it.
            monitor.startEditPublish(params.crmObjectTypeId)
            try {
                savePropertyChangesUseCase.savePropertyChanges(
                    crmObjectTypeId = params.crmObjectTypeId,
                    crmObjectId = params.crmObjectId,
                    editedProperties = propertyChanges
                )
                // The saved values are merged into editedProperties and the list reloads before
                // listeners hear of the save.
                onPropertiesEdited(propertyChanges)
                propertiesSavedEvent.value = propertyChanges
                monitor.editPublishCompleted()
            } catch (exception: Exception) {
                propertySaveErrorEvent.value = ViewString.ResourceString(
                    R.string.crm_properties_updateError
                )
                // The extra data holds the accumulated editedProperties, which do not yet include
                // the failed propertyChanges.
                monitor.editPublishFailed(
                    throwable = exception,
                    reason = exception.message,
                    extraProperties = mapOf("editedPropertiesMap" to editedProperties.toString())
                )
                monitor.logException(exception, From.CRM, "Save edited properties failure")
            }
        }
    }

    /**
     * True only for the ABOUT view type.
     */
    fun shouldShowViewAll(): Boolean {
        return params.viewType == PropertiesScreenViewType.ABOUT
    }

    /**
     * Full load entry point: it clears any prior error, shows loading and starts monitor timing.
     * The search and edit paths call loadProperties directly and skip these steps.
     */
    private fun startScreenLoad() {
        errorState.value = false
        loadingState.value = true

        monitor.startViewPropertyScreenLoad(params.viewType)

        loadProperties()
    }

    private fun loadProperties() {
        viewModelScope.launch(context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in PropertiesViewModelV2")
        }) {
            try {
                // VIEW_ALL asks the interactor for every property; other view types pass false.
                val loadViewAll = params.viewType == PropertiesScreenViewType.VIEW_ALL
                val groups = interactor.loadProperties(
                    crmObjectTypeId = params.crmObjectTypeId,
                    crmObjectId = params.crmObjectId,
                    loadAllProperties = loadViewAll
                )

                // Groups expand when the view is ABOUT or a query is present. For example,
                // VIEW_ALL with query "ab" expands, and VIEW_ALL with "" does not.
                listContent.value = PropertyGroupDisplayInfo(
                    content = propertyMapper.mapToPropertyListItem(
                        input = groups,
                        updatedPropertyValues = editedProperties,
                        viewType = params.viewType,
                        allowTextEditing = false,
                        query = searchQuery,
                    ),
                    expandAllGroups = params.viewType == PropertiesScreenViewType.ABOUT || searchQuery.isNotEmpty()
                )

                // The location is only updated when the mapper finds one, so a previous value
                // stays otherwise.
                propertyMapper.mapToLocationData(params.crmObjectTypeId, groups)?.also {
                    location.value = it
                }

                // Loading is cleared here on success, or in onObjectLoadError on failure.
                loadingState.value = false
                monitor.viewScreenLoadCompleted()
            } catch (exception: Exception) {
                onObjectLoadError(exception)
            }
        }
    }

    /**
     * The loading flag drops before errorState becomes true, so observers see the spinner end and
     * then the error.
     */
    private fun onObjectLoadError(throwable: Throwable) {
        loadingState.value = false
        monitor.viewScreenLoadFailed(throwable)
        monitor.logException(throwable, From.CRM, "Error loading custom object about screen")
        errorState.value = true
    }

    override fun onCleared() {
        // Reported on every clear, whatever state the load is in.
        monitor.viewScreenLoadAbandoned()
        super.onCleared()
    }

    fun handleOpenEmail(action: PropertyAction.OpenEmail) {
        viewModelScope.launch(
            context = Dispatchers.Main +
                    CoroutineExceptionHandler { _, exception ->
                        Logger.logException(exception, From.INFRASTRUCTURE, "Error in PropertiesViewModelV2")
                    }
        ) {
            try {
                // The display name is fetched before the event is built. If that fetch throws, the
                // failure is logged and no email event is sent.
                openEmailEvent.value = ComposeEmailParams(
                    crmObjectId = params.crmObjectId,
                    email = action.email,
                    displayName = interactor.getContactDisplayName(params.crmObjectId),
                )
            } catch (exception: Exception) {
                monitor.logException(exception, From.CRM, "Failure loading object display name")
            }
        }
    }

    /**
     * Lets DI supply the SavedStateHandle at creation time while the other constructor arguments
     * are injected.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<PropertiesViewModelV2> {
        override fun create(savedState: SavedStateHandle): PropertiesViewModelV2
    }
}
