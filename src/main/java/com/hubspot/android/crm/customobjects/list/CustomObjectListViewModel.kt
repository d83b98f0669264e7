/*
 * Drives a paged list screen of CRM objects of one type and publishes its state through LiveData
 * for the items, the filter bar, the loading spinner, the status panel and the view permission. On
 * creation it observes the user preference stream, or that stream combined with the pipeline
 * stream, and each changed emission resets paging and calls fetchCustomObjectList. A fetch checks
 * permission, loads one page with the current sort, filters and pipeline, and hands it to the
 * mapper with the items already shown. The mutable offset, shouldLoadMore and preference configs
 * are shared by the observers and the fetch, all on the main dispatcher. The monitor records load
 * start, completion, failure and abandonment.
 */
package com.hubspot.android.crm.customobjects.list

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.crm.customobjects.CustomObjectInteractor
import com.hubspot.android.crm.customobjects.CustomObjectMonitor
import com.hubspot.android.crm.customobjects.LocalizedStrings
import com.hubspot.android.crm.customobjects.PipelinePreferenceConfig
import com.hubspot.android.crm.customobjects.R
import com.hubspot.android.crm.customobjects.UserPreferenceConfig
import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment.CustomObjectListParams
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.filter.FilterView.FilterViewConfig
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView.StatusPanelConfig
import com.hubspot.util.string.ViewString.RawString
import com.hubspot.util.string.ViewString.ResourceString

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The suppression covers posting values that can be null, such as the status panel config, which
 * is null when the list has items.
 */
