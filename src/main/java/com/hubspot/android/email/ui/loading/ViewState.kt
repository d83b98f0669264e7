/*
 * States the loading screen moves through while fetching accounts; only the error state carries
 * data.
 */
package com.hubspot.android.email.ui.loading

sealed class ViewState {
  object FetchingAccounts : ViewState()
  object HasAccounts : ViewState()
  object NoAccountsAvailable : ViewState()
  data class ErrorFetchingAccounts(val error: Throwable) : ViewState()
}
