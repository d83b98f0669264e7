/*
 * Call list screen states, separating an empty successful load from an error.
 */
package com.hubspot.android.sales.ci.ui.calllist.viewstate

enum class CallListViewState {
    LOADING,
    LOADED,
    LOADED_EMPTY,
    ERROR
}
