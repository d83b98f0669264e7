/*
 * Shared base view model for association screens. Subclasses supply the source record, the current
 * association ids for each type, and how labels, removals and the shown list are updated; this
 * class runs the add flow through the injected interactor. A new association list goes either to
 * handleAssociationsChanges or, when a first company must get a primary, to the primary variant or
 * to pickPrimaryLD. Each path sends the update, counts the associations created from this record,
 * tracks and emits that count, then calls updateDisplayableList, setting onGenericError on
 * failure. Three derived streams and the lookup helpers read from viewState.
 */
package com.hubspot.android.crm.associations.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.associations.AssociationsInteractor
import com.hubspot.android.crm.associations.AssociationsMapper
import com.hubspot.android.crm.associations.AssociationsMonitor
import com.hubspot.android.crm.associations.AssociationsViewState
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AssociationsCommonViewModel : ViewModel() {

    /**
     * Being lateinit, interactor and mapper must be injected before any method using them runs, or
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var interactor: AssociationsInteractor

    @Inject
    internal lateinit var mapper: AssociationsMapper

    abstract val fromCrmObjectId: Long
    abstract val fromCrmObjectTypeId: String

    internal abstract val monitor: AssociationsMonitor

    abstract fun updateLabels(toObjectId: Long, toObjectTypeId: String, ids: List<Pair<String, Int>>)
    abstract fun getAssociationsIds(itemType: String): List<Long>

    abstract fun updateOnRemoveAssociation(
        deleteCrmObjectId: Long?,
        createCrmObjectId: Long?,
        targetCrmObjectTypeId: String,
        removesOnlyPrimary: Boolean = false
    )

    abstract suspend fun updateDisplayableList(
        itemType: String,
        newPrimary: Long? = null,
        removedPrimary: Long? = null
    )

    abstract val analyticsSourceScreen: ScreenEnum

    /**
     * The lazy delegate is needed because viewState is declared further down: an eager initializer
     * here would read it before it was set. Each switchMap emits this one field once for every new
     * view state.
     */
    val objectTypeDefinitions: LiveData<Map<String, CrmObjectTypeDefinition>> by lazy {
        viewState.switchMap { liveData { emit(it.crmObjectTypeDefinitions) } }
    }

    val canEditAssociations: LiveData<Boolean> by lazy {
        viewState.switchMap { liveData { emit(it.canEditAssociations) } }
    }

    val recordDisplayableObject: LiveData<DisplayableObject?> by lazy {
        viewState.switchMap { liveData { emit(it.hubSpotCrmObject) } }
    }

    /**
     * Holds no value until a subclass sets one; until then the helpers below return null, an empty
     * string or a count of 0.
     */
    val viewState = MutableLiveData<AssociationsViewState>()
    val isLoading = MutableLiveData<Boolean>()
    val onGenericError = LiveEvent<Unit>()
    val associationsCreated = LiveEvent<Pair<String, Int>>()
    val pickPrimaryLD = LiveEvent<Pair<String, List<Long>>>()

    fun handleAssociationsChanges(
        updatedIds: List<Long>,
        itemType: String,
        newPrimary: Long? = null
    ) {
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                Logger.logException(
                    throwable,
                    From.INFRASTRUCTURE,
                    "Error in AssociationsCommonViewModel"
                )
            }
        ) {
            try {
                // The ids already stored for this type are read before the call, so the interactor
                // receives both the existing list and the updated one.
                val associations = getAssociationsIds(itemType)
                val associationsResponse = interactor.updateObjectAssociations(
                    fromCrmObjectId,
                    fromCrmObjectTypeId,
                    itemType,
                    associations,
                    updatedIds
                )
                // Only created associations whose fromObjectId is this record are counted. For
                // example, 3 valid results of which 2 start from this record give 2, which is
                // tracked and emitted as (itemType, 2); a count of 0 emits nothing.
                val createdAssociationsWithSpecificType = associationsResponse.associationCreateResult.validAssociations
                    .count { it.fromObjectId == fromCrmObjectId }
                if (createdAssociationsWithSpecificType > 0) {
                    monitor.trackAddAssociation(
                        fromCrmObjectTypeId,
                        itemType,
                        createdAssociationsWithSpecificType
                    )
                    associationsCreated.value = itemType to createdAssociationsWithSpecificType
                }
                // Runs even when nothing was created, so the list is refreshed with newPrimary
                // after every successful update.
                updateDisplayableList(itemType, newPrimary)
            } catch (e: Exception) {
                // The error is signalled and logged here, so the CoroutineExceptionHandler above
                // only sees throwables this catch does not handle.
                onGenericError.value = Unit
                monitor.logException(e, From.CRM, "Error updating associations in AssociationsCommonViewModel")
            }
        }
    }

    fun getCurrentPrimaryForType(crmObjectTypeId: String): Pair<Long, String>? {
        // Null when there is no view state yet or no primary is stored for this type.
        return viewState.value?.primaryAssociationsIds?.get(crmObjectTypeId)
    }

    fun getRecordDisplayName(): String {
        return viewState.value?.hubSpotCrmObject?.displayName ?: ""
    }

    fun hasMoreAssociations(crmObjectTypeId: String): Boolean {
        // True only for two or more ids: 2 gives true, while 1, none or a missing view state give
        // false.
        return getAssociationIdsCount(crmObjectTypeId) > 1
    }

    private fun getAssociationIdsCount(crmObjectTypeId: String): Int {
        return viewState.value?.allAssociatedIds?.get(crmObjectTypeId)?.size ?: 0
    }

    /**
     * A null result comes either from the interactor or from a failure; only a failure also sets
     * onGenericError.
     */
    suspend fun getObject(crmObjectId: Long, crmObjectTypeId: String): DisplayableObject? = try {
        interactor.getObject(crmObjectId, crmObjectTypeId)
    } catch (e: Exception) {
        onGenericError.value = Unit
        null
    }

    // A first company association gets a primary: set directly for one, picked by the user for several.
    fun verifyShouldPickPrimary(crmObjectIds: List<Long>, crmObjectTypeId: String) {
        // All three must hold: auto-primary is enabled for the source type, the target is the
        // company type, and no company is associated yet. If any fails, the plain update runs with
        // no primary.
        if (verifyAutoPrimaryFromCrmObjectTypeId() &&
            crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId &&
            getAssociationIdsCount(crmObjectTypeId) == 0
        ) {
            // With an empty selection the plain update runs. One id becomes the primary directly.
            // Several ids are emitted with the type on pickPrimaryLD and nothing is sent yet.
            when (crmObjectIds.size) {
                0 -> handleAssociationsChanges(crmObjectIds, crmObjectTypeId, null)
                1 -> handleAssociationsChangesWithPrimary(crmObjectIds, crmObjectTypeId, crmObjectIds.first())
                else -> pickPrimaryLD.value = crmObjectTypeId to crmObjectIds
            }
        } else {
            handleAssociationsChanges(crmObjectIds, crmObjectTypeId, null)
        }
    }

    private fun verifyAutoPrimaryFromCrmObjectTypeId(): Boolean = interactor
        .verifyAutoPrimaryFromCrmObjectTypeId(crmObjectTypeId = fromCrmObjectTypeId)

    fun allowsMultiSelect(crmObjectTypeId: String, itemTypeId: String): Boolean {
        return interactor.allowsMultiSelect(crmObjectTypeId, itemTypeId)
    }

    /**
     * Works like handleAssociationsChanges, but it also calls associatePrimary after the
     * association update and before counting. If the update throws, no primary is set. If
     * associatePrimary throws, the associations are already changed but tracking, the created
     * event and the list refresh are skipped.
     */
    fun handleAssociationsChangesWithPrimary(
        updatedIds: List<Long>,
        itemType: String,
        newPrimary: Long
    ) {
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                Logger.logException(
                    throwable,
                    From.INFRASTRUCTURE,
                    "Error in AssociationsCommonViewModel"
                )
            }
        ) {
            try {
                val associations = getAssociationsIds(itemType)
                val associationsResponse = interactor.updateObjectAssociations(
                    fromCrmObjectId,
                    fromCrmObjectTypeId,
                    itemType,
                    associations,
                    updatedIds
                )
                interactor.associatePrimary(
                    fromObjectId = fromCrmObjectId,
                    fromObjectTypeId = fromCrmObjectTypeId,
                    toObjectId = newPrimary,
                    toObjectTypeId = itemType
                )
                val createdAssociationsWithSpecificType = associationsResponse.associationCreateResult.validAssociations
                    .count { it.fromObjectId == fromCrmObjectId }
                if (createdAssociationsWithSpecificType > 0) {
                    monitor.trackAddAssociation(
                        fromCrmObjectTypeId,
                        itemType,
                        createdAssociationsWithSpecificType
                    )
                    associationsCreated.value = itemType to createdAssociationsWithSpecificType
                }
                updateDisplayableList(itemType, newPrimary)
            } catch (e: Exception) {
                onGenericError.value = Unit
                monitor.logException(e, From.CRM, "Error updating associations in AssociationsCommonViewModel")
            }
        }
    }

    /**
     * The screen value each subclass reports through analyticsSourceScreen.
     */
    enum class ScreenEnum {
        VIEW_ALL,
        RECORD
    }
}
