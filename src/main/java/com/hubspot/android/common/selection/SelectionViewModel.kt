/*
 * Base state for a selection screen: subclasses put lists into items and handle queries, picks and
 * back presses. Every items update sets loading off and the empty state to whether the list is
 * empty. Loading starts true until the first list arrives.
 */
package com.hubspot.android.common.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.selection.adapter.SelectionItem
import io.reactivex.disposables.CompositeDisposable

abstract class SelectionViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val showEmptyState = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<SelectionItem>>()

    val finish = LiveEvent<Unit>()

    protected val disposables = CompositeDisposable()

    /**
     * Registered with observeForever, which has no lifecycle owner, so it has to be removed by
     * hand in onCleared.
     */
    private val filterObserver = Observer { list: List<SelectionItem> -> onListUpdate(list) }

    init {
        isLoading.value = true
        items.observeForever(filterObserver)
    }

    override fun onCleared() {
        // Disposes the subscriptions that subclasses add to disposables.
        disposables.clear()

        items.removeObserver(filterObserver)
        super.onCleared()
    }

    private fun onListUpdate(list: List<SelectionItem>) {
        isLoading.value = false
        showEmptyState.value = list.isEmpty()
    }

    abstract fun onQueryChanged(query: String)
    abstract fun onOptionSelected(id: Long)
    abstract fun onBackPressed()
}
