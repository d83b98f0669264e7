/*
 * Loads the associations view state for one CRM record through the interactor, stores it in
 * viewState and maps each new state into a presentation list. Label edits reload the whole state
 * through loadAssociations. Removing an association or changing a primary instead patches only
 * that object type's entries in the current state through updateDisplayableList. Load timing goes
 * to monitor: start in init, complete or fail after each load, abandon in onCleared. Failures are
 * shown through showErrorPanel, onDeleteError and onGenericError instead of being thrown to
 * callers.
 */
package com.hubspot.android.crm.associations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.associations.common.AssociationsCommonViewModel
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssociationsViewModel @Inject constructor(
    private val params: AssociationsFragment.AssociationsParams,
    override val monitor: AssociationsMonitor
): AssociationsCommonViewModel() {

    /**
     * Fired after updateDisplayableList writes a patched state; postValue lets it be sent from any
     * thread.
     */
    val updatePublisher = LiveEvent<Unit>()
    val showErrorPanel = MutableLiveData<Boolean>()
    /**
     * Carries the target type id, the object id that failed to delete and its display name, or an
     * empty string when getObject finds no object.
     */
    val onDeleteError = LiveEvent<Triple<String, Long, String>>()
    /**
     * Lazy, so the lambda can read associationsListLD.value: each new viewState is mapped together
     * with the previously emitted list, and switchMap drops the previous inner source once a newer
     * state arrives.
     */
    val associationsListLD: LiveData<List<AssociationPresentation>> by lazy {
        Transformations.switchMap(viewState) { model ->
            liveData {
                emit(mapper.mapToSectionItem(params.crmObjectTypeId, model, associationsListLD.value))
            }
        }
    }

    init {
        // Starts load tracking as soon as the view model is built, before any loadAssociations
        // call.
        monitor.trackScreenLoadStart(params.crmObjectTypeId)
    }

    companion object {
        private val TAG = "AssociationsViewModel"
    }

    override fun onCleared() {
        // Reported on every clear, whatever the outcome of earlier loads.
        monitor.trackScreenLoadAbandon()
        super.onCleared()
    }

    fun loadAssociations() {
        // The handler only catches exceptions that escape the try/catch below, such as ones thrown
        // from inside the catch block.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in AssociationsViewModel")
        }) {
            showErrorPanel.value = false
            // Only show loading while there is no state yet
            isLoading.value = viewState.value == null
            try {
                val viewStateModel = interactor.loadAssociationsViewState(params.crmObjectId, params.crmObjectTypeId)
                isLoading.value = false
                viewState.value = viewStateModel
                // Runs after every successful load, including reloads started by updateLabels.
                monitor.trackDisplayed(params.crmObjectTypeId, viewStateModel.getTotalItemCount())
                monitor.trackScreenLoadComplete()
            } catch (e: Exception) {
                isLoading.value = false
                showErrorPanel.value = true

                monitor.trackScreenLoadFail(e)

                // Missing permissions are logged as a warning only
                if (e.message?.contains("User does not have permission to view") ?: false) {
                    monitor.logWarning(e, From.CRM, "Error loading record in $TAG")
                } else {
                    monitor.logException(e, From.CRM, "Error loading record in $TAG")
                }
            }
        }
    }

    override val analyticsSourceScreen: AssociationsCommonViewModel.ScreenEnum get() {
        return AssociationsCommonViewModel.ScreenEnum.RECORD
    }

    override fun getAssociationsIds(crmObjectTypeId: String): List<Long> {
        // Returns an empty list when no state has loaded yet or the type has no entry.
        return viewState.value?.allAssociatedIds?.get(crmObjectTypeId) ?: listOf()
    }

    override fun updateLabels(
        toObjectId: Long,
        toObjectTypeId: String,
        ids: List<Pair<String, Int>>
    ) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in AssociationsViewModel")
        }) {
            try {
                val currentToType =  toObjectTypeId
                // Converts the current labels into (category text, id) pairs, the same shape as
                // ids, so the interactor gets both the old and the new label sets. If nothing is
                // known for this object, it sends an empty list.
                val currentLabels = viewState.value?.labels?.get(currentToType)
                    ?.get(toObjectId)?.map {  it.category.toString() to it.id }
                    ?: listOf()

                interactor.updateLabels(
                    fromObjectId = params.crmObjectId,
                    fromObjectTypeId = params.crmObjectTypeId,
                    toObjectId = toObjectId,
                    toObjectTypeId = toObjectTypeId,
                    updatedIds = ids,
                    originalAssociationsIds =  currentLabels
                )

                // Starts a new coroutine that is not awaited, so this coroutine ends before the
                // reload does.
                loadAssociations()
            } catch (e: Exception) {
                onGenericError.value = Unit
                monitor.logException(e, From.CRM, "Error creating associations in $TAG")
            }
        }
    }

    override fun updateOnRemoveAssociation(
        deleteCrmObjectId: Long?,
        createCrmObjectId: Long?,
        targetCrmObjectTypeId: String,
        removesOnlyPrimary: Boolean
    ) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in AssociationsViewModel")
        }) {
            // removeAssociation handles its own errors, so setAsPrimary still runs after a failed
            // delete.
            removeAssociation(deleteCrmObjectId, targetCrmObjectTypeId, removesOnlyPrimary)
            // setAsPrimary rethrows on failure. For example, delete 5 and create 7 with a failing
            // primary call leads to updateDisplayableList(type, null, 5). A null createCrmObjectId
            // returns normally and still passes null.
            val primarySet = try {
                setAsPrimary(createCrmObjectId, targetCrmObjectTypeId)
                true
            } catch (e: Exception) {
                false
            }
            updateDisplayableList(
                targetCrmObjectTypeId,
                if (primarySet) createCrmObjectId else null,
                deleteCrmObjectId
            )
        }
    }

    override val fromCrmObjectTypeId: String get() {
        return params.crmObjectTypeId
    }

    override val fromCrmObjectId: Long get() {
        return params.crmObjectId
    }

    override suspend fun updateDisplayableList(
        itemType: String,
        newPrimary: Long?,
        removedPrimary: Long?
    ) {
        try {
            // Only the itemType entries of the returned maps are used. A missing entry becomes an
            // empty list.
            val (associatedIds, associatedObjects) = interactor.updateAssociationsList(
                params.crmObjectId,
                params.crmObjectTypeId,  itemType
            )
            // With no loaded state, the fetched data is dropped and updatePublisher is not fired.
            val model = viewState.value ?: return
            val mutableAssociatedObjects = model.displayableItems.toMutableMap()
            mutableAssociatedObjects[itemType] = associatedObjects[itemType] ?: listOf()
            val mutableAssociatedIds = model.allAssociatedIds.toMutableMap()
            mutableAssociatedIds[itemType] = associatedIds[itemType] ?: listOf()
            val mutablePrimarys = model.primaryAssociationsIds.toMutableMap()
            if (removedPrimary != null) {
                // Clears the primary only if it still points to the removed object. A primary of
                // (5, "A") with removedPrimary 5 is removed, while a primary of 9 stays. The
                // tracking call below runs in both cases.
                if (mutablePrimarys[itemType]?.first == removedPrimary) {
                    mutablePrimarys.remove(itemType)
                }
                monitor.trackRemoveAsPrimary(params.crmObjectTypeId, itemType,  analyticsSourceScreen)
            }
            if (newPrimary != null) {
                // Uses an empty title when getObject finds no object.
                val objectTitle = getObject(newPrimary,  itemType)?.displayName ?: ""
                mutablePrimarys[itemType] = (newPrimary to objectTitle)
                monitor.trackSetAsPrimary(params.crmObjectTypeId, itemType, analyticsSourceScreen)
            }
            // copy replaces only these three maps and keeps the other fields of the state.
            viewState.value = model.copy(
                displayableItems = mutableAssociatedObjects,
                allAssociatedIds = mutableAssociatedIds,
                primaryAssociationsIds = mutablePrimarys
            )
            updatePublisher.postValue(Unit)
        } catch (e: Exception) {
            monitor.logException(e, From.CRM, "Error updating associations in $TAG")
        }
    }

    private suspend fun removeAssociation(
        deleteCrmObjectId: Long?,
        targetCrmObjectTypeId: String,
        removesOnlyAsPrimary: Boolean,
    ) {
        // A null id means there is nothing to delete.
        deleteCrmObjectId ?: return

        try {
            interactor.deleteAssociation(
                fromObjectId = params.crmObjectId,
                fromObjectTypeId = params.crmObjectTypeId,
                toObjectId = deleteCrmObjectId,
                toObjectTypeId = targetCrmObjectTypeId,
                removesOnlyAsPrimary = removesOnlyAsPrimary
            )
            // Removing only the primary flag is not tracked as a removal.
            if (!removesOnlyAsPrimary) {
                monitor.trackRemoveAssociation(params.crmObjectTypeId, targetCrmObjectTypeId)
            }
        } catch (e: Exception) {
            onDeleteError.value = Triple(
                first = targetCrmObjectTypeId,
                second = deleteCrmObjectId,
                third = getObject(deleteCrmObjectId, targetCrmObjectTypeId)?.displayName ?: ""
            )
            monitor.logException(e, From.CRM, "Error removing associations in $TAG")
        }
    }

    private suspend fun setAsPrimary(crmObjectId: Long?, crmObjectTypeId: String) {
        crmObjectId ?: return

        try {
            interactor.associatePrimary(
                params.crmObjectId,
                params.crmObjectTypeId,
                crmObjectId, crmObjectTypeId
            )
        } catch (e: Exception) {
            onGenericError.value = Unit
            monitor.logException(e, From.CRM, "Error creating associations in $TAG")
            // Rethrown so updateOnRemoveAssociation knows not to record the new primary.
            throw e
        }
    }
}
