/*
 * Holds the list state for a multi-select screen: subclasses supply the items and back handling,
 * while this base derives the loading and empty flags from each list posted to items and toggles
 * options by id.
 */
package com.hubspot.android.common.selection.multi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.selection.multi.adapter.MultiSelectItem
import com.hubspot.util.string.ViewString
import io.reactivex.disposables.CompositeDisposable

abstract class MultiSelectionViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val showEmptyState = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<MultiSelectItem>>()
    val footer = MutableLiveData<ViewString>()
    val finish = LiveEvent<Unit>()

    // Held as a single instance so the same observer can be removed in onCleared
    private val filterObserver = Observer<List<MultiSelectItem>> { onListUpdate(it) }

    init {
        // Starts in the loading state; the first list posted to items clears it.
        isLoading.value = true
        items.observeForever(filterObserver)
    }

    abstract fun onBackPressed()

    override fun onCleared() {
        disposables.clear()
        items.removeObserver(filterObserver)
        super.onCleared()
    }

    private fun onListUpdate(items: List<MultiSelectItem>) {
        isLoading.value = false
        showEmptyState.value = items.isEmpty()
    }

    fun onOptionSelected(id: Long) {
        // Replaces the whole list so observers see a change, e.g. toggling id 2 in [Header,
        // Option(1,false), Option(2,true)] yields [Header, Option(1,false), Option(2,false)];
        // headers and other ids pass through unchanged.
        items.value = items.value?.map {
            when {
                it is MultiSelectItem.Option && it.id == id -> {
                    it.copy(isSelected = !it.isSelected)
                }
                else -> it
            }
        }
    }
}
