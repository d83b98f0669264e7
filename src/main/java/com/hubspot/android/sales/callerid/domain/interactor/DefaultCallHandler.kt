/*
 * Looks up the caller's contact for a call-state transition and shows a screen only when a contact
 * is found. While the call is not idle it shows caller-id UI. After an answered call it shows a
 * call-outcome screen, and after an unanswered call a missed-call notification.
 * handleStateTransition wraps the lookup in logging and monitoring hooks and returns a
 * Completable, so the hooks and the screen logic run only once it is subscribed.
 */
package com.hubspot.android.sales.callerid.domain.interactor

import com.hubspot.android.monitoring.SystemTaskCompleteStatus
import com.hubspot.android.sales.callerid.CallerIdNavigator
import com.hubspot.android.sales.callerid.domain.CallState
import com.hubspot.android.sales.callerid.domain.model.Contact
import com.hubspot.android.sales.callerid.domain.usecase.SearchContactUseCase
import com.hubspot.android.sales.callerid.presentation.CallerIdFactory
import com.hubspot.android.sales.callerid.presentation.UIStarter
import com.hubspot.android.sales.callerid.util.CallerIdLogger
import com.hubspot.android.sales.callerid.util.CallerIdMonitor
import com.hubspot.android.sales.callerid.util.NotificationUtil
import io.reactivex.Completable
import javax.inject.Inject

class DefaultCallHandler @Inject constructor(
    private val callerIdFactory: CallerIdFactory,
    private val searchContactUseCase: SearchContactUseCase,
    private val callerIdNavigator: CallerIdNavigator,
    private val notificationUtil: NotificationUtil,
    private val callerIdMonitor: CallerIdMonitor,
) : CallHandler {

    override fun handleStateTransition(
        lastState: CallState,
        currentState: CallState,
        phoneNumber: String
    ): Completable {
        // The lookup yields a Maybe: success means a contact was found, empty completion means
        // none was, and each outcome gets its own log and monitor event.
        val search = searchContactUseCase.execute(phoneNumber)
            .doOnSuccess { contact ->
                CallerIdLogger.logMessage(
                    "DefaultContactRepository",
                    "$lastState -> $currentState contact found"
                )
                // This hook is registered before the monitoring one, so the screen is shown before
                // load success is tracked. An exception thrown here becomes an error and reaches
                // doOnError instead.
                contactFound(contact, phoneNumber, currentState, lastState)
            }
            .doOnSubscribe {
                CallerIdLogger.logMessage(
                    "CallHandler",
                    "$lastState -> $currentState (started)"
                )
                callerIdMonitor.trackCallerIdScreenLoadStart()
            }
            .doOnSuccess {
                CallerIdLogger.logMessage(
                    "CallHandler",
                    "$lastState -> $currentState (success)"
                )
                callerIdMonitor.trackCallerIdScreenLoadSuccess(
                    "Caller id displayed",
                    SystemTaskCompleteStatus.SUCCESS
                )
            }
            .doOnComplete {
                CallerIdLogger.logMessage(
                    "CallHandler",
                    "$lastState -> $currentState (contact not found)"
                )
                callerIdMonitor.trackCallerIdScreenLoadSuccess(
                    "Contact not found",
                    SystemTaskCompleteStatus.DOMAIN_ERROR
                )
            }
            .doOnError {
                CallerIdLogger.logMessage("CallHandler", "$lastState -> $currentState (error)")
                callerIdMonitor.trackCallerIdScreenLoadFail(it, "Failed on start caller id $it")
            }
            .doOnDispose {
                CallerIdLogger.logMessage(
                    "CallHandler",
                    "$lastState -> $currentState (on disposed)"
                )
                callerIdMonitor.trackCallerIdScreenLoadSuccess(
                    "On Disposed Called",
                    SystemTaskCompleteStatus.DOMAIN_ERROR
                )
            }
        // The contact value is dropped, so callers only learn whether handling finished or failed.
        return Completable.fromMaybe(search)
    }

    private fun contactFound(
        contact: Contact,
        phoneNumber: String,
        currentState: CallState,
        lastState: CallState
    ) {
        // An IDLE current state means the call just ended, so the screen depends on how it ended.
        if (currentState == CallState.IDLE) {
            handleAfterCall(contact, phoneNumber, lastState)
        } else {
            onCallReceived(phoneNumber, currentState)
        }
    }

    private fun handleAfterCall(contact: Contact, phoneNumber: String, lastState: CallState) {
        // OFFHOOK -> IDLE is an answered call that ended, and RINGING -> IDLE is an unanswered
        // one. Any other previous state shows nothing.
        when (lastState) {
            CallState.OFFHOOK -> onCallFinished(contact)
            CallState.RINGING -> onCallMissed(contact, phoneNumber)
            else -> return
        }
    }

    private fun onCallFinished(contact: Contact) {
        CallerIdLogger.logMessage("CallHandler", "Showing call outcome")
        callerIdNavigator.showCallOutcome(contact.id)
    }

    private fun onCallMissed(contact: Contact, phoneNumber: String) {
        CallerIdLogger.logMessage("CallHandler", "Showing missed call notification")
        callerIdMonitor.trackReceivedCallerIdNotification()
        notificationUtil.showMissedCallNotification(contact, phoneNumber)
    }

    private fun onCallReceived(phoneNumber: String, currentState: CallState) {
        val callerIdStarter = callerIdFactory.createForState(currentState)
        // Full-screen UI is started after a short delay, other UIs immediately
        val delay = if (callerIdStarter.type == UIStarter.Type.FULL_SCREEN) {
            2_000L
        } else {
            0L
        }
        callerIdStarter.start(
            phoneNumber,
            delay
        )
    }

    override fun stopState(state: CallState) {
        // DefaultCallerIdInteractor calls this for the previous state before handling a new
        // transition.
        callerIdFactory.createForState(state).stop()
    }

    override fun getFeatureForTransition(
        lastState: CallState,
        currentState: CallState
    ): FeatureManager.Feature {
        // Only OFFHOOK -> IDLE maps to CALL_OUTCOME. Every other transition is gated by CALLER_ID,
        // including RINGING -> IDLE, which yields a missed-call notification.
        return if (lastState == CallState.OFFHOOK && currentState == CallState.IDLE) {
            FeatureManager.Feature.CALL_OUTCOME
        } else {
            FeatureManager.Feature.CALLER_ID
        }
    }
}
