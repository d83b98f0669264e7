/*
 * Loads a CRM record's timeline one page at a time and publishes it, along with loading, error,
 * filter and navigation state, as LiveData for the screen. On creation it fetches the filter
 * groups and then starts a full load. loadTimeline resets paging and calls loadTimelineEvents,
 * which requests one page using the tracker's cursor and the selected filters, then appends the
 * mapped items. updateTimelineLiveData rebuilds the displayed list from the tracker each time. The
 * tracker is first assigned in loadTimeline, so methods that read it rely on a load having
 * started.
 */
package com.hubspot.android.crm.timeline.list

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.timeline.TimelineFilterGroup
import com.hubspot.android.crm.timeline.TimelineInteractor
import com.hubspot.android.crm.timeline.TimelineMonitor
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem
import com.hubspot.android.crm.timeline.list.mapper.TimelineItemMapper
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimelineViewModel @Inject constructor(
    private val bundle: TimelineBundle,
    private val interactor: TimelineInteractor,
    private val mapper: TimelineItemMapper,
    private val monitor: TimelineMonitor,
) : ViewModel() {

    /**
     * Holds the paging cursor, the hasMore and canCreate flags, and every item loaded so far; each
     * full reload replaces it.
     */
    private lateinit var tracker: TimelineTracker
    private var filters: List<TimelineFilterGroup> = emptyList()
    /**
     * Guards follow-up page fetches against overlap, while isLoading covers only the first page of
     * a reload.
     */
    private var isLoadingPage = false

    val timeline = MutableLiveData<List<TimelineItem>>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val filterCount = MutableLiveData<String>()
    /**
     * The LiveEvent fields carry one-shot navigation and snackbar signals rather than screen
     * state.
     */
    val launchEngagement = LiveEvent<Long>()
    val launchTask = LiveEvent<Long>()
    val launchFilter = LiveEvent<List<TimelineFilterGroup>>()
    val showEngagementDeleteSnackbar = LiveEvent<EngagementType>()
    val showErrorPanel = MutableLiveData<Boolean>()

    init {
        monitor.trackTimelineStart()
        // The handler logs any throwable that escapes the try block, which itself handles ordinary
        // exceptions.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ${TimelineViewModel::class.java.simpleName}")
        }) {
            try {
                // Filters are loaded before the first timeline request because the selected ones
                // are sent with it.
                filters = interactor.getFilters(bundle.crmObjectTypeId)
                filterCount.value = computeFilterCount()
                loadTimeline()
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error loading filters in ${TimelineViewModel::class.java}")
                // On this path no timeline load starts, so the tracker stays unassigned.
                monitor.trackTimelineScreenFail(e)
            }
        }
    }

    override fun onCleared() {
        monitor.trackTimelineScreenAbandon()
        super.onCleared()
    }

    fun onEngagementClicked(engagementId: Long) {
        val timelineEngagementItem = tracker.items
            .filterIsInstance<TimelineItem.EngagementItem>()
            .firstOrNull { it.engagementId == engagementId }
        if (timelineEngagementItem != null) {
            // A null taskComplete opens the engagement screen, while any Boolean value opens the
            // task screen; an id not in the list fires nothing.
            if (timelineEngagementItem.taskComplete == null) launchEngagement.value = engagementId
            else launchTask.value = engagementId
        }
    }

    fun onEngagementCreateClicked(engagementType: EngagementType) {
        monitor.trackEngagementCreateClicked(engagementType, bundle.crmObjectTypeId)
    }

    /**
     * Changes only the local list and makes no server call, unlike onTaskCompleteClicked.
     */
    fun updateTaskSectionStatus(taskId: Long, checked: Boolean) {
        onTaskCompleteChanged(taskId, checked)
    }

    fun onTaskCompleteClicked(taskId: Long, checked: Boolean) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ${TimelineViewModel::class.java.simpleName}")
        }) {
            try {
                // The server is updated first, and the local item changes only after that
                // succeeds, so a failure leaves the list as it was.
                interactor.updateTaskCompletionStatus(taskId, checked)
                onTaskCompleteChanged(taskId, checked)
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error updating task status in ${TimelineViewModel::class.java.simpleName}")
            }
        }
    }

    @VisibleForTesting
    internal fun onTaskCompleteChanged(taskId: Long, checked: Boolean) {
        // Returns early when no load has started yet, because there are no items to patch.
        if (!::tracker.isInitialized) return
        val updated = tracker.items.toMutableList()
        // For example, with items [A(id 5), B(id 7)] and taskId 7, idx is 1 and only B is copied
        // with the new flag.
        val idx = updated.indexOfFirst { it is TimelineItem.EngagementItem && it.engagementId == taskId }
        if (idx != -1) {
            val engItem = updated[idx] as TimelineItem.EngagementItem
            updated[idx] = engItem.copy(taskComplete = checked)
        }
        // The list is reassigned and republished even when no item matched.
        tracker.items = updated.toList()
        updateTimelineLiveData()
    }

    fun onDeleteEngagement(engagementId: Long) {
        // The type is read before launching because a successful delete removes the item from the
        // tracker.
        val engagementType = tracker.items
            .filterIsInstance<TimelineItem.EngagementItem>()
            .firstOrNull { it.engagementId == engagementId }
            ?.engagementType
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ${TimelineViewModel::class.java.simpleName}")
        }) {
            try {
                interactor.deleteEngagement(engagementId)
                tracker.items = tracker.items.filter { !(it is TimelineItem.EngagementItem && it.engagementId == engagementId) }
                updateTimelineLiveData()
                showEngagementDeleteSnackbar.value = engagementType
            } catch (e: Exception) {
                // On failure a full reload brings the list back in line with the server.
                loadTimeline()
                monitor.logException(e, From.CRM, "Error deleting engagement in ${TimelineViewModel::class.java.simpleName}")
            }
        }
    }

    fun onLoadMore() {
        // For example, while the first page is loading, or a second page is already in flight, a
        // scroll-triggered call does nothing.
        if (isLoading.value == true || isLoadingPage) return
        if (!tracker.hasMore) return
        isLoadingPage = true
        loadTimelineEvents()
    }

    fun onRefresh() {
        loadTimeline()
    }

    fun onFilterButtonClicked() {
        monitor.trackTimelineFilterButtonClicked()
        launchFilter.value = filters
    }

    fun onFiltersUpdated(updatedFilters: List<TimelineFilterGroup>) {
        filters = updatedFilters
        filterCount.value = computeFilterCount()
        loadTimeline()
    }

    fun onEngagementCreated() {
        loadTimeline()
    }

    fun onCallComplete() {
        loadTimeline()
    }

    @VisibleForTesting
    internal fun loadTimeline() {
        // Replacing the tracker discards loaded items and the paging position, so the following
        // fetch starts from the first page.
        tracker = TimelineTracker(null, true, emptyList())
        timeline.value = listOf()
        isLoading.value = true
        showErrorPanel.value = false
        loadTimelineEvents()
    }

    private fun loadTimelineEvents() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ${TimelineViewModel::class.java.simpleName}")
        }) {
            try {
                // The cursor from the previous page is sent, so each call fetches the page that
                // follows it.
                val timestamp = tracker.nextTimestamp
                // All groups are flattened, so a filter counts whenever it is selected, whatever
                // group it is in.
                val selectedFilters = filters.flatMap { it.filterList }.filter { it.selected }
                val timeline = interactor.getTimeline(bundle.crmObjectId, bundle.crmObjectTypeId, timestamp, selectedFilters)
                tracker.nextTimestamp = timeline.nextTimestamp
                tracker.hasMore = timeline.hasMore
                tracker.canCreate = timeline.canCreate
                val items = mapper.convertToItems(timeline)
                isLoading.value = false
                isLoadingPage = false
                isRefreshing.value = false
                showErrorPanel.value = false
                // The page is appended, so items accumulate across pages in arrival order.
                tracker.items += items
                updateTimelineLiveData()
                monitor.trackTimelineScreenComplete()
            } catch (e: Exception) {
                isLoading.value = false
                isLoadingPage = false
                isRefreshing.value = false
                // Only this path shows the error panel; a successful load or a reset hides it.
                showErrorPanel.value = true
                monitor.logException(e, From.CRM, "Error loading timeline in ${TimelineViewModel::class.java.simpleName}")
                monitor.trackTimelineScreenFail(e)
            }
        }
    }

    @VisibleForTesting
    internal fun updateTimelineLiveData() {
        val showCreate = tracker.canCreate
        val showCallButton = CrmItemType.isCustomObject(bundle.crmObjectTypeId)
        // The button row always comes first, ahead of any date header.
        val newItems: MutableList<TimelineItem> = mutableListOf(TimelineItem.AddEngagementButtonsItem(canCreate = showCreate, isCustomObject = showCallButton))
        // groupBy keeps the order in which each date first appears, so items dated A, A, B, A
        // become header A with three items followed by header B with one.
        val groupedItems = tracker.items.groupBy { TimelineItem.DateHeaderItem(it.headerDate) }
        groupedItems.forEach { (header, items) ->
            newItems.add(header)
            newItems.addAll(items)
        }
        timeline.value = newItems
    }

    @VisibleForTesting
    internal fun computeFilterCount(): String {
        // Groups with a null name are left out of both numbers; for example, 2 selected out of 5
        // named-group filters gives "2/5", and no filters gives "0/0".
        val flattenedFilters = filters.filter { it.filterGroupName != null }.flatMap { it.filterList }
        val selected = flattenedFilters.count { it.selected }
        val total = flattenedFilters.size
        return "$selected/$total"
    }
}
