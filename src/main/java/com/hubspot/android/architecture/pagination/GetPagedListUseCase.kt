/*
 * Turns an offset-based remote search into a stream of pagination states. Each execute call builds
 * its own PagedDataSource, which fetches through performSearch with the query and converts results
 * with map. The paged-list stream is combined with the source's network state and passed through
 * PaginationStateMapper. Disposing the stream clears the data source.
 */
package com.hubspot.android.architecture.pagination

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

abstract class GetPagedListUseCase<ResponseModel, DomainModel : Any>(
    private val paginationStateMapper: PaginationStateMapper<DomainModel>
) {

    fun execute(query: String = ""): Observable<PaginationState<PagedList<DomainModel>>> {
        val dataSource = createDataSource(query)
        // startWith(NotFound) lets combineLatest emit network state before the first PagedList
        // arrives.
        return createPagedList(dataSource)
            .map { OptionalRecord.Found(it) as OptionalRecord<PagedList<DomainModel>> }
            .startWith(OptionalRecord.NotFound)
            .let { optionalListObservable ->
                Observables.combineLatest(
                    optionalListObservable,
                    dataSource.observeNetworkState()
                )
            }
            .distinctUntilChanged()
            .map { (pagedList, networkState) ->
                paginationStateMapper.mapPaginationState(
                    networkState = networkState,
                    optionalRecord = pagedList
                )
            }
            .distinctUntilChanged()
            .doOnDispose { dataSource.onCleared() }
    }

    abstract fun performSearch(
        offset: Long,
        query: String
    ): Single<PagedResponse<ResponseModel>>

    abstract fun map(response: ResponseModel): DomainModel

    abstract val pageSize: Int

    private fun createPagedList(dataSource: PagedDataSource<ResponseModel, DomainModel>): Observable<PagedList<DomainModel>> {
        // With a pageSize of 20, the initial load hint is 40. Placeholders are off, so the list
        // holds only loaded items.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize * 2) // Load 2 pages initially.
            .setEnablePlaceholders(false)
            .build()
        return RxPagedListBuilder<Int, DomainModel>(PagedDataSourceFactory(dataSource), pagedListConfig)
            .buildObservable()
    }

    /**
     * The query is captured in the fetch closure, so every page of this source uses it.
     */
    fun createDataSource(query: String): PagedDataSource<ResponseModel, DomainModel> = PagedDataSource(
        fetch = { offset -> performSearch(offset, query) },
        mapper = { searchResponse -> map(searchResponse) }
    )
}
