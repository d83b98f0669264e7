package com.hubspot.util.ui.model

/**
 * State of a screen that loads one result.
 */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val value: T) : UiState<T>()
    object EmptyResult : UiState<Nothing>()
    data class Error(val throwable: Throwable) : UiState<Nothing>()
}
