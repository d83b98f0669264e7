/*
 * Lists the three states of sending an email: not started, in progress and sent.
 */
package com.hubspot.android.email.ui.compose

sealed class ViewState {

    object Initial : ViewState()
    object SendingEmail : ViewState()
    object EmailSent : ViewState()
}
