/*
 * Listens for phone state broadcasts and passes the previous state, the new state and the caller
 * number as digits only to CallerIdInteractor. It does this only when caller ID or call outcome is
 * enabled and a user is signed in. The previous state is a companion field shared by all receiver
 * instances, which lets the interactor see transitions such as RINGING to OFFHOOK. Handling runs
 * on the io scheduler under goAsync, and the pending result is finished on success or error.
 */
package com.hubspot.android.sales.callerid

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.callerid.domain.CallState
import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor
import com.hubspot.android.sales.callerid.domain.interactor.FeatureManager
import com.hubspot.android.sales.callerid.util.CallerIdLogger.logMessage
import com.hubspot.util.test.TestSupport

import dagger.android.DaggerBroadcastReceiver

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

private const val TAG = "PhoneStateReceiver"

class PhoneStateReceiver : DaggerBroadcastReceiver() {

    private companion object {
        /**
         * Shared across receiver instances; any early return in onReceive leaves it unchanged.
         */
        @Deprecated("Should be improved to use another state handling")
        var lastState = CallState.IDLE

        @Deprecated("Should be improved to use another state handling")
        private const val TIMEOUT_SEC: Long = 8
    }

    @Inject
    lateinit var callerIdInteractor: CallerIdInteractor

    @Inject
    lateinit var sessionRepository: SessionRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        logMessage(TAG, "onReceive")

        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            logMessage(TAG, "Intent finishing: action = ${intent.action}")
            return
        }

        if (!shouldContinue()) {
            logMessage(TAG, "Intent finishing: shouldContinue = false")
            return
        }

        // A missing extra becomes an empty string, which matches no case below and ends handling.
        val telephonyState = intent.extras?.getString(TelephonyManager.EXTRA_STATE) ?: ""
        logMessage(TAG, "telephonyState = $telephonyState")

        val currentState = when (telephonyState) {
            TelephonyManager.EXTRA_STATE_IDLE -> CallState.IDLE
            TelephonyManager.EXTRA_STATE_OFFHOOK -> CallState.OFFHOOK
            TelephonyManager.EXTRA_STATE_RINGING -> CallState.RINGING
            else -> {
                logMessage(TAG, "Intent finishing: current state not handled")
                return
            }
        }

        logMessage(TAG, "Intent received")

        val incomingNumber = intent.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
        val phoneNumberWithoutDelimiters = PhoneNumberUtil.normalizeDigitsOnly(incomingNumber ?: "")

        // Anything under five digits after normalization is dropped, including a missing number;
        // for example, "12-34" becomes "1234".
        if (phoneNumberWithoutDelimiters.length < 5) {
            logMessage(TAG, "Intent finishing: phone with length < 5")
            return
        }

        // goAsync keeps the broadcast alive after onReceive returns, so both subscriber callbacks
        // call finish.
        val pendingResult = goAsync()

        callerIdInteractor
            .handleState(lastState, currentState, phoneNumberWithoutDelimiters)
            .timeout(getTimeOut(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({
                logMessage(TAG, "Intent handled")
                pendingResult.finish()
            }, {
                logMessage(TAG, "Intent handled (with exception: $it)")
                pendingResult.finish()
            })

        // This is set right after subscribing, not when handling ends, so the next broadcast
        // compares against this state even while the async work is running.
        lastState = currentState
    }

    private fun getTimeOut(): Long {
        return if (TestSupport.isRunningTests()) {
            0
        } else {
            TIMEOUT_SEC
        }
    }

    /**
     * Either feature flag is enough, but getUser must also be non-null.
     */
    private fun shouldContinue(): Boolean {
        val flagEnabled =
            callerIdInteractor.isEnable(FeatureManager.Feature.CALLER_ID) || callerIdInteractor.isEnable(
                FeatureManager.Feature.CALL_OUTCOME
            )
        return flagEnabled && sessionRepository.getUser() != null
    }
}
