package com.hubspot.android.auth.api.signup

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

/**
 * Public API to log Sign up flow Firebase Analytic events
 */
class SignUpFirebaseAnalytics @Inject constructor(private val context: Context) {
    /**
     * Analytics event to track a user starting signup.
     */
    fun logAppSignupStarted() {
        logEvent(SIGNUP_STARTED)
    }

    /**
     * Analytics event to track a user successfully completing signup.
     */
    fun logSignupCompleted() {
        logEvent(SIGNUP_COMPLETED)
    }

    /**
     * Events are logged with a null parameter bundle, so only the event name is recorded. The
     * analytics instance is looked up on every call.
     */
    private fun logEvent(eventName: String) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, null)
    }

    companion object {
        // Signup Analytics
        private const val SIGNUP_STARTED = "hs_signup_started"
        private const val SIGNUP_COMPLETED = "hs_signup_completed"
    }
}
