/*
 * The three outcomes of sharing a document: waiting, a title with its link, or the error.
 */
package com.hubspot.android.sales.keyboard.documents

sealed class SharedViewState {
    data class Shared(val title: String, val url: String) : SharedViewState()
    data class ErrorShared(val error: Throwable) : SharedViewState()
    object LoadingOverlay : SharedViewState()
}
