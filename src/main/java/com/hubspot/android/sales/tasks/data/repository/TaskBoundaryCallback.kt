/*
 * Fetches task pages from the client on the io scheduler, then caches them and publishes a loading
 * state for each request. The constructor starts the first request immediately. Later requests
 * come from the paged list reaching its end, or from reset. A successful response advances the
 * shared offset and end flag before the cache write and state emission. No observeOn is applied,
 * so states are pushed on whatever thread the Single signals on.
 */
package com.hubspot.android.sales.tasks.data.repository

import androidx.paging.PagedList

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.ConnectivityException
import com.hubspot.android.sales.tasks.data.cache.TaskCache
import com.hubspot.android.sales.tasks.data.network.TaskClient
import com.hubspot.android.sales.tasks.data.network.model.response.SearchResponse
import com.hubspot.android.sales.tasks.data.network.model.response.TaskRaw
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.usecase.SearchRequestUseCase
import com.hubspot.android.sales.tasks.util.NetworkState

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads task pages from the network into the cache whenever the paged list reaches its end,
 * and reports the loading state through [networkStateObservable].
 */
class TaskBoundaryCallback(
    private val cache: TaskCache,
    private val client: TaskClient,
    search: TaskSearchParam,
    private val taskMapper: TaskMapper,
    private val searchRequestUseCase: SearchRequestUseCase
) : PagedList.BoundaryCallback<Task>() {

    /**
     * Set from hasMore on each success; once true, requestTasks ignores every call until reset
     * clears it.
     */
    @Volatile
    private var allPagesGrabbed = false
    /**
     * A finished Single subscription reports itself disposed, so this only blocks new page loads
     * while a request is still running.
     */
    @Volatile
    private var request: Disposable? = null
    /**
     * Advanced by prepareForNextPage to the offset the server returns, so the next end-of-list
     * load asks for the following page.
     */
    @Volatile
    private var searchParam = search.copy()
    /**
     * Replays the latest state to each new subscriber, starting from Initial.
     */
    private val networkState = BehaviorSubject.createDefault<NetworkState>(NetworkState.Initial)

    val networkStateObservable: Observable<NetworkState> = networkState

    init {
        requestTasks(searchParam)
    }

    /**
     * Starts from offset 0, so the cache step clears stored tasks for this search before saving.
     * The stored offset is only replaced when that response arrives.
     */
    fun reset() {
        request?.dispose()
        allPagesGrabbed = false
        requestTasks(searchParam.copy(offset = 0))
    }

    fun clean() {
        request?.dispose()
    }

    /**
     * Skips while a request is in flight; otherwise loads the next page.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Task) {
        super.onItemAtEndLoaded(itemAtEnd)
        if (request?.isDisposed == false) {
            return
        }
        requestTasks(searchParam)
    }

    private fun requestTasks(search: TaskSearchParam) {
        if (allPagesGrabbed) {
            return
        }

        // doOnSuccess runs before the success consumer, so the offset, end flag and cache are
        // updated before any state is emitted. An exception thrown while caching reaches the error
        // consumer instead.
        request = client.searchTasks(searchBody = searchRequestUseCase.buildSearchBody(search))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { parseNetworkStateSubscribe(search) }
            .doOnSuccess { searchResponse ->
                prepareForNextPage(searchResponse)
                cache(search, searchResponse.tasks)
            }
            .subscribe({ searchResponse ->
                val tasks = searchResponse.tasks.map(taskMapper::rawToDomain)
                // Mapped again only to decide which success state to emit.
                parseNetworkStateSuccess(search, tasks)
            }, { exception ->
                Logger.logException(exception, From.SALES, "Error loading tasks")
                parseNetworkStateError(search, exception)
            })
    }

    /**
     * Example: a response with offset 200 and hasMore true makes the next request use offset 200
     * and keeps loading enabled.
     */
    private fun prepareForNextPage(searchResponse: SearchResponse) {
        allPagesGrabbed = !searchResponse.hasMore
        searchParam = searchParam.copy(offset = searchResponse.offset)
    }

    private fun cache(
        searchParam: TaskSearchParam,
        tasks: List<TaskRaw>
    ) {
        cache.runInTransaction {
            // The delete and save share one transaction, so a first page replaces earlier cached
            // results for this search in one step.
            if (searchParam.offset == 0) {
                cache.delete(searchParam)
            }
            cache.save(tasks.map(taskMapper::rawToDomain))
        }
    }

    private fun parseNetworkStateSubscribe(search: TaskSearchParam) {
        networkState.onNext(
            if (isInitialLoading(search)) {
                NetworkState.Fetching
            } else {
                NetworkState.FetchingPagination
            }
        )
    }

    private fun parseNetworkStateSuccess(
        search: TaskSearchParam,
        tasks: List<Task>
    ) {
        // Order matters. An empty first page with a non-blank query gives SuccessEmptySearch, not
        // SuccessEmpty. Any page after the first gives SuccessPagination, even when it is empty.
        val state = when {
            isSearching(search) && tasks.isEmpty() -> NetworkState.SuccessEmptySearch
            isInitialLoading(search) && tasks.isEmpty() -> NetworkState.SuccessEmpty
            isInitialLoading(search) && tasks.isNotEmpty() -> NetworkState.SuccessData
            else -> NetworkState.SuccessPagination
        }
        networkState.onNext(state)
    }

    private fun parseNetworkStateError(search: TaskSearchParam, throwable: Throwable) {
        // When the failure is a connectivity error and cached tasks exist, the cached list is
        // reported as a success instead of an error.
        if (throwable is ConnectivityException && cache.hasData(search)) {
            parseNetworkStateSuccess(search, cache.list(search))
            return
        }

        val state = if (isInitialLoading(search)) {
            NetworkState.Error(throwable)
        } else {
            NetworkState.ErrorPagination(throwable)
        }

        networkState.onNext(state)
    }

    private fun isInitialLoading(search: TaskSearchParam): Boolean {
        return search.offset == 0
    }

    private fun isSearching(search: TaskSearchParam): Boolean {
        return !search.query.isNullOrBlank()
    }
}
