/*
 * Every state the meeting-link screen can render; only Success carries data, the links to show,
 * while the rest are singleton objects.
 */
package com.hubspot.android.email.ui.meetingslink

import com.hubspot.android.email.integration.model.MeetingLink

sealed class MeetingsLinkViewState {
    object LoadingItems : MeetingsLinkViewState()
    object NoItems : MeetingsLinkViewState()
    object NoItemsSearch : MeetingsLinkViewState()
    object NoConnection : MeetingsLinkViewState()
    object UnexpectedError : MeetingsLinkViewState()

    data class Success(
        val list: List<MeetingLink>
    ) : MeetingsLinkViewState()
}