@SuppressLint("NullSafeMutableLiveData")
class CustomObjectListViewModel @Inject constructor(
    @VisibleForTesting internal val params: CustomObjectListParams,
    @VisibleForTesting internal val monitor: CustomObjectMonitor,
    @VisibleForTesting internal val interactor: CustomObjectInteractor,
    private val mapper: CustomObjectListMapper
) : ViewModel() {

    /**
     * Holds the page number of the last successful fetch; it is only written after a page loads,
     * so a failed fetch leaves the previous value.
     */
    @VisibleForTesting
    var offset = FIRST_PAGE_OFFSET
        private set

    /**
     * Copied from the page's hasMore; while false, fetches without forceUpdate stop early, and
     * each preference change sets it back to true.
     */
    @VisibleForTesting
    internal var shouldLoadMore = true

    /**
     * The starting config is built from the type id alone, so a first emission that differs from
     * it triggers the initial load.
     */
    var userPreferenceConfig: UserPreferenceConfig =
        UserPreferenceConfig(params.crmObjectTypeId)
    var pipelinePreferenceConfig = PipelinePreferenceConfig()

    /**
     * Exposed as mutable LiveData; every write here happens on the main dispatcher, which is why
     * plain value assignment is used.
     */
    val customObjectsItems = MutableLiveData<List<ListItemPresentation>>()
    val filterViewConfig = MutableLiveData<FilterViewConfig>()
    val showStatusPanel = MutableLiveData<StatusPanelConfig>()
    val showLoading = MutableLiveData<Boolean>()
    val canView = MutableLiveData<Boolean>()

    /**
     * One fetched page: its objects, whether more pages follow, and the total count shown in the
     * filter bar.
     */
    data class CustomObjectListItemPage(
        val pageItems: List<DisplayableCrmObject>,
        val hasMore: Boolean,
        val total: Int
    )

    /**
     * No fetch is started here directly; the first differing preference emission from whichever
     * stream is observed starts it.
     */
    init {
        monitor.trackListScreenLoadStart()
        if (params.hasPipelineListener) {
            fetchCombinedPropertiesConfig()
        } else {
            fetchUserPreferencesConfig()
        }
    }

    /**
     * Tracked as abandoned whenever the ViewModel is cleared, even if the load already completed.
     */
    override fun onCleared() {
        monitor.trackListScreenLoadAbandon()
        super.onCleared()
    }

    /**
     * Called with the default offset for a fresh first page, or with a later page number when
     * scrolling; forceUpdate bypasses the shouldLoadMore check.
     */
    fun fetchCustomObjectList(
        offset: Int = FIRST_PAGE_OFFSET,
        forceUpdate: Boolean = false
    ) {
        // The handler logs anything thrown outside the try block, such as a failure from the
        // permission check.
        viewModelScope.launch(
            context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(
                    exception,
                    From.INFRASTRUCTURE,
                    "Error in ${CustomObjectListViewModel::class.simpleName}"
                )
            }
        ) {
            canView.value = interactor.canViewPipeline(params.crmObjectTypeId)
            // Without permission the filter bar shows a zero count and no sort; the copy does
            // nothing if no filter config was set yet.
            if (canView.value == false) {
                showLoading.value = false
                filterViewConfig.value = filterViewConfig.value?.copy(
                    count = 0,
                    sort = null
                )
                return@launch
            }
            // The permission check runs first, so even a blocked fetch refreshes canView; for
            // example, after a page with hasMore false, a scroll call with offset 3 returns here.
            if (!shouldLoadMore && !forceUpdate) return@launch

            showLoading.value = true

            try {
                val itemsPage = interactor.fetchCustomObjects(
                    crmObjectTypeId = params.crmObjectTypeId,
                    pageNumber = offset,
                    sortBy = userPreferenceConfig.sortOption,
                    filters = userPreferenceConfig.searchView?.filters,
                    pipelineId = pipelinePreferenceConfig.pipelineId
                )
                // The mapper receives the items currently shown, or an empty list if none,
                // together with the offset of the new page.
                customObjectsItems.value = mapper.mapToSectionItem(
                    crmObjectTypeId = params.crmObjectTypeId,
                    offset = offset,
                    newPage = itemsPage.pageItems,
                    lastPage = customObjectsItems.value ?: emptyList(),
                    sortOption = userPreferenceConfig.sortOption
                )
                shouldLoadMore = itemsPage.hasMore
                // Qualified because the parameter of the same name shadows the property.
                this@CustomObjectListViewModel.offset = offset
                filterViewConfig.value = filterViewConfig.value?.copy(
                    count = itemsPage.total
                )
                monitor.trackListScreenLoadComplete()
                // Runs after the items are published so the empty check sees the new list.
                handleStatusPanel()
            } catch (error: Throwable) {
                // On failure offset and shouldLoadMore stay as they were, so the same page can be
                // requested again.
                handleStatusPanel(isError = true)
                monitor.trackListScreenLoadFail(error)
                monitor.logException(
                    error,
                    From.CRM,
                    "Failed to load custom object list ${CustomObjectListViewModel::class.simpleName}"
                )
            }
        }
    }

    /**
     * Hides loading, then shows the error panel, an empty-state panel when there are no items, or
     * null to hide the panel when items exist.
     */
    internal fun handleStatusPanel(isError: Boolean = false) {
        showLoading.value = false
        val statusPanelConfig = if (isError) {
            ErrorStatusPanelConfig
        } else {
            StatusPanelConfig(
                iconResourceId = when (CrmItemType.find(params.crmObjectTypeId)) {
                    CrmItemType.TICKET -> R.drawable.illustration_tickets
                    else -> R.drawable.illustration_cobject
                },
                title = ResourceString(R.string.crm_core_custom_noneFoundTitle),
                body = ResourceString(R.string.crm_core_custom_noneFoundFilteredBody).takeIf {
                    // The filtered body text only appears when the saved view has at least one
                    // filter.
                    userPreferenceConfig.searchView?.filters?.isNotEmpty() == true
                }
            ).takeIf { customObjectsItems.value.isNullOrEmpty() }
        }
        showStatusPanel.value = statusPanelConfig
    }

    /**
     * The filter bar is rebuilt on every emission, keeping the last known count, but the list is
     * only refetched when the config actually changed.
     */
    private fun fetchUserPreferencesConfig() {
        viewModelScope.launch(
            context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(
                    exception,
                    From.INFRASTRUCTURE,
                    "Error in ${CustomObjectListViewModel::class.simpleName}"
                )
            }
        ) {
            // After the catch handles an error the flow completes, so no later preference changes
            // are observed.
            interactor.fetchUserPreference(params.crmObjectTypeId)
                .catch { error ->
                    handleStatusPanel(isError = true)
                    monitor.logException(
                        error,
                        From.CRM,
                        "Failed to observe sort ${CustomObjectListViewModel::class.simpleName}"
                    )
                }
                .collect { newUserPreferenceConfig ->
                    filterViewConfig.value = FilterViewConfig(
                        filter = RawString(getFilterName(newUserPreferenceConfig)),
                        count = filterViewConfig.value?.count,
                        sort = newUserPreferenceConfig.sortOption?.label
                    )
                    // Resetting shouldLoadMore lets the refetch from the first page run even if
                    // the old list had reached its end; the fetch launches its own coroutine, so
                    // collection is not held up.
                    if (userPreferenceConfig != newUserPreferenceConfig) {
                        userPreferenceConfig = newUserPreferenceConfig
                        shouldLoadMore = true
                        fetchCustomObjectList()
                    }
                }
        }
    }

    /**
     * combine emits only after both streams have emitted once, then again whenever either one
     * emits.
     */
    private fun fetchCombinedPropertiesConfig() {
        viewModelScope.launch(
            context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(
                    exception,
                    From.INFRASTRUCTURE,
                    "Error in ${CustomObjectListViewModel::class.simpleName}"
                )
            }
        ) {
            interactor.fetchUserPreference(params.crmObjectTypeId)
                .combine(interactor.observePipelineFlow()) { newUserConfig, pipelineId ->
                    newUserConfig to PipelinePreferenceConfig(pipelineId)
                }
                .catch { error ->
                    handleStatusPanel(isError = true)
                    monitor.logException(
                        error,
                        From.CRM,
                        "Failed to observe sort ${CustomObjectListViewModel::class.simpleName}"
                    )
                }
                .collect { (newUserPreferenceConfig, newPipelineProperties) ->
                    filterViewConfig.value = FilterViewConfig(
                        filter = RawString(getFilterName(newUserPreferenceConfig)),
                        count = filterViewConfig.value?.count,
                        sort = newUserPreferenceConfig.sortOption?.label
                    )
                    // A change to either the user config or the pipeline reloads the list from the
                    // first page.
                    if (userPreferenceConfig != newUserPreferenceConfig || pipelinePreferenceConfig != newPipelineProperties) {
                        userPreferenceConfig = newUserPreferenceConfig
                        pipelinePreferenceConfig = newPipelineProperties
                        shouldLoadMore = true
                        fetchCustomObjectList()
                    }
                }
        }
    }

    @VisibleForTesting
    internal fun getFilterName(config: UserPreferenceConfig): String {
        return when (config.searchView?.viewId) {
            // -2 is the view showing all items of the object type
            -2 -> LocalizedStrings.Crm.CustomObjects.Filter.all(params.objectName)
            else -> config.searchView?.name ?: ""
        }
    }

    companion object {
        /**
         * Page number used for the first page and for every reload triggered by a preference
         * change.
         */
        const val FIRST_PAGE_OFFSET = 0
    }
}
