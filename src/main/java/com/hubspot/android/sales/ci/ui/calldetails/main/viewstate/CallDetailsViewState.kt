/*
 * Enumerates call-details view states, with errors split into generic, permission and not-found.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main.viewstate

enum class CallDetailsViewState {
    LOADING,
    LOADED,
    ERROR,
    ERROR_PERMISSION,
    ERROR_NOT_FOUND,
}
