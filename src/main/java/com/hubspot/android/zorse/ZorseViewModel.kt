/*
 * Holds the draft text of a support ticket and its submission status together as one immutable
 * DataState. The view reads this through a deduplicated stream that is mapped to a ViewState.
 * setBody only replaces the text. submitTicket marks the state Loading, uploads a session
 * attachment, then sends the ticket that references the uploaded attachment, ending in Success or
 * Error.
 */
package com.hubspot.android.zorse

import android.os.Build

import com.google.gson.Gson
import com.hubspot.android.architecture.StateViewModel
import com.hubspot.android.architecture.ViewStateSource
import com.hubspot.android.architecture.mapViewState
import com.hubspot.android.auth.integration.model.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.BuildInfo
import com.hubspot.android.zorse.model.Attachment

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Starts with no submission and an empty body, which the mapper turns into a disabled submit
 * button and no dialog.
 */
private val initialState = ZorseViewModel.DataState(ZorseViewModel.SubmitStatus.Inactive, "")

class ZorseViewModel @Inject constructor(private val sessionRepository: SessionRepository,
                                         private val zorseApi: ZorseApi,
                                         private val base64Encoder: Base64Encoder,
                                         private val buildInfo: BuildInfo,
                                         gson: Gson) :
        StateViewModel<ZorseViewModel.DataState>(initialState),
        ViewStateSource<ViewState> {

    data class DataState(
            val submissionStatus: SubmitStatus,
            val body: String
    )

    enum class SubmitStatus {
        Inactive,
        Loading,
        Success,
        Error
    }

    // distinctUntilChanged compares DataState by data-class equality, so setting the same body
    // twice produces no second ViewState.
    override val viewStateObservable = observable.distinctUntilChanged().mapViewState(ZorseViewStateMapper)

    private val prettyGson = gson.newBuilder().setPrettyPrinting().create()

    fun setBody(newBody: String) = setState { copy(body = newBody) }

    fun submitTicket() {
        // Loading is set before any network work so the mapper disables the submit button until a
        // result arrives.
        setState { copy(submissionStatus = SubmitStatus.Loading) }
        val user = sessionRepository.user
        // The body is read once here, so edits made during the request do not change what is sent.
        val body = state.body

        // The ticket is sent only after attach succeeds, because the attachment result (it) is
        // passed as the ticket's single attachment.
        onClearDisposable += zorseApi.attach(createAttachment(user))
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    zorseApi.submitWebTicket(listOf(it), user, body)
                            .subscribeOn(Schedulers.io())
                }
                .subscribe({
                    setState { copy(submissionStatus = SubmitStatus.Success) }
                }, {
                    // A failure in either the upload or the submission ends here, leaving the body
                    // intact for another attempt.
                    Logger.logException(it, From.INFRASTRUCTURE, "error submitting ticket")
                    setState { copy(submissionStatus = SubmitStatus.Error) }
                })
    }

    // Session and device details, sent as a base64-encoded JSON attachment with the ticket
    private fun createAttachment(user: User?): Attachment {
        val sessionInfo = mapOf("user" to user,
                "portals" to sessionRepository.accounts,
                "currentPortalId" to sessionRepository.currentPortalId,
                "app" to mapOf("version" to buildInfo.versionName),
                "device" to mapOf("manufacturer" to Build.MANUFACTURER,
                        "model" to Build.MODEL,
                        "device" to Build.DEVICE,
                        "androidVersion" to Build.VERSION.RELEASE))
        // toByteArray uses UTF-8 by default before the JSON is base64-encoded.
        return Attachment("session.json", "application/json", base64Encoder.encode(prettyGson.toJson(sessionInfo).toByteArray()))
    }
}
