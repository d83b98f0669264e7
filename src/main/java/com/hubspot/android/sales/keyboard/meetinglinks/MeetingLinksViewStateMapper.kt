/*
 * Converts a repository result into a ViewState. An empty successful list becomes Empty and a
 * non-empty one becomes MeetingLinks, while both failure kinds collapse into Error holding their
 * throwable.
 */
package com.hubspot.android.sales.keyboard.meetinglinks

import com.hubspot.android.email.integration.model.RepositoryResult

import javax.inject.Inject

class MeetingLinksViewStateMapper @Inject constructor(){
    fun mapViewState(result: RepositoryResult): ViewState {
        return when (result) {
            is RepositoryResult.Ok ->
                when {
                    result.list.isEmpty() -> ViewState.Empty
                    else -> ViewState.MeetingLinks(result.list)
                }
            is RepositoryResult.NoConnection -> ViewState.Error(result.error)
            is RepositoryResult.UnexpectedException -> ViewState.Error(result.error)
        }
    }
}
