/*
 * Turns the user's meeting links into UI-facing Result states, filtered by a live search query. A
 * Single emits once, so its one repository result is combined with the latest query, and each
 * updateSearchQuery call re-filters that result. The query subject is a field, shared by every
 * subscriber of this instance.
 */
package com.hubspot.android.email.domain.usecase

import com.hubspot.android.email.integration.model.MeetingLink
import com.hubspot.android.email.integration.model.RepositoryResult
import com.hubspot.android.email.repository.MeetingLinkRepository

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class MeetingLinkUseCase @Inject constructor(
    private val meetingLinkRepository: MeetingLinkRepository
) {
    /**
     * Starts at the empty query, so combineLatest can emit as soon as the repository result
     * arrives.
     */
    private val searchQuerySubject = BehaviorSubject.createDefault("")

    fun getList(): Observable<Result> {
        val searchObservable = searchQuerySubject.distinctUntilChanged()
        return Observables.combineLatest(
            meetingLinkRepository.getList().toObservable(),
            searchObservable
        ).map { (result, searchQuery) ->
            if (result is RepositoryResult.NoConnection) return@map Result.NoConnection
            if (result is RepositoryResult.UnexpectedException) return@map Result.UnexpectedError

            // Any result other than the two failure types is cast to Ok.
            val response = (result as RepositoryResult.Ok).list
            val filteredResult = filterList(response, searchQuery)
            // Order matters: an empty list gives NoItems even during a search. Example: links
            // named Intro Call and Demo with the query "call" give Success([Intro Call]); the
            // query "xyz" gives NoItemsSearch.
            when {
                response.isEmpty() -> Result.NoItems
                searchQuery.isBlank() -> Result.Success(response)
                filteredResult.isEmpty() -> Result.NoItemsSearch
                else -> Result.Success(filteredResult)
            }
        }
    }

    private fun filterList(
        list: List<MeetingLink>,
        searchQuery: String
    ): List<MeetingLink> =
        if (searchQuery.isBlank()) {
            list
        } else {
            list.filter {
                it.name.contains(searchQuery, ignoreCase = true)
            }
        }

    fun updateSearchQuery(searchQuery: String) {
        searchQuerySubject.onNext(searchQuery)
    }

    sealed class Result {
        data class Success(val list: List<MeetingLink>) : Result()
        object NoItems : Result()
        object NoItemsSearch : Result()
        object NoConnection : Result()
        object UnexpectedError : Result()
    }
}
