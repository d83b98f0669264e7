/*
 * Drives the CRM object creation screen. On construction it loads view data, then maps that data
 * together with the user's edits into property list items and publishes them, with loading and
 * error flags, through LiveData. Edits collect in one in-memory map, which every re-render and the
 * final create request both read. Associations sit in a second map that is seeded from the bundle,
 * merged on selection and pruned on removal. A separate coroutine turns that map into chips.
 */
package com.hubspot.android.crm.objectcreate.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.objectcreate.CheckRequiredPropertiesFulfilledUseCase
import com.hubspot.android.crm.objectcreate.CreateCrmObjectUseCase
import com.hubspot.android.crm.objectcreate.CrmObjectCreateListMapper
import com.hubspot.android.crm.objectcreate.CrmObjectCreateMonitor
import com.hubspot.android.crm.objectcreate.GetObjectCreateViewDataUseCase
import com.hubspot.android.crm.objectcreate.HandlePipelineChangeUseCase
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.associations.integration.AssociationsIntegration
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.crm.views.properties.list.PropertiesV2ListItem
import com.hubspot.uicomponents.chip.ChipData

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmObjectCreateViewModel @Inject constructor(
    private val bundle: CrmObjectCreateFragment.CrmObjectCreateBundle,
    private val getObjectCreateViewDataUseCase: GetObjectCreateViewDataUseCase,
    private val handlePipelineChangeUseCase: HandlePipelineChangeUseCase,
    private val createCrmObjectUseCase: CreateCrmObjectUseCase,
    private val checkRequiredPropertiesFulfilledUseCase: CheckRequiredPropertiesFulfilledUseCase,
    private val crmObjectCreateListMapper: CrmObjectCreateListMapper,
    private val crmObjectCreateMonitor: CrmObjectCreateMonitor,
    private val associationsIntegration: AssociationsIntegration
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Maps an object type id to the ids associated with it. Removing the last id for a type
     * removes its key, so a key present here has at least one id.
     */
    val associatedItems: MutableMap<String, List<Long>> = mutableMapOf()
    /**
     * Holds the view data's initial values merged with the user's edits. Rendering, the back-press
     * check, the required-property check and the create request all read this same map.
     */
    private val editedProperties: MutableMap<String, String> = mutableMapOf()
    /**
     * Null until the first load succeeds. After that, loadScreen reuses it and fetches nothing, so
     * later reloads only re-map the current edits.
     */
    private var _viewData: GetObjectCreateViewDataUseCase.CreateObjectViewData? = null
    /**
     * Only a failed save sets this to true, and nothing sets it back. Every render after that
     * shows required-property errors.
     */
    private var _showRequiredPropertyErrors = false

    val properties = MutableLiveData<List<PropertiesV2ListItem>>()
    val isLoading = MutableLiveData<Boolean>()
    val showErrorState = MutableLiveData<Boolean>()
    val crmObjectCreated = MutableLiveData<CrmObject>()
    val objectCreateError = LiveEvent<Unit>()
    val closeCreateScreen = LiveEvent<Unit>()
    val showAbandonWarning = LiveEvent<Unit>()
    val openPropertyOptionSelect = LiveEvent<PropertyAction.OpenPropertyOptionSelect>()
    val associations: MutableLiveData<List<ChipData>> = MutableLiveData()

    init {
        crmObjectCreateMonitor.trackCreateScreenLoadStart(bundle.crmObjectTypeId)
        // Seeded before loadScreen runs, because loadScreen ends by calling loadAssociations,
        // which reads this map.
        associatedItems.putAll(bundle.associations)
        loadScreen()
    }

    private fun loadScreen() {
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CrmObjectCreateViewModel")
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            try {
                isLoading.value = true
                // Fetches only when nothing is cached. A failed first load leaves _viewData null,
                // so onRetryClicked fetches again.
                val viewData = _viewData ?: getObjectCreateViewDataUseCase.execute(
                    bundle.crmObjectTypeId,
                    bundle.prePopulatedProperties
                )
                val items = crmObjectCreateListMapper.mapToListItems(
                    viewData,
                    _showRequiredPropertyErrors,
                    editedProperties
                )
                properties.value = items
                isLoading.value = false

                // Runs in its own coroutine with its own catch, so a failure to load associations
                // never shows the screen error state.
                loadAssociations()

                // Initial values are copied only on the first successful load. Reloads triggered
                // later by pipeline changes or failed saves therefore keep the values the user has
                // changed.
                if (_viewData == null) {
                    editedProperties.putAll(viewData.initialValues)
                    _viewData = viewData
                }
            } catch (e: Exception) {
                isLoading.value = false
                crmObjectCreateMonitor.trackCreateScreenLoadFail(e, e::class.java.simpleName)
                showErrorState.value = true
                crmObjectCreateMonitor.logException(
                    e,
                    From.CRM,
                    "Error loading object creation screen${javaClass.simpleName}"
                )
            }
        }
    }

    fun onRetryClicked() {
        // The error state is cleared first, so the screen is not left showing an error while it
        // reloads.
        showErrorState.value = false
        loadScreen()
    }

    fun onOptionSelectPropertyClicked(action: PropertyAction.OpenPropertyOptionSelect) {
        openPropertyOptionSelect.value = action
    }

    fun onTextPropertyEdited(property: String, value: String) {
        // Stores the value as given, empty strings included. onBackPressed treats an empty value
        // as no edit.
        editedProperties[property] = value
    }

    fun onPropertyValuesChanged(updates: Map<String, String>) {
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(
                exception,
                From.INFRASTRUCTURE,
                "Error in CrmObjectCreateViewModel"
            )
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            // The use case may return more keys than it was given, for example after a pipeline
            // change. Everything it returns overrides the current edits and then the list is
            // re-rendered. This block has no try/catch, so a failure here is only logged by the
            // handler.
            val updatedValues =
                handlePipelineChangeUseCase.execute(bundle.crmObjectTypeId, updates)
            editedProperties.putAll(updatedValues)
            loadScreen()
        }
    }

    fun onBackPressed() {
        // An edit counts only if it is non-empty and differs from its initial value. Example:
        // initial values {name=A} with edits {name=A, phone=""} give nothing, so the screen
        // closes. Edits {name=B} give the abandon warning. Before the view data loads, every
        // initial value is null, so any non-empty edit counts.
        val filteredEdits = editedProperties.filter { edit ->
            val initialValue = _viewData?.initialValues?.get(edit.key)
            if (edit.value.isEmpty() || edit.value == initialValue) {
                return@filter false
            }
            true
        }

        if (filteredEdits.isNotEmpty()) {
            showAbandonWarning.value = Unit
        } else {
            closeCreateScreen.value = Unit
        }
    }

    fun onSaveClicked() {
        // The save is skipped silently when there are no edits, or, on the next line, when the
        // view data has not loaded yet.
        if (editedProperties.isEmpty()) {
            return
        }
        val viewData = _viewData ?: return
        // When a required property is missing, no request is sent. The flag is set and the list is
        // reloaded so the missing fields show their errors.
        if (!checkRequiredPropertiesFulfilledUseCase.execute(viewData.properties, editedProperties)) {
            _showRequiredPropertyErrors = true
            loadScreen()
            return
        }
        crmObjectCreateMonitor.trackCreatePublishStart()
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(
                exception,
                From.INFRASTRUCTURE,
                "Error in CrmObjectCreateViewModel"
            )
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            isLoading.value = true
            try {
                // The live maps are passed in, so the request carries every edit and association
                // made up to this point.
                val crmObject = createCrmObjectUseCase.execute(
                    bundle.crmObjectTypeId,
                    editedProperties,
                    associatedItems
                )
                isLoading.value = false
                crmObjectCreateMonitor.trackCreatePublishComplete(bundle.crmObjectTypeId)
                crmObjectCreated.value = crmObject
            } catch (e: Exception) {
                isLoading.value = false
                objectCreateError.value = Unit
                crmObjectCreateMonitor.trackCreatePublishFail(e, e::class.java.simpleName, editedProperties)
                crmObjectCreateMonitor.logException(
                    e,
                    From.CRM,
                    "Error creating CRM object in ${javaClass.simpleName}"
                )
            }
        }
    }

    private fun loadAssociations() {
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(
                exception,
                From.INFRASTRUCTURE,
                "Error in CrmObjectCreateViewModel"
            )
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            try {
                // Each chip from the integration is rebuilt into a ChipData that keeps its id,
                // display name, type id and icon.
                associations.value =
                    associationsIntegration.getAssociationsChipData(associatedItems).map { chipData ->
                        ChipData(
                            chipData.crmObjectId,
                            chipData.displayName,
                            chipData.crmObjectTypeId,
                            chipData.icon
                        )
                    }
            } catch (e: Exception) {
                crmObjectCreateMonitor.logException(
                    e,
                    From.CRM,
                    "Error loading associations at ${javaClass.simpleName}"
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Both abandon events are sent every time this ViewModel is cleared.
        crmObjectCreateMonitor.trackCreateScreenLoadAbandon()
        crmObjectCreateMonitor.trackCreatePublishAbandon()
        disposables.clear()
    }

    fun onAssociatedItemRemoved(crmObjectTypeId: String, crmObjectId: Long) {
        // Example: with {T=[5, 7]}, removing 5 leaves {T=[7]}, and then removing 7 drops key T
        // entirely. An unknown type yields null, so remove does nothing. The chips are not
        // reloaded here.
        val idsForWhichToKeepAssociations = associatedItems[crmObjectTypeId]
            ?.filter { currentCrmObjectId -> currentCrmObjectId != crmObjectId }

        if (idsForWhichToKeepAssociations.isNullOrEmpty()) {
            associatedItems.remove(crmObjectTypeId)
        } else {
            associatedItems[crmObjectTypeId] = idsForWhichToKeepAssociations
        }
    }

    fun getChipPickerAssociationTypes(): List<String> {
        // Offers contacts, companies and tickets, minus the type being created. Once any company
        // is associated, companies are no longer offered. Example: creating a contact that already
        // has a company leaves only tickets.
        return listOf(CrmItemType.CONTACT, CrmItemType.COMPANY, CrmItemType.TICKET)
            .asSequence()
            .map { it.crmObjectTypeId }
            .filterNot { it == bundle.crmObjectTypeId }
            .filterNot {
                it == CrmItemType.COMPANY.crmObjectTypeId &&
                        associatedItems.containsKey(CrmItemType.COMPANY.crmObjectTypeId)
            }
            .toList()
    }

    /**
     * distinct compares whole entries, so a type whose id list is equal in both maps is kept once.
     * Otherwise the lists are joined with the new ids first: new {T=[3]} merged with existing
     * {T=[1, 2]} gives {T=[3, 1, 2]}, and duplicate ids inside the lists are not removed.
     */
    fun onAssociationsSelected(associations: Map<String, List<Long>>) {
        // Merge the new selections with the existing ones, concatenating the id lists per object type
        associatedItems.putAll(
            (associations.asSequence() + associatedItems.asSequence())
                .distinct()
                .groupBy({ it.key }, { it.value })
                .mapValues { it.value.flatten() }
        )
        loadAssociations()
    }
}
