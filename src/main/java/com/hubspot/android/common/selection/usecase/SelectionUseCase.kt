/*
 * Filters a fixed list of selectable items by search query and reports the outcome as a stream of
 * SelectionDataState. getFilterableList combines the list with the latest query from the subject,
 * and updateSearchQuery pushes new queries into it. The subject starts with an empty query, so the
 * first state arrives before any query is sent.
 */
package com.hubspot.android.common.selection.usecase

import android.content.Context
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.model.SelectionDataState
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@Deprecated(
    message = "Use SimpleSelectionFragment"
)
class SelectionUseCase @Inject constructor(private val context: Context) {

    private val searchQuerySubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    fun getFilterableList(
        listSource: List<SelectableItem>,
    ): Observable<SelectionDataState> = Observables
        .combineLatest(Observable.just(listSource), searchQuerySubject.distinctUntilChanged())
        .subscribeOn(Schedulers.io())
        .map { filterList(it.first, it.second) to it.second }
        .map {
            // An empty list with a blank query gives NoItems, and an empty list with query "x"
            // gives NoItemsSearch.
            when {
                it.first.isEmpty() && it.second.isBlank() -> {
                    SelectionDataState.NoItems
                }
                it.first.isEmpty() -> SelectionDataState.NoItemsSearch
                else -> SelectionDataState.Success(it.first)
            }
        }
        .onErrorReturn { SelectionDataState.UnexpectedError }

    fun updateSearchQuery(searchQuery: String) {
        searchQuerySubject.onNext(searchQuery)
    }

    private fun filterList(
        list: List<SelectableItem>,
        searchQuery: String
    ): List<SelectableItem> {
        if (searchQuery.isBlank()) {
            return list
        }

        return list.filter {
            // A case-insensitive match on the text resolved with context; a blank query returns
            // early and keeps every item.
            it.content.toString(context).contains(searchQuery, true)
        }
    }
}
