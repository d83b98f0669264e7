/*
 * Names the follow-up actions for an activity: open a URL externally or in an authenticated web
 * view, open a form by UUID, or nothing.
 */
package com.hubspot.android.sales.activity.ui.model

sealed class ActivityAction {
  data class OpenExternally(val url: String) : ActivityAction()
  data class OpenOnAuthenticatedWebView(val url: String) : ActivityAction()
  data class OpenFormOnAuthenticatedWebView(val formUuid: String) : ActivityAction()
  object None : ActivityAction()
}
