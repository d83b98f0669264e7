/*
 * Drives a paged list's view state for a query. Each load or retry first checks hasPermission,
 * then either emits NoPermission or subscribes to the use case's stream, replacing any earlier
 * subscription. Every state passes through trackState so subclasses get start, completion and
 * error hooks. Observers receive the latest state on the Android main thread, and onCleared
 * reports abandonment and disposes the stream.
 */
package com.hubspot.android.architecture.pagination

import androidx.paging.PagedList
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskAlreadyStartedException
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

abstract class PagedListViewModelComposite<ResponseModel, DomainModel : Any>(private val pagedListUseCase: GetPagedListUseCase<ResponseModel, DomainModel>) : PagedListViewModel<DomainModel> {

  private val compositeDisposable = CompositeDisposable()
  /**
   * A BehaviorSubject hands the last state to any late observer, so the view can resubscribe
   * without triggering a reload.
   */
  private val viewState = BehaviorSubject.create<PaginationState<PagedList<DomainModel>>>()

  override fun observeViewState(): Observable<PaginationState<PagedList<DomainModel>>> {
    return viewState.observeOn(AndroidSchedulers.mainThread())
  }

  override fun onLoad(query: String) {
    loadPage(query)
  }

  override fun onRetryClicked(query: String) {
    loadPage(query)
  }

  private fun loadPage(query: String) {
    if (hasPermission()) {
      doLoadPage(query)
    } else {
      viewState.onNext(PaginationState.NoPermission)
    }
  }

  private fun doLoadPage(query: String) {
    // Disposes the previous query's stream, so a retry or a new query never has two streams
    // writing to viewState.
    compositeDisposable.clear()
    compositeDisposable += pagedListUseCase.execute(query)
      .doOnNext {
        // Runs before distinctUntilChanged, so tracking sees every emission, including repeats,
        // while observers only see changes.
        trackState(it)
      }
      .distinctUntilChanged()
      .subscribeBy(
        onNext = {
          viewState.onNext(it)
        },
        onError = {
          viewState.onNext(PaginationState.Error(it))
          trackLoadingError(it)
        }
      )
  }

  private fun trackState(viewState: PaginationState<PagedList<DomainModel>>) {
    when (viewState) {
      is PaginationState.Loading -> trackLoadingStart()
      is PaginationState.Success, PaginationState.Empty -> trackLoadingCompleted()
      is PaginationState.Error -> trackLoadingError(viewState.throwable)
      PaginationState.NoPermission -> Unit
    }
  }

  override fun onCleared() {
    trackLoadingAbandon()
    compositeDisposable.clear()
  }

  /**
   * If an override returns false, no stream is started and NoPermission is emitted instead.
   */
  open fun hasPermission(): Boolean = true

  @Throws(SystemTaskAlreadyStartedException::class)
  abstract fun trackLoadingStart()
  @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
  abstract fun trackLoadingCompleted()
  abstract fun trackLoadingError(throwable: Throwable)
  abstract fun trackLoadingAbandon()
}
