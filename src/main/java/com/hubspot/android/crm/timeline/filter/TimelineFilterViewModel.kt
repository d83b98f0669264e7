/*
 * Backs a timeline filter screen by turning the bundle's filter groups into rows: a select-all
 * row, then a header and its filters for each named group. It also keeps a three-way select-all
 * value in step with the checkboxes. Selections are stored by changing the TimelineFilter objects
 * in place, so the rows, the counts and the saved result all read the same state. On save, the
 * names of unchecked filters are stored for the object type, and then the groups are sent out so
 * the screen can finish.
 */
package com.hubspot.android.crm.timeline.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.models.timeline.TimelineFilter
import com.hubspot.android.crm.models.timeline.TimelineFilterGroup
import com.hubspot.android.crm.timeline.TimelineInteractor
import com.hubspot.android.crm.timeline.TimelineMonitor
import com.hubspot.android.crm.timeline.filter.TimelineFilterFragment.TimelineFilterBundle
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection
import com.hubspot.android.crm.timeline.filter.adapter.TimelineFilterSection.SelectAll
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimelineFilterViewModel @Inject constructor(
	private val bundle: TimelineFilterBundle,
	private val interactor: TimelineInteractor,
	private val monitor: TimelineMonitor,
) : ViewModel() {

	/**
	 * This is the bundle's own list, so selection changes made here show through the bundle too.
	 */
	val filters: List<TimelineFilterGroup> = bundle.filters
	val finishWithFiltersLD = LiveEvent<List<TimelineFilterGroup>>()
	val filterDataLD = MutableLiveData<List<TimelineFilterSection>>()
	val selectAllStateLD = MutableLiveData<SelectAll.State>()

	init {
		// The state is worked out first, so a mixed selection (SOME) builds the rows without
		// changing any filter.
		setupFilters(getFilterSelectAllState())
	}

	fun onSaveButtonClicked() {
		// Groups without a name are never shown, so their filters are neither counted as selected
		// nor stored as disabled.
		val filterGroups = filters.filter { it.filterGroupName != null }
		val allFilters = filterGroups.flatMap { it.filterList }
		val selected = allFilters.filter { it.selected }
		val disabledFilters = allFilters.filter { !it.selected }

		monitor.trackTimelineFiltersUpdated(selected)

		val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
			override fun handleException(context: CoroutineContext, exception: Throwable) {
				Logger.logException(exception, From.INFRASTRUCTURE, "Error in TimelineFilterViewModel")
			}
		}

		viewModelScope.launch(Dispatchers.Main + handler) {
			try {
				// Only the unchecked names are stored, under the bundle's object type.
				interactor.setDisabledFilters(bundle.crmObjectTypeId, disabledFilters.map { it.filterName })
			} catch (e: Exception) {
				monitor.logException(e, From.CRM, "Error storing filters in TimelineFilterViewModel")
			}
			// This runs even after a failed store, because the catch above swallows the exception.
			finishWithFiltersLD.value = filters
		}
	}

	fun onItemChecked(filter: TimelineFilter, checked: Boolean) {
		// Filters are matched by name across every group, so filters that share a name toggle
		// together.
		filters.forEach { group ->
			group.filterList.forEach { groupFilter ->
				if (filter.filterName == groupFilter.filterName) {
					groupFilter.selected = checked
				}
			}
		}
		// Only the select-all state is published again; the rows already hold the same filter
		// objects, which were updated in place.
		updateSelectAllButton(getFilterSelectAllState())
	}

	fun onSelectAllClicked(selectAllState: SelectAll.State) {
		val updatedSelectAllState = when (selectAllState) {
			SelectAll.State.ALL -> SelectAll.State.NONE
			// Any partial or empty selection becomes ALL; only a full selection is cleared.
			SelectAll.State.NONE, SelectAll.State.SOME -> SelectAll.State.ALL
		}
		setupFilters(updatedSelectAllState)
	}

	private fun setupFilters(selectAllState: SelectAll.State) {
		val filterItems = ArrayList<TimelineFilterSection>()
		filterItems.add(TimelineFilterSection.SelectAll(selectAllState))

		filters.forEach { filterGroup ->
			filterGroup.filterGroupName?.let {
				filterItems.add(TimelineFilterSection.Header(it))
				filterGroup.filterList.forEach { filter ->
					if (selectAllState == SelectAll.State.ALL) {
						filter.selected = true
					} else if (selectAllState == SelectAll.State.NONE) {
						filter.selected = false
					}
					filterItems.add(TimelineFilterSection.Filter(filter))
				}
			}
		}
		filterDataLD.value = filterItems
	}

	private fun updateSelectAllButton(selectAllState: SelectAll.State) {
		selectAllStateLD.value = selectAllState
	}

	private fun getFilterSelectAllState(): SelectAll.State {
		var selectedItems = 0
		var unselectedItems = 0
		var totalItems = 0
		filters
			.filter { it.filterGroupName != null }
			.forEach { filterGroup ->
				filterGroup.filterList.forEach { filter ->
					totalItems++
					if (filter.selected) selectedItems++ else unselectedItems++
				}
			}

		return when {
			// With no countable filters the total is 0, so this gives ALL. For example, 3 filters
			// with 1 selected give 1≠3 and 2≠3, so the result is SOME.
			selectedItems == totalItems -> SelectAll.State.ALL
			unselectedItems == totalItems -> SelectAll.State.NONE
			else -> SelectAll.State.SOME
		}
	}


}
