package com.hubspot.android.architecture.pagination

import androidx.paging.PositionalDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * A [PositionalDataSource] that will provide paged results of type [DomainItem]
 * Data is initially grabbed with [fetch] and mapped to a domain model using [mapper]. You should pass in your paged API Call here
 */
class PagedDataSource<ApiItem, DomainItem : Any>(
  val fetch: (offset: Long) -> Single<PagedResponse<ApiItem>>,
  val mapper: (ApiItem) -> DomainItem
) : PositionalDataSource<DomainItem>() {

  sealed class NetworkState {
    object Fetching : NetworkState()
    data class Success(val resultCount: Int) : NetworkState()
    data class Error(val throwable: Throwable) : NetworkState()
  }

  private val compositeDisposable = CompositeDisposable()
  /**
   * A PublishProcessor does not replay, so states emitted before observeNetworkState is subscribed
   * are lost.
   */
  private val networkState = PublishProcessor.create<NetworkState>()

  fun observeNetworkState(): Observable<NetworkState> {
    return networkState.toObservable()
  }

  override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<DomainItem>) {
    // The first page always starts at offset 0, and the response total sets the full list size.
    // Success counts raw results before mapping.
    compositeDisposable += fetch(0)
      .doOnSubscribe { networkState.onNext(NetworkState.Fetching) }
      .doOnSuccess { networkState.onNext(NetworkState.Success(it.results.size)) }
      .subscribeBy(
        onError = { throwable ->
          networkState.onNext(NetworkState.Error(throwable))
        },
        onSuccess = { pagedResponse ->
          val records = pagedResponse.results.map(mapper)
          callback.onResult(
            records,
            0,
            pagedResponse.total
          )
        }
      )
  }

  // LoadRangeCallback returns no total, so we have to use loadInitial at least once
  override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<DomainItem>) {
    // Runs on the io scheduler and emits only Error, never Fetching or Success. On error the
    // callback is not called.
    compositeDisposable += fetch(params.startPosition.toLong())
      .subscribeOn(Schedulers.io())
      .subscribeBy(
        onError = { throwable ->
          networkState.onNext(NetworkState.Error(throwable))
        },
        onSuccess = { pagedResponse ->
          val records = pagedResponse.results.map(mapper)
          callback.onResult(records)
        }
      )
  }

  /**
   * clear disposes in-flight fetches but leaves the composite usable for later loads.
   */
  fun onCleared() {
    compositeDisposable.clear()
  }
}
