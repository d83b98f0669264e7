/*
 * Turns a DataState into the ViewState the screen renders: whether submit is enabled and which
 * dialog, if any, to show.
 */
package com.hubspot.android.zorse

import com.hubspot.android.architecture.ViewStateMapper
import com.hubspot.android.zorse.ViewState.DialogToShow
import com.hubspot.android.zorse.ZorseViewModel.DataState

object ZorseViewStateMapper : ViewStateMapper<DataState, ViewState> {

    override fun mapViewState(state: DataState): ViewState {
        // For example, an empty body or Loading status disables the button, while body "hi" with
        // Error enables it again so the user can retry.
        val enableSubmitButton = state.body.isNotEmpty()
                && state.submissionStatus != ZorseViewModel.SubmitStatus.Loading
        // As an expression over the enum, this when must cover every SubmitStatus, so a new status
        // will not compile until it is mapped here.
        val dialogToShow = when (state.submissionStatus) {
            ZorseViewModel.SubmitStatus.Inactive, ZorseViewModel.SubmitStatus.Loading -> DialogToShow.NONE
            ZorseViewModel.SubmitStatus.Success -> DialogToShow.SUCCESS
            ZorseViewModel.SubmitStatus.Error -> DialogToShow.ERROR
        }
        return ViewState(enableSubmitButton, dialogToShow)
    }
}
