/*
 * Combines a paging network state with an optional paged list into one PaginationState for the UI.
 * Fetching maps to Loading, and an error keeps its throwable.
 */
package com.hubspot.android.architecture.pagination

import androidx.paging.PagedList

import com.hubspot.util.optional.OptionalRecord

import javax.inject.Inject

class PaginationStateMapper<DomainModel : Any> @Inject constructor() {

    fun mapPaginationState(
        networkState: PagedDataSource.NetworkState,
        optionalRecord: OptionalRecord<PagedList<DomainModel>>
    ): PaginationState<PagedList<DomainModel>> {

        return when (networkState) {
            PagedDataSource.NetworkState.Fetching -> PaginationState.Loading
            is PagedDataSource.NetworkState.Error -> PaginationState.Error(networkState.throwable)
            is PagedDataSource.NetworkState.Success -> {

                // A success with zero results is Empty even when a list was found. A nonzero
                // success stays Loading until the list record is Found.
                if (networkState.resultCount == 0)
                    return PaginationState.Empty
                else if (optionalRecord is OptionalRecord.Found) {
                    return PaginationState.Success(optionalRecord.value)
                } else {
                    return PaginationState.Loading
                }
            }
        }
    }
}
