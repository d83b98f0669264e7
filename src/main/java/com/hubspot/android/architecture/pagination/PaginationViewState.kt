/*
 * Screen-level pagination states: unlike PaginationState, Success carries no data, and only Error
 * holds a value.
 */
package com.hubspot.android.architecture.pagination

sealed class PaginationViewState{
    object Loading: PaginationViewState()
    data class Error(val throwable: Throwable) : PaginationViewState()
    object Empty : PaginationViewState()
    object Success : PaginationViewState()
}
