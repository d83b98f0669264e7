/*
 * Backs a screen listing every association of one CRM object to a single associated object type.
 * loadAssociations fetches a view state through the interactor and stores it in viewState, then
 * updateAssociationList keeps only the associated type's items, maps them into associationsListLD
 * and caches them in allAssociations for search. Removing, re-marking primary and relabelling go
 * through the interactor and then rebuild viewState and the list. Failures surface through
 * isError, onDeleteError or onGenericError and are logged through monitor, which also tracks
 * screen load start, completion, failure and abandonment.
 */
package com.hubspot.android.crm.associations.all

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.associations.AssociationPresentation
import com.hubspot.android.crm.associations.AssociationsMonitor
import com.hubspot.android.crm.associations.AssociationsViewState
import com.hubspot.android.crm.associations.common.AssociationsCommonViewModel
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AssociationsViewAllViewModel @Inject constructor(
    public val params: AssociationsViewAllFragment.AssociationsViewAllParams,
    override val monitor: AssociationsMonitor
) : AssociationsCommonViewModel() {

    /**
     * Latest filter coroutine, kept so a newer keystroke can cancel one still running; null until
     * the first non-blank search.
     */
    private var searchJob: Job? = null
    /**
     * Unfiltered list last produced by updateAssociationList; search always filters this rather
     * than the shown list, so widening the query after narrowing it restores matches.
     */
    internal var allAssociations = listOf<AssociationPresentation>()

    val isError = MutableLiveData<Boolean>()
    /**
     * One-shot event carrying the target type id, the object id whose delete failed, and its
     * display name, or an empty string when the lookup gives null.
     */
    val onDeleteError = LiveEvent<Triple<String, Long, String>>()
    val associationsListLD = MutableLiveData<List<AssociationPresentation>>()

    /**
     * Load tracking starts at construction and is closed by complete or fail in loadAssociations,
     * or by abandon in onCleared.
     */
    init {
        monitor.trackViewAllScreenLoadStart(params.crmObjectTypeId)
    }

    override fun updateOnRemoveAssociation(deleteCrmObjectId: Long?, createCrmObjectId: Long?, targetCrmObjectTypeId: String, removesOnlyPrimary: Boolean) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in $TAG")
        }) {
            // removeAssociation catches its own errors, so a failed delete still goes on to
            // setAsPrimary and the list refresh.
            removeAssociation(deleteCrmObjectId, targetCrmObjectTypeId, removesOnlyPrimary)
            // setAsPrimary rethrows after reporting, and this turns that into a flag so
            // updateDisplayableList only records a new primary the interactor accepted.
            val primarySet = try {
                setAsPrimary(createCrmObjectId, targetCrmObjectTypeId)
                true
            } catch (e: Exception) {
                false
            }
            // The deleted id is passed as the removed primary even if the delete failed;
            // updateDisplayableList only drops the primary entry when it still matches.
            updateDisplayableList(targetCrmObjectTypeId, if (primarySet) createCrmObjectId else null, deleteCrmObjectId)
        }
    }

    override val fromCrmObjectTypeId: String
        get() = params.crmObjectTypeId

    override val fromCrmObjectId: Long
        get() = params.crmObjectId

    override fun updateLabels(
        toObjectId: Long,
        toObjectTypeId: String,
        ids: List<Pair<String, Int>>
    ) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in $TAG")
        }) {
            try {
                // Existing labels of the target object as category-string and id pairs, handed to
                // the interactor next to the requested ids; empty when no state is loaded or the
                // object has none.
                val currentLabels =
                    viewState.value?.labels?.get(toObjectTypeId)?.get(toObjectId)?.map {
                        it.category.toString() to it.id
                    } ?: listOf()
                interactor.updateLabels(
                    params.crmObjectId,
                    params.crmObjectTypeId,
                    toObjectId,
                    toObjectTypeId,
                    ids,
                    currentLabels
                )
                // Rebuilds the whole view state from the interactor instead of patching labels
                // locally.
                loadAssociations()
            } catch (e: Exception) {
                onGenericError.value = Unit
                monitor.logException(e, From.CRM, "Error creating associations in $TAG")
            }
        }
    }

    /**
     * Runs whenever the view model is cleared, including after a load that completed.
     */
    override fun onCleared() {
        monitor.trackViewAllScreenLoadAbandon()
        super.onCleared()
    }

    fun loadAssociations() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in $TAG")
        }) {
            // Both flags reset before the request so a retry after a failure clears the error
            // view.
            isError.value = false
            isLoading.value = true
            try {
                val result = interactor.loadAssociationsViewState(
                    params.crmObjectId,
                    params.crmObjectTypeId,
                    params.associatedCrmObjectTypeId
                )

                monitor.trackViewAllScreenLoadComplete()

                isLoading.value = false
                viewState.value = result
                // updateAssociationList launches its own coroutine, so associationsListLD changes
                // after this block has set viewState.
                updateAssociationList(result)
            } catch (e: Exception) {
                monitor.trackViewAllScreenLoadFail(e)
                isError.value = true
                isLoading.value = false
                monitor.logException(e, From.CRM, "Error loading records in $TAG")
            }
        }
    }

    override val analyticsSourceScreen: ScreenEnum
        get() = ScreenEnum.VIEW_ALL

    fun onSearchChanged(text: String) {
        if (text.isNotBlank()) {
            // Cancelling the previous job stops a slower, older query from overwriting the result
            // for newer text, for example "a" landing after "ab".
            if (searchJob?.isActive == true) {
                searchJob?.cancel()
            }
            searchJob =
                viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                    Logger.logException(
                        exception,
                        From.INFRASTRUCTURE,
                        "Error in $TAG"
                    )
                }) {
                    associationsListLD.value = interactor.filterAssociations(allAssociations, text)
                }
        } else {
            // Blank text drops any pending filter and rebuilds the full list from viewState;
            // nothing changes if no state has loaded.
            searchJob?.cancel()
            viewState.value?.let { updateAssociationList(it) }
        }
    }

    /**
     * Ids of the displayable items of the given type, or an empty list when no state is loaded or
     * the type is absent.
     */
    override fun getAssociationsIds(crmObjectTypeId: String): List<Long> {
        return viewState.value?.displayableItems
            ?.mapValues { it.value.map { displayableObject -> displayableObject.id } }
            ?.get(crmObjectTypeId) ?: emptyList()
    }

    /**
     * Refreshes one type's items and keeps the stored primary association in step with a removal
     * or a new primary.
     */
    override suspend fun updateDisplayableList(
        itemType: String,
        newPrimary: Long?,
        removedPrimary: Long?
    ) {
        try {
            val items = interactor.updateAssociationsList(
                params.crmObjectId,
                params.crmObjectTypeId,
                itemType,
                false
            )

            // Without a loaded state nothing is updated or tracked, although the interactor call
            // above has already been made.
            val currentViewState = viewState.value ?: return

            val associationsIds = currentViewState.primaryAssociationsIds.toMutableMap()
            val currentDisplayableItems = currentViewState.displayableItems.toMutableMap()

            // Only this type's entry is replaced; other types keep their earlier lists, and a type
            // missing from the result becomes empty.
            currentDisplayableItems[itemType] =
                items.second.getOrElse(itemType) { emptyList() }

            removedPrimary?.let {
                // Only drop the primary entry if it still points at the removed object
                if (associationsIds[itemType]?.first == removedPrimary) {
                    associationsIds.remove(itemType)
                }
                // Tracked whenever a removed id is given, even when the stored primary pointed at
                // another object.
                monitor.trackRemoveAsPrimary(params.crmObjectTypeId, itemType, analyticsSourceScreen)
            }

            newPrimary?.let {
                // The object is fetched so the primary entry can store the pair of id and display
                // name.
                val newPrimaryObject = interactor.getObject(newPrimary, itemType)
                associationsIds[itemType] = newPrimary to newPrimaryObject.displayName
                monitor.trackSetAsPrimary(params.crmObjectTypeId, itemType, analyticsSourceScreen)
            }

            // A copied state is assigned so observers receive a new value.
            viewState.value = currentViewState.copy(
                displayableItems = currentDisplayableItems,
                primaryAssociationsIds = associationsIds
            )

            // Rebuilding the list from the new state replaces any search results currently shown.
            viewState.value?.let { updateAssociationList(it) }
        } catch (e: Exception) {
            onGenericError.value = Unit
            monitor.logException(e, From.CRM, "Error updating associations in $TAG")
        }
    }

    internal fun updateAssociationList(viewState: AssociationsViewState) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in $TAG")
        }) {
            // Only the screen's associated type is mapped; a state holding two types, with the
            // screen set to one of them, yields just that one type's items.
            val displayableAssociations = viewState
                .copy(
                    displayableItems = viewState.displayableItems
                        .filter { params.associatedCrmObjectTypeId == it.key }
                )
            val associations = mapper.mapToSingleSectionItem(
                params.crmObjectTypeId,
                displayableAssociations
            )
            associationsListLD.value = associations
            // The search cache is updated together with the shown list so later searches see the
            // same items.
            allAssociations = associations
        }
    }

    internal suspend fun removeAssociation(
        deleteCrmObjectId: Long?,
        targetCrmObjectTypeId: String,
        removesOnlyAsPrimary: Boolean
    ) {
        // A null id means nothing to delete, as when only a new primary is being set.
        deleteCrmObjectId ?: return
        try {
            interactor.deleteAssociation(
                params.crmObjectId,
                params.crmObjectTypeId,
                deleteCrmObjectId,
                targetCrmObjectTypeId,
                removesOnlyAsPrimary
            )
            // A primary-only removal is not counted as an association removal here;
            // updateDisplayableList tracks it instead.
            if (!removesOnlyAsPrimary) {
                monitor.trackRemoveAssociation(params.crmObjectTypeId, targetCrmObjectTypeId)
            }
        } catch (e: Exception) {
            // The name is fetched only for the error event so the screen can name the object that
            // failed.
            val deletedObject = getObject(deleteCrmObjectId, targetCrmObjectTypeId)
            onDeleteError.value = Triple(
                targetCrmObjectTypeId,
                deleteCrmObjectId,
                deletedObject?.displayName ?: ""
            )
            monitor.logException(e, From.CRM, "Error removing associations in $TAG")
        }
    }

    internal suspend fun setAsPrimary(crmObjectId: Long?, crmObjectTypeId: String) {
        crmObjectId ?: return
        try {
            interactor.associatePrimary(
                params.crmObjectId,
                params.crmObjectTypeId,
                crmObjectId,
                crmObjectTypeId
            )
        } catch (e: Exception) {
            onGenericError.value = Unit
            monitor.logException(e, From.CRM, "Error creating associations in $TAG")
            // Rethrown so updateOnRemoveAssociation can tell the primary was not set.
            throw e
        }
    }

    companion object {
        /**
         * Used in every log message of this class.
         */
        const val TAG = "AssociationsViewAllViewModel"
    }
}
