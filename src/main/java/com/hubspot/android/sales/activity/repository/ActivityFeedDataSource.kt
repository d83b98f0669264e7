/*
 * Serves the activity feed to the paging library as a positional source backed by blocking
 * Retrofit calls. loadInitial fetches the first page from offset 0, and loadRange fetches later
 * pages. Both hand the items to the paging callback and record the server's hasMore flag. They
 * also publish progress and outcome through a BehaviorProcessor that starts at Initial. Callers
 * observe that processor as networkState, and it replays the latest state to new subscribers.
 */
package com.hubspot.android.sales.activity.repository

import androidx.paging.PositionalDataSource
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchRequest
import com.hubspot.android.sales.activity.network.model.ActivityType
import com.hubspot.android.sales.activity.network.model.PagedResult
import com.hubspot.android.sales.activity.util.NetworkState
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import retrofit2.Call
import retrofit2.Response

class ActivityFeedDataSource<T : Any>(
        private val fetch: (ActivityFeedSearchRequest) -> Call<PagedResult<T>>,
        private val createdBefore: Long,
        private val filters: List<ActivityFeedSearchFilter>
) : PositionalDataSource<T>() {

    /**
     * Null until a response arrives. Only an explicit false from the server stops later range
     * loads; a missing body leaves it null and loading continues.
     */
    private var hasMore: Boolean? = null

    private val _networkState: BehaviorProcessor<NetworkState> = BehaviorProcessor.createDefault(NetworkState.Initial)
    val networkState: Observable<NetworkState> = _networkState.toObservable()

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        // Returns an empty page without a network call once the server has said nothing remains.
        if (hasMore == false) {
            callback.onResult(emptyList())
            return
        }
        // The window is startPosition/loadSize; for example, startPosition 20 and loadSize 10 ask
        // for items 20–29. createdBefore is fixed for this source's lifetime.
        val call = fetch(
                ActivityFeedSearchRequest(
                        params.loadSize, params.startPosition, filters, ActivityType.allTypes, createdBefore = createdBefore
                )
        )
        _networkState.onNext(NetworkState.FetchingPagination)
        try {
            // execute() blocks the calling thread.
            val response = call.execute()
            val items = response.body()?.results ?: emptyList()
            // Overwritten on every response, so a failed response without a body resets it to
            // null.
            hasMore = response.body()?.hasMore
            // The callback receives an empty list on an unsuccessful response, and it runs before
            // the state is published. On an exception it is never called.
            callback.onResult(items)
            _networkState.onNext(
                    if (response.isSuccessful) NetworkState.SuccessPagination
                    else NetworkState.ErrorPagination(PaginationException(response.errorBody()?.string())))
        } catch (e: Exception) {
            Logger.logException(e, From.SALES, "Error fetching activities page")
            _networkState.onNext(NetworkState.ErrorPagination(e))
        }
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {

        // The first page always starts at offset 0, is sized by pageSize, and is reported to the
        // callback at position 0.
        val call = fetch(
                ActivityFeedSearchRequest(
                        params.pageSize, 0, filters, ActivityType.allTypes, createdBefore = createdBefore))
        _networkState.onNext(NetworkState.Fetching)
        try {
            val response = call.execute()
            val items = response.body()?.results ?: emptyList()
            hasMore = response.body()?.hasMore
            callback.onResult(items, 0)
            _networkState.onNext(networkStateForInitialRequest(response, items))
        } catch (e: Exception) {
            Logger.logException(e, From.SALES, "Error fetching initial activity bundle")
            _networkState.onNext(NetworkState.Error(e))
        }
    }

    /**
     * Maps a successful response with no items to SuccessEmpty and one with items to SuccessData.
     * Any other response maps to Error, with a message such as "Code 500 - Body:" followed by the
     * error body.
     */
    private fun networkStateForInitialRequest(response: Response<PagedResult<T>>, items: List<T>): NetworkState {
        return if (response.isSuccessful) {
            return if (items.isEmpty()) NetworkState.SuccessEmpty
            else NetworkState.SuccessData
        } else NetworkState.Error(NetworkException("Code ${response.code()} - Body:${response.errorBody()?.string()}"))
    }
}
