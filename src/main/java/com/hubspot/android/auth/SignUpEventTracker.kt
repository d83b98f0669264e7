/*
 * Builds sign-up analytics events and enqueues each one as soon as its method is called. Every
 * event carries the fixed Android sign-up type. The methods share no state and need no call order,
 * so the caller decides which screen or action sends which event.
 */
package com.hubspot.android.auth

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class SignUpEventTracker @Inject constructor() {
    fun trackSignUpInitiated() {
        TrackingEvents.SignUpInitiated(TrackingEvents.SignUpInitiated.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    fun trackSignUpViewed() {
        TrackingEvents.SignUpViewed(TrackingEvents.SignUpViewed.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    fun trackSignUpStarted() {
        TrackingEvents.SignUpStarted(TrackingEvents.SignUpStarted.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    /**
     * The caller supplies the screen, while the sign-up type stays fixed.
     */
    fun trackSignUpView(screen: TrackingEvents.SignUpView.ScreenEnum) {
        TrackingEvents.SignUpView(screen, TrackingEvents.SignUpView.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    fun trackGoogleSignUpClick() {
        TrackingEvents.SignUpClick(TrackingEvents.SignUpClick.ActionEnum.CLICK_GOOGLE_SIGN_UP_LINK, TrackingEvents.SignUpClick.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    /**
     * Progress is sent against a fixed total of 4.0 steps. For example, currentStep 2 is sent as
     * 2.0 of 4.0; the step value is converted to Double but not range-checked.
     */
    fun trackSignUpStepComplete(screen: TrackingEvents.SignUpStepCompleted.ScreenEnum, currentStep: Int) {
        val signUpTypeEnum = TrackingEvents.SignUpStepCompleted.SignupTypeEnum.ANDROIDSIGNUP
        val totalSteps = 4.0
        TrackingEvents.SignUpStepCompleted(screen, signUpTypeEnum, currentStep.toDouble(), totalSteps).enqueue()
    }

    /**
     * The caller chooses the action value, and only the sign-up type is fixed.
     */
    fun trackSignUpSendVerificationEmailRequest(action: TrackingEvents.SignupSendVerificationEmailRequest.ActionEnum) {
        TrackingEvents.SignupSendVerificationEmailRequest(action, TrackingEvents.SignupSendVerificationEmailRequest.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    fun trackSignupRetrySendVerification(action: TrackingEvents.SignupRetrySendVerification.ActionEnum) {
        TrackingEvents.SignupRetrySendVerification(action, TrackingEvents.SignupRetrySendVerification.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    fun trackSignUpRetryConfirmEmail() {
        TrackingEvents.SignupRetryConfirmEmail(TrackingEvents.SignupRetryConfirmEmail.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    fun trackSignUpCompleted() {
        // The first argument is always the literal true.
        TrackingEvents.SignUpCompleted(true, TrackingEvents.SignUpCompleted.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }

    fun trackSignUpDone() {
        // Both flag arguments are always the literal true.
        TrackingEvents.SignUpDone(true, true, TrackingEvents.SignUpDone.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
    }
}
