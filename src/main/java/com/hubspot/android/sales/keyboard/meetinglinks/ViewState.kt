/*
 * States the meeting-links view model publishes. Only Error and MeetingLinks carry data, and the
 * others are singletons.
 */
package com.hubspot.android.sales.keyboard.meetinglinks

import com.hubspot.android.email.integration.model.MeetingLink

sealed class ViewState {
    object Loading: ViewState()
    object Empty: ViewState()
    object NoPermission: ViewState()
    data class Error(val error: Throwable): ViewState()
    data class MeetingLinks(val meetingLinks: List<MeetingLink>): ViewState()
}
