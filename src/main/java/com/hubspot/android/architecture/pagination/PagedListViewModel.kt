package com.hubspot.android.architecture.pagination

import androidx.paging.PagedList
import io.reactivex.Observable

/**
 * A ViewModel that supports pagination in an abstracted fashion.
 */
interface PagedListViewModel<ListViewModel : Any> {

  fun onCleared()
  fun onLoad(query: String)
  fun onRetryClicked(query: String)

  /**
   * Emits pagination states that wrap the paged list for display.
   */
  fun observeViewState(): Observable<PaginationState<PagedList<ListViewModel>>>
}
