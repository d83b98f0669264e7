package com.hubspot.android.architecture.pagination

/**
 * Classes used for responding to the potential states of paged data
 */
sealed class PaginationState<out DomainModel> {
  /**
   * States without data use Nothing, so they fit a PaginationState of any model type.
   */
  object Loading : PaginationState<Nothing>()
  data class Error(val throwable: Throwable) : PaginationState<Nothing>()
  object Empty : PaginationState<Nothing>()
  data class Success<DomainModel>(val value: DomainModel) : PaginationState<DomainModel>()
  object NoPermission : PaginationState<Nothing>()
}
