/*
 * Drives a sign-up screen that asks the backend to send a verification email to the address in
 * EmailVerificationParam and exposes the request's progress as ViewState values. Each call to
 * initiateEmailVerification, directly or through retry and resend, cancels any earlier request,
 * pushes a loading state, runs the call on the io scheduler and pushes success or error on the
 * main thread. Screen, request and retry events go to the sign-up tracker, while request lifecycle
 * timing goes to the auth monitor.
 */
package com.hubspot.android.auth.ui.signup.emailverification

import androidx.lifecycle.ViewModel
import com.hubspot.android.auth.SignUpEventTracker
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.models.signup.UserInformation
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.events.TrackingEvents
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class EmailVerificationViewModel @Inject constructor(
    private val emailVerificationParam: EmailVerificationParam,
    private val signUpApi: SignUpApi,
    private val signUpTracker: SignUpEventTracker,
    private val authMonitor: AuthMonitor
) : ViewModel() {

    /**
     * Holds only the current verification request; clearing it cancels that request but still
     * accepts later subscriptions.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    init {
        signUpTracker.trackSignUpView(TrackingEvents.SignUpView.ScreenEnum.CHECK_YOUR_EMAIL)
    }

    /**
     * Starts at Loading and replays the latest state to each new subscriber, so a re-attached
     * screen sees the current status.
     */
    private val _viewState = BehaviorSubject.createDefault<ViewState>(ViewState.Loading)

    /**
     * Consecutive equal states are dropped, e.g. the Loading pushed by a first call right after
     * the default Loading reaches observers once.
     */
    val viewState: Observable<ViewState> = _viewState.distinctUntilChanged()

    val name get() = emailVerificationParam.firstName
    val email get() = emailVerificationParam.email

    fun initiateEmailVerification(resend: Boolean = false) {
        disposable.clear() // always make sure to unsubscribe for verification previous events

        signUpTracker.trackSignUpSendVerificationEmailRequest(TrackingEvents.SignupSendVerificationEmailRequest.ActionEnum.SEND_VERIFICATION_EMAIL_REQUEST)

        // The resend flag picks the resend variants of the loading and success states; a failure
        // maps to the same Error state either way.
        _viewState.onNext(
            if (resend) {
                ViewState.ResendLoading
            } else {
                ViewState.Loading
            }
        )
        // Disposing this subscription before it finishes, by the clear above or in onCleared,
        // fires the monitor's abandon hook.
        disposable += signUpApi.initiateVerification(emailVerificationParam.email, UserInformation(emailVerificationParam.firstName, emailVerificationParam.lastName))
            .doOnSubscribe { authMonitor.trackSignUpInitiateVerificationStart() }
            .doOnComplete { authMonitor.trackSignUpInitiateVerificationSuccess() }
            .doOnError { e -> authMonitor.trackSignUpInitiateVerificationError(e, e.message.orEmpty()) }
            .doOnDispose { authMonitor.trackSignUpInitiateVerificationAbandon() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                signUpTracker.trackSignUpSendVerificationEmailRequest(TrackingEvents.SignupSendVerificationEmailRequest.ActionEnum.SEND_VERIFICATION_EMAIL_SUCCESS)
                _viewState.onNext(
                    if (resend) {
                        ViewState.ResendSuccess
                    } else {
                        ViewState.Success
                    }
                )
            }, {
                signUpTracker.trackSignUpSendVerificationEmailRequest(TrackingEvents.SignupSendVerificationEmailRequest.ActionEnum.SEND_VERIFICATION_EMAIL_FAIL)
                _viewState.onNext(ViewState.Error)
            })
    }

    fun retry() {
        signUpTracker.trackSignupRetrySendVerification(TrackingEvents.SignupRetrySendVerification.ActionEnum.RETRY_SEND_VERIFICATION_EMAIL)
        // Goes through the non-resend path, so the screen shows Loading and Success rather than
        // the resend variants.
        initiateEmailVerification()
    }

    fun resend() {
        signUpTracker.trackSignupRetrySendVerification(TrackingEvents.SignupRetrySendVerification.ActionEnum.CLICK_RESEND_NOT_RECEIVED_EMAIL)
        initiateEmailVerification(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a request still running when the ViewModel is destroyed, so its callbacks no
        // longer push states.
        disposable.clear()
    }

    sealed class ViewState {
        object Loading : ViewState()
        object ResendLoading : ViewState()
        object Error : ViewState()
        object Success : ViewState()
        object ResendSuccess : ViewState()
    }
}
