/*
 * Loading, loaded, empty and two error states for transcript display.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript.viewstate

enum class TranscriptViewState {
    LOADING,
    LOADED,
    LOADED_EMPTY,
    ERROR,
    ERROR_PERMISSION
}
