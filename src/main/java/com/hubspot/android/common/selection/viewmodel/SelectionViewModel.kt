/*
 * Backs a selection screen. On construction it posts the title, header and search flag from the
 * passed config, then subscribes to the use case's filterable list. It republishes each emitted
 * state through LiveData, or an UnexpectedError state on failure. Search text reaches the use case
 * through a replaceable subscription. Item picks and back presses become one-shot LiveEvents.
 * Every subscription sits in one CompositeDisposable, which onCleared empties.
 */
package com.hubspot.android.common.selection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.common.selection.model.SelectionDataState
import com.hubspot.android.common.selection.model.SelectionViewConfig
import com.hubspot.android.common.selection.usecase.SelectionUseCase
import com.hubspot.android.common.selection.view.SelectionFragment
import com.hubspot.util.string.toViewString

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@Deprecated("Use SimpleSelectionFragment")
class SelectionViewModel @Inject constructor(
    params: SelectionFragment.SelectionFragmentParams,
    private val useCase: SelectionUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    /**
     * Registered in the shared composite, so onCleared also disposes whichever search subscription
     * is current, while set() disposes the one it replaces.
     */
    private val searchDisposable = SerialDisposable().also { disposables += it }
    val config: SelectionConfig = params.config
    val viewConfigLD = MutableLiveData<SelectionViewConfig>()
    val viewStateLD = MutableLiveData<SelectionDataState>()
    val navigateBackLD: LiveEvent<Unit> = LiveEvent()
    val navigateBackWithResultLD: LiveEvent<SelectableItem> = LiveEvent()

    init {
        // postValue may be called from any thread and delivers on the main thread later, so
        // observers attached after construction still receive this config as the current value.
        viewConfigLD.postValue(
            SelectionViewConfig(
                config.title.toViewString(),
                config.header?.toViewString(),
                config.enableSearch
            )
        )
        // The error callback turns any failure into the UnexpectedError state rather than leaving
        // the error to RxJava's global handler; no further states arrive after it.
        useCase.getFilterableList(config.list)
            .subscribe(
                { updateViewState(it) },
                { updateViewState(SelectionDataState.UnexpectedError) }
            )
            .addTo(disposables)
    }

    private fun updateViewState(viewState: SelectionDataState) {
        viewStateLD.postValue(viewState)
    }

    fun onItemSelected(item: SelectableItem) {
        navigateBackWithResultLD.postValue(item)
    }

    fun setSearchQueryChangeListener(queryTextChangeEvents: Observable<String>) {
        // A query reaches the use case only after 500 ms with no newer text. The update runs on
        // the io scheduler. Each call replaces the previous subscription, and the latest one
        // lasts until onCleared.
        searchDisposable.set(queryTextChangeEvents
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .subscribe {
                useCase.updateSearchQuery(it)
            })
    }

    fun onBackClicked() {
        navigateBackLD.postValue(Unit)
    }


    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
